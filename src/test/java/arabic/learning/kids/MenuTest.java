/*
 * Checks the splash and the menu through the headless game: the splash hands over to GameMenu by
 * itself, each menu button opens its screen with the menu music stopped, and the two link areas
 * call Net.openURI while the menu stays current. It also walks each button's screen back to the
 * menu and compares the managed texture count, which shows whether a visited screen kept a
 * texture.
 */
package arabic.learning.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import org.junit.Test;

public class MenuTest extends HeadlessGame {

	@Test
	public void splashRisesThenOpensMenuWithInterstitial() {
		assertTrue(game.getScreen() instanceof GameLearn);
		verify(ads).showAds(false);
		// Capped at 200 frames, so a splash that never ends fails the assertion instead of looping
		// forever.
		for (int frame = 0; frame < 200 && game.getScreen() instanceof GameLearn; frame++)
			game.render();
		assertTrue(game.getScreen() instanceof GameMenu);
		verify(ads, times(1)).showOrLoadInterstital();
	}

	@Test
	public void touchAsTheSplashEndsOpensOneMenu() {
		// The finger stays down for all 120 frames while the splash ends; a single interstitial
		// request shows the hand-over to the menu happened once.
		hold(640, 360, 120);
		assertTrue(game.getScreen() instanceof GameMenu);
		verify(ads, times(1)).showOrLoadInterstital();
	}

	@Test
	public void everyScreenReleasesItsTexturesWhenLeft() {
		game.setScreen(new GameMenu(game));
		// Counted with one menu showing; each round ends on a new menu, so any texture a visited
		// screen kept would raise the count.
		int textures = Texture.getNumManagedTextures();
		for (int[] button : new int[][] { { 190, 180 }, { 480, 180 }, { 400, 430 }, { 700, 430 }, { 1000, 400 } }) {
			touch(button[0], button[1]);
			touch(1200, 360); // next item
			touch(60, 100); // the lesson's menu button: menu or promo
			touch(1180, 100); // the promo's or about's corner; a link on the menu
			assertTrue(game.getScreen() instanceof GameMenu);
			assertEquals(textures, Texture.getNumManagedTextures());
		}
	}

	@Test
	public void buttonsOpenLessonsAtItemOneAndStopMusic() {
		assertOpens(190, 180, GameNumber.class, "voice/number/n1.mp3");
		assertOpens(480, 180, GameWord.class, "voice/char/ar_1.mp3");
		assertOpens(400, 430, GameShape.class, "voice/shapes/1.mp3");
		assertOpens(700, 430, GameColor.class, "voice/colors/1.mp3");
		assertOpens(1000, 400, GameAbout.class, null);
	}

	private void assertOpens(int x, int y, Class<? extends Screen> expected, String firstItemSound) {
		// The menu is kept in a local so its music mock can still be checked after the screen has
		// changed.
		GameMenu menu = new GameMenu(game);
		game.setScreen(menu);
		musicPaths.clear();
		touch(x, y);
		assertTrue(expected.isInstance(game.getScreen()));
		verify(menu.musicMenu).stop();
		if (firstItemSound != null)
			assertTrue(musicPaths.contains(firstItemSound));
	}

	@Test
	public void linksKeepMenuAndMissesChangeNothing() {
		GameMenu menu = new GameMenu(game);
		game.setScreen(menu);
		touch(60, 660);
		verify(net).openURI("https://play.google.com/store/apps/details?id=arabic.learning.kids");
		touch(1200, 70);
		verify(net).openURI("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
		// The point (640, 680) hits neither link, so openURI stays at two calls and the menu music
		// is never stopped.
		touch(640, 680);
		verify(net, times(2)).openURI(anyString());
		assertSame(menu, game.getScreen());
		verify(menu.musicMenu, never()).stop();
	}

	@Test
	public void linkThatCannotOpenLeavesMenuRunning() {
		GameMenu menu = new GameMenu(game);
		game.setScreen(menu);
		// With openURI throwing, the touch must not let the exception escape render, and the same
		// menu stays current.
		doThrow(new RuntimeException("no browser")).when(net).openURI(anyString());
		touch(60, 660);
		assertSame(menu, game.getScreen());
	}
}
