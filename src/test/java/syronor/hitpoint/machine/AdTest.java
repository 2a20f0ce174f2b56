package syronor.hitpoint.machine;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.android.gms.ads.InterstitialAd;

import net.housead.HouseAdService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Random;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AdTest {
	@After
	public void noHouseAd() {
		// The offered house ad is static and would carry into the next test, so every test ends
		// with none offered.
		HouseAdService.offer(null);
	}

	@Test
	public void adRequestShowsAnInterstitialOnlyOnceOneLoaded() {
		GameDriver d = new GameDriver();
		machine_android a = d.activity;
		// With a minimum of 0 and a rate of 100, every ad request is allowed to show.
		a.adControl.setNumber(0, 100);
		a.isAdvMobView = true; // event 252
		d.frames(2);
		assertFalse(a.isAdvMobView);
		// The first load does not fill, so this request shows nothing.
		assertFalse(a.inAd.returnInstView());
		assertTrue(d.until(() -> d.game.t[0] == 8, 20));
		InterstitialAd.fillNextLoad();
		a.isAdvMobView = true; // the failed load is retried, and this one fills
		d.frames(2);
		// The retried load fills, but this request still shows nothing: only a request made after
		// the load has filled shows the interstitial.
		assertFalse(a.inAd.returnInstView());
		a.isAdvMobView = true;
		d.frames(2);
		assertTrue(a.inAd.returnInstView());
		assertTrue(a.inAd.returnCloseView());
	}

	@Test
	public void adControlShowsFromTheMinimumCountAtTheGivenRate() {
		GAdControl c = new GAdControl();
		Random r = new Random(1);
		c.setNumber(3, 100);
		c.ViewCount(r);
		c.ViewCount(r);
		assertFalse(c.checkDisp());
		c.ViewCount(r);
		assertTrue(c.checkDisp());
		// ResetCount puts the count back to zero, so the minimum has to be reached again.
		c.ResetCount();
		assertFalse(c.checkDisp());
		c.setNumber(0, 0);
		// Rate 0 never shows, however often it is counted; the fixed seed makes the rolls the same
		// on every run.
		for (int i = 0; i < 20; i++) c.ViewCount(r);
		assertFalse(c.checkDisp());
	}

	/** A new launch up to the title's ad dialog (state 9) or the title (43). */
	private static GameDriver launch() {
		GameDriver d = new GameDriver();
		d.expect(() -> d.game.t[0] == 9 || d.game.t[0] == 43, 400);
		return d;
	}

	/** The launches that sysSaveData[3] marks (the second, then every third) show the ad dialog before the title: a button opens its page, the close mark goes on to the title. */
	@Test
	public void titleAdDialogOnTheMarkedLaunches() {
		GameDriver first = launch();
		assertEquals(43, first.game.t[0]);
		first.controller.pause().stop().destroy();

		GameDriver d = launch();
		assertEquals(9, d.game.t[0]);
		assertNotNull(d.game.advImage);
		d.tap(341, 275);                                     // the web page button
		Intent page = shadowOf(d.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://android.publisher.example/link/site.php?app=APP_ID", page.getDataString());
		d.expect(() -> d.game.t[0] == 43, 100);
		d.controller.pause().stop().destroy();

		// The third and fourth launches go straight to the title, and the fifth is marked again.
		for (int i = 0; i < 2; i++) {
			GameDriver plain = launch();
			assertEquals(43, plain.game.t[0]);
			plain.controller.pause().stop().destroy();
		}
		GameDriver again = launch();
		assertEquals(9, again.game.t[0]);
		again.tap(435, 40);                                  // the close mark
		again.expect(() -> again.game.t[0] == 43, 100);
		assertNull(shadowOf(again.activity).getNextStartedActivity());
	}

	@Test
	public void titlePopupIsPlacedAndRemovedByTheView() {
		GameDriver d = new GameDriver();
		// Waiting keeps the start-up call from replacing the popup that this test makes.
		assertTrue(d.until(() -> d.game.t[0] == 8, 20)); // past the start-up CreateAdvPop
		d.game.CreateAdvPop(0);
		d.frame();
		assertNull(d.activity.advView.popup); // the ad service has no ad: nothing to show

		HouseAdService.offer(new HouseAdService.Ad(null, "AD"));
		d.game.CreateAdvPop(0);
		d.frame();
		syronorAdvPop pop = d.activity.advView;
		assertEquals("ja", pop.lang);
		d.view.advOn = true;
		d.frame();
		assertTrue(pop.popup.isShowing());
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) pop.popup.getContentView().getRootView().getLayoutParams();
		int w = d.view.getWidth(), h = d.view.getHeight();
		// The 480x320 game area scaled to fit the view. For an 800x480 view the scale is 1.5 and
		// the area is 720x480, so the popup's left edge is at 40 + 8 = 48 and its bottom is at
		// 480.
		float scale = Math.min(w / 480f, h / 320f);
		assertEquals((w - 480 * scale) / 2 + 8, lp.x, 1);
		assertEquals((h + 320 * scale) / 2, lp.y + pop.popup.getContentView().getMeasuredHeight(), 1);
		d.view.advOff = true;
		d.frame();
		assertFalse(pop.popup.isShowing());

		d.view.advOn = true;
		d.frame();
		PopupWindow shown = pop.popup;
		d.game.CreateAdvPop(1); // 言語変更: the old popup is freed from the game thread
		d.frame();
		assertFalse(shown.isShowing());
		assertEquals("en", d.activity.advView.lang);
	}
}
