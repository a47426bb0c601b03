/*
 * Shows one shape teaching card, picked by an index from 1 to 7, over a randomly chosen
 * background, and plays the shape's voice clip on touch. The constructor loads textures and tracks
 * named after the index and fixes the touch rectangles. render draws everything, then checks a new
 * touch against the rectangles in priority order. The arrows replace the screen with the
 * neighbouring shape, wrapping between 7 and 1, and the menu button goes to GamePub or GameMenu.
 * stopMusic runs before every switch, and hide disposes the textures.
 */
package arabic.learning.kids;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class GameShape implements Screen {
	final Main game;
	OrthographicCamera cam;

	private Texture splash_tex_background;
	private Sprite arrierePlanSprite;

	private Texture infoChar, expChar, teach2, teach1, tab, next, preview,
			other;
	/**
	 * Shape index, kept between 1 and 7 by render. For example, 3 loads Image/shapes/t3.png as the
	 * card, Image/shapes/3.png as the example, and voice/shapes/3.mp3.
	 */
	private int _word;
	/**
	 * Selects the owl texture: a touch on the card sets it to false (teach2 drawn), and a touch on
	 * the example sets it back to true (teach1 drawn).
	 */
	boolean isTeach1;
	Music charMusic;
	Music charExpMusic;
	Music welcomeMusic;

	Rectangle rectChar, rectExp, rectTeach, rectNext, rectPreview, rectOther;

	public GameShape(final Main game, final int word) {
		this.game = game;
		this.isTeach1 = true;
		this._word = word;
		cam = new OrthographicCamera();
		cam.setToOrtho(false, Main.VIRTUAL_WIN_WIDTH, Main.VIRTUAL_WIN_HEIGHT);

		Random rand = new Random();

		// rand.nextInt(4) + 1 is 1 to 4, picking one of four background images.
		this.splash_tex_background = new Texture(
				Gdx.files.internal("Image/bg/" + (rand.nextInt(4) + 1)
						+ ".png"));
		this.arrierePlanSprite = new Sprite(splash_tex_background);

		this.infoChar = new Texture(Gdx.files.internal("Image/shapes/t" + word
				+ ".png"));
		this.expChar = new Texture(Gdx.files.internal("Image/shapes/" + word
				+ ".png"));

		this.teach2 = new Texture(Gdx.files.internal("Image/extension/owl1.png"));
		this.teach1 = new Texture(Gdx.files.internal("Image/extension/owl2.png"));
		this.tab = new Texture(Gdx.files.internal("Image/extension/tab_b.png"));

		this.next = new Texture(Gdx.files.internal("Image/extension/next1.png"));
		this.preview = new Texture(
				Gdx.files.internal("Image/extension/preview1.png"));
		this.other = new Texture(Gdx.files.internal("Image/extension/menu.png"));

		// Both clips load the same voice file as separate Music objects.
		this.charMusic = Gdx.audio.newMusic(Gdx.files.internal("voice/shapes/"
				+ word + ".mp3"));
		this.charExpMusic = Gdx.audio.newMusic(Gdx.files
				.internal("voice/shapes/" + word + ".mp3"));
		this.welcomeMusic = Gdx.audio.newMusic(Gdx.files
				.internal(this.game.getRandomMusic()));

		// rectChar spans x 210 to 654 and y 185 to 415, and rectExp spans x 680 to 1080 and y 265
		// to 665. Where rectTeach overlaps rectChar, the card wins because render checks it first.
		this.rectChar = new Rectangle();
		this.rectChar.x = 210;
		this.rectChar.y = 185;
		this.rectChar.width = 444;
		this.rectChar.height = 230;
		this.rectExp = new Rectangle();
		this.rectExp.x = 680;
		this.rectExp.y = 265;
		this.rectExp.width = 400;
		this.rectExp.height = 400;
		this.rectTeach = new Rectangle();
		this.rectTeach.x = 155;
		this.rectTeach.y = 350;
		this.rectTeach.width = 210;
		this.rectTeach.height = 361;

		this.rectNext = new Rectangle();
		this.rectNext.x = 1150;
		this.rectNext.y = 296;
		this.rectNext.width = 128;
		this.rectNext.height = 128;
		this.rectPreview = new Rectangle();
		this.rectPreview.x = 4;
		this.rectPreview.y = 296;
		this.rectPreview.width = 128;
		this.rectPreview.height = 128;

		this.rectOther = new Rectangle();
		this.rectOther.x = 10;
		this.rectOther.y = 60;
		this.rectOther.width = 100;
		this.rectOther.height = 100;

		// The interstitial call is made only for shapes 3, 4 and 5. showAds(false) runs for every
		// shape.
		if (word == 3 || word == 4 || word == 5) {
			game.myRequestHandler.showOrLoadInterstital();
		}
		game.myRequestHandler.showAds(false);
	}

	@Override
	public void dispose() {
		this.splash_tex_background.dispose();
		this.infoChar.dispose();
		this.expChar.dispose();
		this.teach2.dispose();
		this.teach1.dispose();
		this.tab.dispose();
		this.next.dispose();
		this.preview.dispose();
		this.other.dispose();
		this.charExpMusic.dispose();
		this.charMusic.dispose();
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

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

		this.game.batch.draw(this.tab, 170, 130);
		if (this.isTeach1) {
			this.game.batch.draw(this.teach1, 155, 20);
		} else {
			this.game.batch.draw(this.teach2, 155, 20);
		}
		this.game.batch.draw(this.infoChar, 210, 350);
		this.game.batch.draw(this.expChar, 680, 190);

		this.game.batch.draw(this.next, 1150, 300);
		this.game.batch.draw(this.preview, 0, 300);
		this.game.batch.draw(this.other, 10, 600);

		this.game.batch.end();
		// Reacts once per touch, on the frame it begins.
		if (Gdx.input.justTouched()) {

			float realX = this.game.xUnite(Gdx.input.getX());
			float realY = this.game.yUnite(Gdx.input.getY());
			// The first matching rectangle wins: card, example, teacher, next, previous, then
			// menu.
			if (this.rectChar.contains(realX, realY)) {
				this.charMusic.play();
				this.isTeach1 = false;
			} else {
				if (this.rectExp.contains(realX, realY)) {
					this.charExpMusic.play();
					this.isTeach1 = true;

				} else {
					if (this.rectTeach.contains(realX, realY)) {
						Gdx.app.log("English CLIQUE", "TEACH");
					} else {
						if (this.rectNext.contains(realX, realY)) {
							// Music must be stopped and released before switching, or this shape's
							// audio would overlap the next screen.
							stopMusic();
							// ++ passes the incremented index: shape 6 opens 7, and shape 7 wraps
							// to 1.
							if (this._word < 7) {
								this.game
										.setScreen(new GameShape(this.game,
												++this._word));
							} else {
								this.game
										.setScreen(new GameShape(this.game, 1));
							}

						} else {
							if (this.rectPreview.contains(realX, realY)) {
								stopMusic();
								// -- passes the decremented index: shape 2 opens 1, and shape 1
								// wraps to 7.
								if (this._word > 1) {
									this.game
											.setScreen(new GameShape(this.game,
													--this._word));
								} else {
									this.game
											.setScreen(new GameShape(this.game,
													7));
								}

							} else {
								if (this.rectOther.contains(realX, realY)) {
									Random rand = new Random();
									stopMusic();
									// nextInt(4) gives 0 to 3, so about one menu touch in four
									// leads to GamePub.
									if (rand.nextInt(4) == 2) {
										this.game.setScreen(new GamePub(
												this.game));
									} else {
										this.game.setScreen(new GameMenu(
												this.game));
									}
								}
							}
						}
					}
				}

			}
		}
	}

	private void stopMusic() {
		// Stops then disposes all three tracks. Exceptions are ignored so that the following
		// setScreen call is still reached.
		try {
			this.charMusic.stop();
			this.charExpMusic.stop();
			this.welcomeMusic.stop();
			this.welcomeMusic.dispose();
			this.charMusic.dispose();
			this.charExpMusic.dispose();
		} catch (Exception ex) {
		}

	}

	@Override
	public void show() {
		// Plays the background track picked in the constructor.
		this.welcomeMusic.play();

	}
}
