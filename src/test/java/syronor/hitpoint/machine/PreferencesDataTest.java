/*
 * Checks how PreferencesData, built with a prefix such as "a", reads and updates the
 * SharedPreferences store named that prefix plus "KEY". The first test seeds one leftover record
 * per round and checks that processed notify ids are remembered ten deep. It also checks that a
 * replay of a remembered id stores nothing. The second test checks that a request flag set before
 * Updating_data survives it.
 */
package syronor.hitpoint.machine;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferencesDataTest {
	Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void processedNotifyIdsAreRememberedTenDeep() {
		// Eleven rounds, k from 0 to 10: each plants a single record with notify id n+k and lets a
		// fresh PreferencesData process it through Updating_data.
		for (int k = 0; k <= 10; k++) {
			ctx.getSharedPreferences("aKEY", Context.MODE_PRIVATE).edit()
					.putInt("ITEMCNT", 1).putString("ITEM_LIST0", "i").putString("NOTIFY_LIST0", "n" + k).commit();
			new PreferencesData(ctx, "a").Updating_data();
		}
		PreferencesData d = new PreferencesData(ctx, "a");
		// notify_Chack answers false for a remembered id; n1 through n10 are the ten newest, so
		// n0, eleventh back, has dropped out and answers true.
		assertFalse(d.notify_Chack("n10"));
		assertFalse(d.notify_Chack("n1"));
		assertTrue(d.notify_Chack("n0"));
		// a replay of ids already processed stores nothing
		d.now_ResultData(1, new ArrayList<String>(Arrays.asList("n5")), new ArrayList<String>(Arrays.asList("i")));
		assertEquals(0, d.data_cnt());
	}

	@Test
	public void handingBackARestoredRecordKeepsTheNewRequestFlag() {
		ctx.getSharedPreferences("bKEY", Context.MODE_PRIVATE).edit().putBoolean("REQUESTCHACK", false)
				.putInt("ITEMCNT", 1).putString("ITEM_LIST0", "i").putString("NOTIFY_LIST0", "n").commit();
		PreferencesData d = new PreferencesData(ctx, "b");
		// The flag saved here must outlive Updating_data restoring the stored false, as a new
		// instance reading the store shows.
		d.now_requestSave(true);
		d.Updating_data();
		assertTrue(new PreferencesData(ctx, "b").old_requestChack());
	}
}
