package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.vending.billing.MarketBillingStore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import vendorserver.VendorServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying points in the game and spending them: the event opcodes run as the script interpreter runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class PointsTest {
	static final String PACKS = "p1500,360,1500;p500,120,500;p2800,600,2800";
	GGame g;
	machine_android m;
	HttpServer server;

	@Before
	public void start() {
		GameDriver d = new GameDriver();
		g = d.game;
		m = d.activity;
	}

	@After
	public void stop() {
		MarketBillingStore.answerPaid(false);
		if (server != null) server.stop(0);
	}

	/** Runs one opcode with its operands in event slot 4 (address 1 = 99); true once it no longer waits. */
	boolean op(int... code) {
		byte[] b = new byte[code.length];
		for (int i = 0; i < b.length; i++) b[i] = (byte) code[i];
		g.eventData[4] = b;
		g.eventAdress[4] = new short[] { 0, 99 };
		g.eventCount[4] = 0;
		g.t[27] = 4;
		g.onEvent(4, g.ReadEvent(1));
		return g.eventCount[4] != 0;
	}

	/** Ops 243/244: the point packs from the item server. */
	void fetchPacks() throws Exception {
		op(243);
		for (int i = 0; i < 100 && !op(244, 1); i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
	}

	/** Ops 229/230 on list row `row`: the purchase screen runs against the store stand-in; returns the item asked for. */
	String buy(int row) {
		g.t[85] = row;
		op(229);
		shadowOf(getMainLooper()).idle();
		ShadowActivity.IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
		assertFalse(op(230, 0, 0));
		shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, SyronorMarketBillingActivityTest.run(req.intent));
		assertTrue(op(230, 0, 0));
		return req.intent.getStringExtra("SYRONOR_ITEM_ID");
	}

	@Test
	public void buyPointsUnpaidThenPaid() throws Exception {
		server = VendorServer.start(18207, PACKS);
		fetchPacks();
		assertEquals(3, g.payItemCount);
		op(233);
		assertEquals("1500$4＠-2 360円", g.listSelect[1].data[0]);
		assertEquals("特定商取引法に基づく表記", g.listSelect[1].data[2]);
		// row 0 is the 1500 pack: the 500 pack is not listed
		assertEquals("p1500", buy(0));
		assertTrue(g.dispMes.startsWith("購入確認ができませんでした"));
		assertEquals(0, g.sysSaveGameData[105]);

		MarketBillingStore.answerPaid(true);
		buy(0);
		assertEquals("1500ポイントを購入しました%w%F", g.dispMes);
		assertEquals(1500, g.sysSaveGameData[105]);
		assertTrue(m.getSharedPreferences("paylog", Context.MODE_PRIVATE).getString("log0", "").endsWith(",p1500,1500"));
	}

	@Test
	public void noNetworkAtThePurchase() throws Exception {
		server = VendorServer.start(18207, PACKS);
		fetchPacks();
		shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		buy(0);
		assertTrue(g.dispMes.startsWith("通信ができません"));
		assertEquals(1, g.t[196]);
	}

	@Test
	public void itemServerDown() throws Exception {
		fetchPacks();
		assertTrue(g.dispMes.contains("エラーコード:ERR1"));
		assertEquals(99, g.eventCount[4]);
	}

	@Test
	public void pointShopAndRetrySpendPoints() {
		g.sysSaveGameData[105] = 1600;
		g.itemName[800] = "potion";
		g.itemName[978] = "unlock";
		g.bShopItemNumber[0] = 2;
		g.bShopItem[0][0] = new int[] { 800, 0, 300 };
		g.bShopItem[0][1] = new int[] { 978, 200, 1000 };
		g.t[60] = 0;
		op(216, 0);
		assertTrue(g.listSelect[0].aFlag[1]);
		// the unlock is paid at once and stays sold out
		g.t[63] = 1;
		op(217, 0, 1);
		op(218, 1);
		assertEquals(600, g.sysSaveGameData[105]);
		assertTrue(g.EFCheck(200));
		// three potions: the points spent are kept apart until the game is saved
		g.t[63] = 0;
		g.t[62] = 3;
		op(218, 1);
		assertEquals(3, g.pHukuro[800]);
		assertEquals(900, g.sysSaveGameData[104]);
		op(216, 0);
		assertTrue(g.listSelect[0].data[1].contains("Sold out"));
		assertFalse(g.listSelect[0].aFlag[0]);

		// retry (the defeat event's list 0): 500 points while there are enough, else row 0 is greyed
		g.SetListSelect(0, 100, 40, 10, 32, 1, 2, 2, 0, 0, 0, true);
		op(247);
		assertTrue(g.listSelect[0].aFlag[0]);
		op(246);
		assertEquals(100, g.sysSaveGameData[105]);
		g.SetListSelect(0, 100, 40, 10, 32, 1, 2, 2, 0, 0, 0, true);
		op(247);
		assertFalse(g.listSelect[0].aFlag[0]);
	}

	@Test
	public void legalNoticePage() {
		op(251, 1);
		shadowOf(getMainLooper()).idle();
		android.app.Dialog page = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(m.getString(R.string.legal_notice_url), shadowOf(web).getLastLoadedUrl());
		assertTrue(m.showWeb);
		page.dismiss();
		shadowOf(getMainLooper()).idle();
		assertFalse(m.showWeb);
		op(251, 1);
		assertTrue(op(251, 1));
		assertEquals(2, g.eventCount[4]);
		// offline: the list is shown again and the row chosen; the script goes to its error address
		op(233);
		shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		op(251, 1);
		op(251, 1);
		assertEquals(99, g.eventCount[4]);
	}

	@Test
	public void storeErrorsBecomeTheGamesResult() {
		Intent r = new Intent().putExtra("KEMCOITEM" + m.getPackageName(), "notId")
				.putExtra("KEMCORESULETCODE" + m.getPackageName(), "RESULT_NOT").putExtra("KEMCOPATTERN" + m.getPackageName(), "NOT_MARKET_SUPPORTED");
		m.nowUnActivity = true;
		m.onActivityResult(machine_android.BILLING_REQUEST, Activity.RESULT_OK, r);
		assertEquals(2, m.retCoin);
		assertEquals("NOT_MARKET_SUPPORTED", m.respons);
		assertFalse(m.nowUnActivity);
		// a bought pack the list does not know is not confirmed
		r.putExtra("KEMCORESULETCODE" + m.getPackageName(), "RESULT").putExtra("KEMCOITEM" + m.getPackageName(), "gone");
		m.onActivityResult(machine_android.BILLING_REQUEST, Activity.RESULT_OK, r);
		assertEquals(0, m.retCoin);
	}
}
