package syronor.hitpoint.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying points in the game and spending them: the event opcodes run as the script interpreter runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class PointsTest {
	GGame g;
	machine_android m;

	@Before
	public void start() {
		GameDriver d = new GameDriver();
		g = d.game;
		m = d.activity;
	}

	/** Runs one opcode with its operands in event slot 4 (address 1 = 99); true once it no longer waits. */
	boolean op(int... code) {
		// Operands over 127 wrap when cast, so 216 is stored as -40. The interpreter reads back
		// the same byte.
		byte[] b = new byte[code.length];
		for (int i = 0; i < b.length; i++) b[i] = (byte) code[i];
		g.eventData[4] = b;
		// Label 1 points at 99, so a jump to the script's error address leaves eventCount at 99.
		g.eventAdress[4] = new short[] { 0, 99 };
		g.eventCount[4] = 0;
		g.t[27] = 4;
		g.onEvent(4, g.ReadEvent(1));
		// This is true once the interpreter has moved past offset 0, i.e. the opcode stopped
		// waiting.
		return g.eventCount[4] != 0;
	}

	@Test
	public void pointShopUnlockAndCountedItems() {
		// There are 1600 points: paying 1000 for the unlock leaves 600.
		g.sysSaveGameData[105] = 1600;
		g.itemName[800] = "potion";
		g.itemName[978] = "unlock";
		g.bShopItemNumber[0] = 2;
		// Each row is {item, flag, price}. The potion has no flag and costs 300 each.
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
		// 3 potions × 300 = 900 are held in slot 104, not taken from the 600 in slot 105.
		assertEquals(900, g.sysSaveGameData[104]);
		op(216, 0);
		assertTrue(g.listSelect[0].data[1].contains("Sold out"));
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
		// The first call after the page closes starts over. The second finishes the two-byte
		// opcode, so the count is 2.
		op(251, 1);
		assertTrue(op(251, 1));
		assertEquals(2, g.eventCount[4]);
		// offline: the list is shown again and the row chosen; the script goes to its error address
		op(233);
		shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		op(251, 1);
		op(251, 1);
		// 99 is label 1 of op's address table.
		assertEquals(99, g.eventCount[4]);
	}

	@Test
	public void storeErrorsBecomeTheGamesResult() {
		Intent r = new Intent().putExtra("KEMCOITEM" + m.getPackageName(), "notId")
				.putExtra("KEMCORESULETCODE" + m.getPackageName(), "RESULT_NOT").putExtra("KEMCOPATTERN" + m.getPackageName(), "NOT_MARKET_SUPPORTED");
		// This is set here so the test can see the result clear it.
		m.nowUnActivity = true;
		m.onActivityResult(machine_android.BILLING_REQUEST, Activity.RESULT_OK, r);
		// A store error is passed to the game as 2.
		assertEquals(2, m.retCoin);
		assertEquals("NOT_MARKET_SUPPORTED", m.respons);
		assertFalse(m.nowUnActivity);
		// a bought pack the list does not know is not confirmed
		r.putExtra("KEMCORESULETCODE" + m.getPackageName(), "RESULT").putExtra("KEMCOITEM" + m.getPackageName(), "gone");
		m.onActivityResult(machine_android.BILLING_REQUEST, Activity.RESULT_OK, r);
		assertEquals(0, m.retCoin);
	}
}
