/*
 * Drives the four lesson screens through the headless game by touching points in 1280x720 units
 * and checking which clips were loaded or played. The right edge at (1200, 360) is next, the left
 * edge at (60, 360) is previous and (60, 100) is the menu button. The first clip path a new screen
 * loads tells which item it opened.
 */
package arabic.learning.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Screen;
import java.util.function.IntFunction;
import org.junit.Test;

public class LessonsTest extends HeadlessGame {

	@Test
	public void letterAndExampleSoundAndSwapTeacher() {
		GameWord word = new GameWord(game, 3);
		game.setScreen(word);
		// The letter plays its sound but leaves isTeach1 false; the example picture plays its own
		// clip and flips isTeach1.
		touch(400, 300);
		verify(word.charMusic).play();
		assertFalse(word.isTeach1);
		touch(880, 460);
		verify(word.charExpMusic).play();
		assertTrue(word.isTeach1);
	}

	@Test
	public void lettersWrapAtBothEnds() {
		assertWraps(w -> new GameWord(game, w), 28, "voice/char/ar_");
	}

	@Test
	public void numbersWrapAtBothEnds() {
		assertWraps(w -> new GameNumber(game, w), 10, "voice/number/n");
	}

	@Test
	public void shapesWrapAtBothEnds() {
		assertWraps(w -> new GameShape(game, w), 7, "voice/shapes/");
	}

	@Test
	public void coloursWrapAtBothEnds() {
		assertWraps(w -> new GameColor(game, w), 9, "voice/colors/");
	}

	/** Next from the last item gives item 1, previous from item 1 gives the last. */
	private void assertWraps(IntFunction<Screen> lesson, int last, String soundPrefix) {
		// musicPaths records every file passed to Gdx.audio.newMusic, so the clip path shows which
		// item the next touch opened.
		game.setScreen(lesson.apply(last));
		musicPaths.clear();
		touch(1200, 360);
		assertTrue(musicPaths.contains(soundPrefix + "1.mp3"));
		game.setScreen(lesson.apply(1));
		musicPaths.clear();
		touch(60, 360);
		assertTrue(musicPaths.contains(soundPrefix + last + ".mp3"));
	}

	@Test
	public void heldNextStepsOneItem() {
		for (IntFunction<Screen> lesson : new IntFunction[] { w -> new GameWord(game, w),
				w -> new GameNumber(game, w), w -> new GameShape(game, w), w -> new GameColor(game, w) }) {
			game.setScreen(lesson.apply(1));
			musicPaths.clear();
			// justTouched is true only on the first of the ten frames while isTouched stays true,
			// so a lesson that stepped on isTouched would load clips again on each frame.
			hold(1200, 360, 10);
			assertEquals(3, musicPaths.size()); // the three clips of one new screen
		}
	}

	@Test
	public void menuButtonLeavesForMenuOrPromo() {
		for (IntFunction<Screen> lesson : new IntFunction[] { w -> new GameWord(game, w),
				w -> new GameNumber(game, w), w -> new GameShape(game, w) }) {
			game.setScreen(lesson.apply(2));
			touch(60, 100);
			assertTrue(game.getScreen() instanceof GameMenu || game.getScreen() instanceof GamePub);
		}
		// Repeated twenty times because GameColor must reach the promo on every try, and must stop
		// its welcome music each time.
		for (int i = 0; i < 20; i++) {
			GameColor colour = new GameColor(game, 2);
			game.setScreen(colour);
			touch(60, 100);
			assertTrue(game.getScreen() instanceof GamePub);
			verify(colour.welcomeMusic).stop();
		}
	}
}
