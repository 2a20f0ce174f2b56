package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.android.vending.billing.MarketBillingStore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import vendorserver.VendorServer;

import static android.view.KeyEvent.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points as a player gets them: the buy-points and point-shop NPCs of the first town, with the store and item-server stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ja-rJP-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsGameTest {
	/**
	 * Packs are separated by ";" and the fields of a pack by ","; the first field is what the pay
	 * log records.
	 */
	static final String PACKS = "p500,120,500;p1500,360,1500;p2800,600,2800";
	GameDriver d;
	GGame g;
	HttpServer server;

	@Before
	public void newGame() {
		d = GameDriver.titleMenu();
		g = d.game;
		d.key(KEYCODE_ENTER);                               // NEW GAME
		assertTrue(d.until(d::onField, 200));
		d.frames(5);
	}

	/** Walks right through the field's door into the first town. */
	private void intoTown() {
		g.t[252] = 99999;                                   // no random encounter on the way
		hold(KEYCODE_DPAD_RIGHT, () -> g.p[10] == 2, 60);
		assertTrue(d.until(d::onField, 50));
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_DPAD_DOWN));
		d.frames(10);                                       // a tile down, to the row of the points NPCs
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_DPAD_DOWN));
		d.frames(5);
	}

	/**
	 * Holds the key for up to frames frames, then releases it and runs one more frame. Callers
	 * pass () -> false to walk for exactly that many frames.
	 */
	private void hold(int key, java.util.function.BooleanSupplier until, int frames) {
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
		d.until(until, frames);
		d.activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
		d.frame();
	}

	@After
	public void end() {
		// buyUnpaid never sets the paid answer, so one left on by another test would change its
		// outcome.
		MarketBillingStore.answerPaid(false);
		// stop(0) frees port 18207 at once for the next test's server; itemServerDown starts none.
		if (server != null) server.stop(0);
		d.controller.pause().stop().destroy();
	}


	/** Goes into the town, walks with `key` to the NPC beside the door and talks to it; true once its list (listSelect[list]) is shown. */
	private boolean talk(int key, int list) {
		intoTown();
		hold(key, () -> false, 20);
		d.key(KEYCODE_ENTER);
		// Either the list or a message ends the wait; with no item server the NPC answers with an
		// error message, and this returns false.
		if (!d.until(() -> g.t[24] == list || g.f[10], 200)) return false;
		d.frames(5);
		return g.t[24] == list;
	}

	/** Keys through the open message until the town runs again. */
	private void closeMessage() {
		// At most 10 Enter presses, then the town must run again within 50 frames.
		for (int i = 0; i < 10 && g.f[10]; i++) d.key(KEYCODE_ENTER);
		assertTrue(d.until(d::onField, 50));
	}

	/** Picks the list row under the cursor (a point pack); the purchase screen runs against the store stand-in. Returns the game's message. */
	private String buy() {
		d.key(KEYCODE_ENTER);
		// The purchase screen is never run: its intent goes to
		// SyronorMarketBillingActivityTest.run, and that result comes back as RESULT_OK.
		assertTrue(d.until(() -> shadowOf(d.activity).peekNextStartedActivityForResult() != null, 100));
		ShadowActivity.IntentForResult req = shadowOf(d.activity).getNextStartedActivityForResult();
		shadowOf(d.activity).receiveResult(req.intent, Activity.RESULT_OK, SyronorMarketBillingActivityTest.run(req.intent));
		assertTrue(d.until(() -> g.f[10], 20));
		return g.dispMes;
	}

	@Test
	public void buyUnpaid() throws Exception {
		server = VendorServer.start(18207, PACKS);
		assertTrue(talk(KEYCODE_DPAD_RIGHT, 1));
		assertEquals("特定商取引法に基づく表記", g.listSelect[1].data[2]);  // the 500 pack is not listed
		assertTrue(buy().startsWith("購入確認ができませんでした"));
		assertEquals(0, g.sysSaveGameData[105]);
	}

	@Test
	public void buyPaidThenSpendInThePointShop() throws Exception {
		server = VendorServer.start(18207, PACKS);
		MarketBillingStore.answerPaid(true);
		assertTrue(talk(KEYCODE_DPAD_RIGHT, 1));
		assertEquals("1500ポイントを購入しました%w%F", buy());
		// 1500 is credited to [105] as soon as the purchase message shows.
		assertEquals(1500, g.sysSaveGameData[105]);
		assertTrue(d.activity.getSharedPreferences("paylog", Context.MODE_PRIVATE).getString("log0", "").endsWith(",p1500,1500"));
		closeMessage();

		hold(KEYCODE_DPAD_LEFT, () -> false, 20);             // to the point shop on the other side of the door
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.t[24] == 0, 50));
		d.frames(5);
		d.key(KEYCODE_ENTER);                               // row 0: the Point Sword, 300 points
		assertTrue(d.until(() -> g.f[10], 20));
		// The shop's 300 goes into [104], not out of [105].
		assertEquals(300, g.sysSaveGameData[104]);
		assertEquals(80, g.pHukuro[g.p[29] - 1]);     // the last weapon in the bag
		for (int i = 0; i < 10 && g.f[9]; i++) d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.t[24] == 0, 20));
		assertFalse(g.f[10]);                               // "交換しました" closed over the list
	}

	/** 1500 points bought (paid), then the point shop's list. */
	private void intoThePointShopWith1500Points() throws Exception {
		server = VendorServer.start(18207, PACKS);
		MarketBillingStore.answerPaid(true);
		assertTrue(talk(KEYCODE_DPAD_RIGHT, 1));
		buy();                                              // 1500 points
		closeMessage();
		hold(KEYCODE_DPAD_LEFT, () -> false, 20);             // to the point shop
		d.key(KEYCODE_ENTER);
	}

	/** The unlock (item 978, flag 200) is paid and saved at once; NEW GAME on a new launch still holds it. */
	@Test
	public void unlockBoughtInThePointShopStaysInANewGame() throws Exception {
		intoThePointShopWith1500Points();
		assertTrue(d.until(() -> g.t[24] == 0, 50));
		d.frames(5);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_DPAD_DOWN);
		d.key(KEYCODE_ENTER);                               // row 2: the unlock, 500 points
		assertTrue(d.until(() -> g.f[10], 20));
		// The unlock is taken from [105] at once: 1500 - 500 = 1000, which is what lets it survive
		// a new launch.
		assertEquals(1000, g.sysSaveGameData[105]);
		// The first launch is taken down so the new one sees only what was saved.
		d.controller.pause().stop().destroy();
		d = GameDriver.titleMenu();
		g = d.game;
		d.key(KEYCODE_DPAD_DOWN);                           // NEW GAME, under the town's CONTINUE
		d.key(KEYCODE_ENTER);
		assertTrue(d.until(d::onField, 200));
		d.frames(5);
		assertEquals(1, g.p[10]);                           // on the field: a new game
		assertEquals(1, g.pHukuro[978]);
		assertTrue(talk(KEYCODE_DPAD_LEFT, 0));              // the point shop
		assertTrue(g.listSelect[0].data[2].contains("Sold out"));
	}

	@Test
	public void noNetwork() throws Exception {
		server = VendorServer.start(18207, PACKS);
		assertTrue(talk(KEYCODE_DPAD_RIGHT, 1));
		shadowOf((ConnectivityManager) d.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertTrue(buy().startsWith("通信ができません"));
		assertEquals(1, g.t[196]);                           // no more purchases this session
	}

	@Test
	public void itemServerDown() {
		// No server is started here, so the talk ends on the error message instead of list 1.
		assertFalse(talk(KEYCODE_DPAD_RIGHT, 1));
		assertTrue(g.dispMes.contains("エラーコード:ERR1"));
		closeMessage();
	}

	/** Walks the field until its third enemy (gamedata_battle.py) wipes the party; ends on the defeat list. */
	private void loseToTheOgre() {
		for (int n = 0; n < 3; n++) {                        // slime, goblin, then the ogre wipes the party
			// west of the start and back, away from the field's doors; the key is let go once a battle starts
			for (int i = 0; i < 60 && g.t[18] == 2; i++) hold(i % 2 == 0 ? KEYCODE_DPAD_LEFT : KEYCODE_DPAD_RIGHT, () -> g.t[18] != 2, 20);
			assertEquals(1, g.p[10]);
			assertTrue(d.until(() -> g.t[18] == 5 && g.t[95] == 4, 200));
			// Enter until t[24] reaches 0 or t[18] leaves 5; at most 60 presses.
			for (int i = 0; i < 60 && g.t[18] == 5 && g.t[24] != 0; i++) {
				d.key(KEYCODE_ENTER);
				d.frames(10);
			}
			// The third battle ends on the defeat list, not on the field, so there is no field
			// wait after it.
			if (n < 2) assertTrue(d.until(d::onField, 50));
		}
		assertEquals(22, g.t[95]);
	}

	/** Lost to the third enemy of the field, the party revives on points bought from the defeat list. */
	@Test
	public void retryWithPoints() throws Exception {
		server = VendorServer.start(18207, PACKS);
		MarketBillingStore.answerPaid(true);
		loseToTheOgre();
		assertFalse(g.listSelect[0].aFlag[0]);               // no points: "revive here" is greyed
		d.frames(5);
		assertEquals("1500ポイントを購入しました%w%F", buy());  // row 1: buy points (op 250)
		for (int i = 0; i < 10 && g.f[10]; i++) d.key(KEYCODE_ENTER);
		assertTrue(d.until(() -> g.t[24] == 0, 50));
		assertTrue(g.listSelect[0].aFlag[0]);
		d.frames(5);
		d.key(KEYCODE_ENTER);                               // revive here (the list is new: row 0): 500 points
		assertTrue(d.until(() -> g.t[95] == 4, 300));        // the battle goes on
		// 1500 bought, less 500 for the revive, leaves 1000.
		assertEquals(1000, g.sysSaveGameData[105]);
		assertEquals(g.fighter[0][1], g.fighter[0][2]);
	}

	/** Points exchanged in the point shop wait in [104] until a save: the defeat list's revive row counts only what is left. */
	@Test
	public void retryRefusedOnPointsSpentInTheShop() throws Exception {
		intoThePointShopWith1500Points();
		for (int key : new int[] {KEYCODE_DPAD_DOWN, KEYCODE_DPAD_UP}) {  // the Point Staff (1000), then the Point Sword (300)
			assertTrue(d.until(() -> g.t[24] == 0, 50));
			d.frames(5);
			d.key(key);
			d.key(KEYCODE_ENTER);
			for (int i = 0; i < 10 && g.t[24] != 0; i++) { d.key(KEYCODE_ENTER); d.until(() -> g.t[24] == 0, 10); }
		}
		d.frames(5);
		d.key(KEYCODE_BACK);
		assertTrue(d.until(d::onField, 50));
		hold(KEYCODE_DPAD_RIGHT, () -> false, 10);            // a tile right, under the town's door
		hold(KEYCODE_DPAD_UP, () -> g.p[10] == 1, 60);        // out to the field
		assertTrue(d.until(d::onField, 50));
		hold(KEYCODE_DPAD_LEFT, () -> false, 20);             // away from the door
		loseToTheOgre();
		// 1500 bought; the staff and the sword are 1000 + 300 = 1300, held in [104]. That leaves
		// 200, less than the revive's 500.
		assertEquals(1500 - 1300, g.sysSaveGameData[105] - g.sysSaveGameData[104]);
		assertFalse(g.listSelect[0].aFlag[0]);               // 200 left: "revive here" (500) is greyed
	}
}
