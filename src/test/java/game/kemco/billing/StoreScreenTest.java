package game.kemco.billing;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreScreenTest {
	static final String[] IDS = {"kb.point.500", "kb.point.1500", "kb.point.2800", "kb.point.6000"};

	SyronorBillingBaseActivity open(String... ids) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), SyronorBillingBaseActivity.class);
		if (ids.length > 0) i.putExtra("ITEM_ID", ids);
		return Robolectric.buildActivity(SyronorBillingBaseActivity.class, i).setup().get();
	}

	@Test
	public void listShowsPricesAndPoints() {
		SyronorBillingBaseActivity a = open(IDS);
		ListView lv = a.findViewById(R.id.kb_listview1);
		assertEquals(5, lv.getAdapter().getCount());
		android.view.View row = lv.getAdapter().getView(1, null, lv);
		assertEquals("$2.99", ((TextView) row.findViewById(R.id.kb_sku_row_textview2)).getText().toString());
		assertEquals("1500pt", ((TextView) row.findViewById(R.id.kb_sku_row_textview3)).getText().toString());
	}
}
