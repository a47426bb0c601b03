/*
 * Shows one background picture and, when a touch lands in a 200x200 square at the right edge of
 * the 1280x720 virtual area, replaces itself with a new GameMenu. The constructor loads the
 * texture, sets a y-up camera over the virtual area, fixes the square and asks the ad handler to
 * hide the banner. Each render call draws first and then checks for a new touch.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

/**
 * About screen: one background, and a touch in the top-right corner goes back to GameMenu.
 */
public class GameAbout implements Screen {
	final Main game;
	OrthographicCamera cam;

	private Texture splash_tex_background;
	private Sprite arrierePlanSprite;

	/**
	 * Hit area in virtual units, tested against the converted touch point rather than raw pixels.
	 */
	private Rectangle rectPreview;

	public GameAbout(final Main game) {
		this.game = game;

		cam = new OrthographicCamera();
		cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);

		this.splash_tex_background = new Texture(
				Gdx.files.internal("Image/bg/about.png"));
		this.splash_tex_background.setFilter(
				Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		this.arrierePlanSprite = new Sprite(splash_tex_background);

		this.rectPreview = new Rectangle();
		// The square covers x from 1080 to 1280, the right-most 200 units of the 1280-wide area.
		this.rectPreview.x = 1080;
		this.rectPreview.y = 0;
		this.rectPreview.width = 200;
		this.rectPreview.height = 200;
		game.myRequestHandler.showAds(false);
	}

	@Override
	public void dispose() {
		this.arrierePlanSprite.getTexture().dispose();
	}

	@Override
	public void hide() {
		// Leaving the screen through setScreen calls hide, so the texture is released right then.
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		this.cam.update();
		this.game.batch.setProjectionMatrix(this.cam.combined);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.game.batch.begin();
		this.arrierePlanSprite.draw(this.game.batch);
		this.game.batch.end();

		if (Gdx.input.justTouched()) {

			// xUnite and yUnite bring the pointer into the square's units; the tests' 640x360
			// window sends half-sized coordinates through them.
			float realX = this.game.xUnite(Gdx.input.getX());
			float realY = this.game.yUnite(Gdx.input.getY());
			if (this.rectPreview.contains(realX, realY)) {
				// The switch runs hide on this screen, which frees its texture.
				game.setScreen(new GameMenu(game));
			}
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
	}

}
