/*
 * Checks the promo and about screens and when the lesson screens call the ad handler. A touch in
 * the middle of the promo opens its store page and keeps the screen, while the top-right corner of
 * either screen returns to the menu; the about screen opens no link. The ad checks build each
 * lesson screen directly and read the calls recorded on the ads mock.
 */
package arabic.learning.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Screen;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;
import org.junit.Test;

public class PubAboutAdsTest extends HeadlessGame {

	@Test
	public void promoCornerOpensMenuElsewhereOpensPromo() {
		GamePub pub = new GamePub(game);
		game.setScreen(pub);
		touch(640, 360);
		verify(net).openURI("https://play.google.com/store/apps/details?id=animal.sounds.pictures");
		assertSame(pub, game.getScreen());
		touch(1180, 100);
		assertTrue(game.getScreen() instanceof GameMenu);
	}

	@Test
	public void aboutCornerLeadsBackToMenuElsewhereNothing() {
		GameAbout about = new GameAbout(game);
		game.setScreen(about);
		touch(640, 360);
		assertSame(about, game.getScreen());
		verify(net, never()).openURI(anyString());
		touch(1180, 100);
		assertTrue(game.getScreen() instanceof GameMenu);
	}

	@Test
	public void interstitialsOnTheirItemsOnly() {
		// No frame is rendered, so each request must come from the constructor of the item being
		// opened.
		assertEquals(Arrays.asList(5, 6, 7, 10, 11, 12, 15, 16, 17, 20, 21, 22, 25, 26, 27),
				itemsAskingInterstitial(w -> new GameWord(game, w), 28));
		assertEquals(Arrays.asList(3, 4, 5, 8, 9, 10), itemsAskingInterstitial(w -> new GameNumber(game, w), 10));
		assertEquals(Arrays.asList(3, 4, 5), itemsAskingInterstitial(w -> new GameShape(game, w), 7));
		assertEquals(Arrays.asList(4, 5, 6), itemsAskingInterstitial(w -> new GameColor(game, w), 9));
	}

	private List<Integer> itemsAskingInterstitial(IntFunction<Screen> lesson, int last) {
		List<Integer> items = new ArrayList<>();
		for (int w = 1; w <= last; w++) {
			// Calls left by the previous item are cleared, so each item is judged only by its own
			// constructor.
			clearInvocations(ads);
			lesson.apply(w);
			// The recorded calls are scanned by method name, since verify would stop the test at
			// the first item that makes no request.
			if (mockingDetails(ads).getInvocations().stream()
					.anyMatch(i -> i.getMethod().getName().equals("showOrLoadInterstital")))
				items.add(w);
		}
		return items;
	}

	@Test
	public void everyScreenHidesTheBanner() {
		for (IntFunction<Screen> screen : new IntFunction[] { w -> new GameLearn(game), w -> new GameWord(game, w),
				w -> new GameNumber(game, w), w -> new GameShape(game, w), w -> new GameColor(game, w),
				w -> new GamePub(game), w -> new GameAbout(game) }) {
			// GameLearn, GamePub and GameAbout take no item, so the 1 passed to their lambdas is
			// ignored; each constructor must hide the banner itself.
			clearInvocations(ads);
			screen.apply(1);
			verify(ads).showAds(false);
		}
	}
}
