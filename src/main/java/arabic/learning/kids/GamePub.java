/*
 * Shows one full-screen promotional image, with no audio, and routes the next touch. The
 * bottom-right box returns to GameMenu, and a touch anywhere else passes a fixed address to the
 * platform's URI opener. The constructor loads and filters the image and turns banner ads off, and
 * hide releases the image.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public class GamePub implements Screen {
	private Rectangle rectAfrika;
	final Main game;
	OrthographicCamera cam;

	private Texture splash_tex_background;
	private Sprite arrierePlanSprite;

	private Rectangle rectPreview;

	public GamePub(final Main game) {
		this.game = game;

		cam = new OrthographicCamera();
		cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);

		this.splash_tex_background = new Texture(
				Gdx.files.internal("Image/bg/pub.png"));
		// Linear filtering smooths the image whenever it is sampled at a size other than its own.
		this.splash_tex_background.setFilter(
				Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		this.arrierePlanSprite = new Sprite(splash_tex_background);

		// The return box covers x 1080 to 1280 and y 0 to 200 in camera units, the bottom-right
		// corner.
		this.rectPreview = new Rectangle();
		this.rectPreview.x = 1080;
		this.rectPreview.y = 0;
		this.rectPreview.width = 200;
		this.rectPreview.height = 200;
		game.myRequestHandler.showAds(false);
	}

	@Override
	public void dispose() {
		// The sprite wraps splash_tex_background, so this releases that same texture.
		this.arrierePlanSprite.getTexture().dispose();
	}

	@Override
	public void hide() {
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

		// Only a new touch counts. Any touch outside rectPreview opens the address and leaves this
		// screen in place.
		if (Gdx.input.justTouched()) {

			float realX = this.game.xUnite(Gdx.input.getX());
			float realY = this.game.yUnite(Gdx.input.getY());
			if (this.rectPreview.contains(realX, realY)) {
				game.setScreen(new GameMenu(game));
			} else {
				goURL("https://play.google.com/store/apps/details?id=animal.sounds.pictures");
			}
		}
	}

	private void goURL(String url) {
		// Any exception raised while opening the address is swallowed, and the screen stays as it
		// is.
		try {
			Gdx.net.openURI(url);
		} catch (Exception ex) {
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
