/*
 * Drives SyronorMarketBillingActivity under Robolectric with an app id and item id, and reads back
 * the three result extras it hands to machine_android. MarketBillingStore.answerPaid decides
 * whether the fake store pays. The @After hook resets it to unpaid, so a paying test cannot leak
 * into the next. Seeded records in the app's preferences store show how leftover purchases are
 * handed back.
 */
package syronor.hitpoint.machine;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.android.vending.billing.MarketBillingStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyronorMarketBillingActivityTest {
	static final String APP = "app";

	/** Runs the purchase screen until it finishes; returns the answer it gives machine_android. */
	static Intent run(Intent in) {
		SyronorMarketBillingActivity a = Robolectric.buildActivity(SyronorMarketBillingActivity.class, in).setup().get();
		// Advances the main looper one second at a time, at most 70 steps, until the screen
		// finishes; the assertion then fails a screen that never ends.
		for (int i = 0; i < 70 && !a.isFinishing(); i++) shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(a.isFinishing());
		return shadowOf(a).getResultIntent();
	}

	/** The purchase screen for itemId; returns {item, result, pattern}. */
	static String[] purchase(String itemId) {
		Intent r = run(new Intent().putExtra("SYRONOR_APP_ID", APP).putExtra("SYRONOR_ITEM_ID", itemId));
		// Each extra key is a fixed prefix joined to the app id, so with APP = "app" the item is
		// read from "KEMCOITEMapp".
		return new String[] { r.getStringExtra("KEMCOITEM" + APP), r.getStringExtra("KEMCORESULETCODE" + APP), r.getStringExtra("KEMCOPATTERN" + APP) };
	}

	@After
	public void unpaid() {
		MarketBillingStore.answerPaid(false);
	}

	@Test
	public void storeCancelsUnlessTheTestPays() {
		assertEquals("[notId, RESULT_NOT, USER_CANCELED]", java.util.Arrays.toString(purchase("pack1")));
		MarketBillingStore.answerPaid(true);
		assertEquals("[pack1, RESULT, RESULT_COMPLET]", java.util.Arrays.toString(purchase("pack1")));
		// the order was confirmed: a second, cancelled purchase gets nothing of it
		MarketBillingStore.answerPaid(false);
		// After the paid purchase was confirmed, a cancelled second purchase of the same item
		// reports USER_CANCELED rather than reusing that order.
		assertEquals("USER_CANCELED", purchase("pack1")[2]);
	}

	@Test
	public void checkWithNothingUnfinishedEndsUnconfirmed() {
		// An empty item id asks only for unfinished orders; with none stored the screen ends with
		// TIMEOUT_ERROR.
		assertEquals("TIMEOUT_ERROR", purchase("")[2]);
	}

	@Test
	public void noNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the screen ends at once with NOT_NETWORK.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals("NOT_NETWORK", purchase("pack1")[2]);
		// the store's answer can still come before onStop unregisters the ended screen
		PurchaseController.SynchronizationResponsChack(Consts.Syronor_ResponseCode.RESULT_ERROR);
	}

	@Test
	public void leftoverRecordsAreHandedBackOneByOne() {
		// Two leftover records in "appKEY": each run hands back one, whatever item is requested.
		// The first is marked RESULT_WAITDATA since one more waits, and the last RESULT_DATA.
		RuntimeEnvironment.getApplication().getSharedPreferences(APP + "KEY", Context.MODE_PRIVATE).edit()
				.putInt("ITEMCNT", 2).putString("ITEM_LIST0", "a").putString("NOTIFY_LIST0", "n0")
				.putString("ITEM_LIST1", "b").putString("NOTIFY_LIST1", "n1").commit();
		assertEquals("[a, RESULT, RESULT_WAITDATA]", java.util.Arrays.toString(purchase("x")));
		assertEquals("[b, RESULT, RESULT_DATA]", java.util.Arrays.toString(purchase("x")));
	}
}
