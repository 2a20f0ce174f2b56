/*
 * Robolectric tests of SyronorBillingBaseActivity, the point store screen, driven the way a user
 * would drive it. Each test opens the screen with chosen item IDs, taps list rows, presses OK on
 * dialogs, and reads the message of the newest MessageDialog. Completed purchases arrive through
 * the static PurchaseSettings.listener, which records them in bought. Stored points come from
 * PurchaseSettings, and store-side payments are set up with InAppBillingStore before the screen
 * opens. The legacy and Amazon handlers are swapped in after opening, and their results are fed in
 * by hand.
 */
package game.kemco.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.internal.model.ProductBuilder;
import com.amazon.device.iap.internal.model.ProductDataResponseBuilder;
import com.amazon.device.iap.internal.model.PurchaseResponseBuilder;
import com.amazon.device.iap.internal.model.ReceiptBuilder;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.android.vending.billing.InAppBillingStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class StoreScreenTest {
	/**
	 * With all four IDs the list has five rows, and tap(a, 4) opens the legal notice.
	 */
	static final String[] IDS = {"kb.point.500", "kb.point.1500", "kb.point.2800", "kb.point.6000"};
	/**
	 * SKUs the listener reports as completed, in order; each test gets a new, empty list because
	 * JUnit builds a new instance per test.
	 */
	final List<String> bought = new ArrayList<>();
	final Context ctx = RuntimeEnvironment.getApplication();

	@Before
	public void listen() {
		// Reset before every test because listener is static; otherwise it would still add to an
		// earlier test's list.
		PurchaseSettings.listener = new PurchaseSettings.Listener() {
			public void onPurchaseCompleted(String sku) { bought.add(sku); }
			public void onPurchaseRecorded(String sku) { }
		};
	}

	SyronorBillingBaseActivity open(String... ids) {
		Intent i = new Intent(ctx, SyronorBillingBaseActivity.class);
		if (ids.length > 0) i.putExtra("ITEM_ID", ids);
		// setup runs create, start and resume; idling the main looper afterwards runs whatever
		// start-up posted, such as filling the list or showing a dialog.
		SyronorBillingBaseActivity a = Robolectric.buildActivity(SyronorBillingBaseActivity.class, i).setup().get();
		shadowOf(getMainLooper()).idle();
		return a;
	}

	MessageDialog dialog(SyronorBillingBaseActivity a) {
		shadowOf(getMainLooper()).idle();
		List<Fragment> f = a.getSupportFragmentManager().getFragments();
		// The newest fragment is taken to be the dialog just shown; the cast fails if the last
		// fragment is something else.
		return (MessageDialog) f.get(f.size() - 1);
	}

	String message(SyronorBillingBaseActivity a) {
		return dialog(a).getArguments().getString("message");
	}

	void tap(SyronorBillingBaseActivity a, int row) {
		// Clicks through the shadow, so the list's item-click listener runs just as it would for a
		// tap.
		shadowOf((ListView) a.findViewById(R.id.kb_listview1)).performItemClick(row);
	}

	/**
	 * Presses the positive button, then idles so the screen's next dialog or list refresh is in
	 * place before the test reads it.
	 */
	void ok(SyronorBillingBaseActivity a) {
		((AlertDialog) dialog(a).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
	}

	int rows(SyronorBillingBaseActivity a) {
		return ((ListView) a.findViewById(R.id.kb_listview1)).getAdapter().getCount();
	}

	@Test
	public void listShowsPricesAndPoints_tapConfirmsAndStoreAnswersUnpaid() {
		SyronorBillingBaseActivity a = open(IDS);
		ListView lv = a.findViewById(R.id.kb_listview1);
		// Four packs plus the legal notice row.
		assertEquals(5, rows(a));
		android.view.View row = lv.getAdapter().getView(1, null, lv);
		assertEquals("$2.99", ((TextView) row.findViewById(R.id.kb_sku_row_textview2)).getText().toString());
		// Row 1 is kb.point.1500, and its point column shows the number with "pt" appended.
		assertEquals("1500pt", ((TextView) row.findViewById(R.id.kb_sku_row_textview3)).getText().toString());
		tap(a, 1);
		assertEquals(a.getString(R.string.kb_purchase_confirm), message(a));
		ok(a);
		// With nothing paid in the store, confirming ends in the no-update message, and the
		// listener gets no purchase.
		assertEquals(a.getString(R.string.kb_purchase_no_update), message(a));
		assertTrue(bought.isEmpty());
	}

	@Test
	public void offlineShowsTheOfflineMessage() {
		// A null active network makes the offline message appear as soon as the screen opens.
		shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		SyronorBillingBaseActivity a = open(IDS);
		assertEquals(a.getString(R.string.kb_offline), message(a));
	}

	@Test
	public void paidPurchaseReachesTheListenerAndTheListDropsWhatNoLongerFits() {
		// 44000 plus the 500-point pack gives 44500, shown both in storage and in the action bar
		// title. The list then drops to 4 rows, because one pack would now pass the holding limit.
		new PurchaseSettings(ctx).setPoint(44000);
		// Marks the pack as paid in the store before the screen opens, so pressing OK completes
		// the purchase.
		InAppBillingStore.pay("kb.point.500");
		SyronorBillingBaseActivity a = open(IDS);
		assertEquals(5, rows(a));
		tap(a, 0);
		ok(a);
		assertEquals(Collections.singletonList("kb.point.500"), bought);
		assertEquals(44500, new PurchaseSettings(ctx).getPoint());
		assertEquals(4, rows(a));
		assertEquals("44500pt", a.getSupportActionBar().getTitle().toString());
	}

	@Test
	public void itemPastTheHoldingLimitIsNotAvailable() {
		// 49600 plus 500 passes the holding limit, so building that row raises the not-available
		// message.
		new PurchaseSettings(ctx).setPoint(49600);
		SyronorBillingBaseActivity a = open("kb.point.500");
		assertEquals(1, rows(a));
		ListView lv = a.findViewById(R.id.kb_listview1);
		// The message appears when the adapter builds the row, which is why getView is called
		// here.
		lv.getAdapter().getView(0, null, lv);
		assertEquals(a.getString(R.string.kb_not_available_point), message(a));
	}

	@Test
	public void legalNoticeRowOpensInTheScreenAndBackClosesIt() {
		SyronorBillingBaseActivity a = open(IDS);
		ViewGroup main = a.findViewById(R.id.kb_main);
		tap(a, 4);
		shadowOf(getMainLooper()).idle();
		// The page is added as the second child of kb_main. Back removes it, leaving one child,
		// and does not finish the activity.
		WebView w = (WebView) main.getChildAt(1);
		assertEquals(a.getString(R.string.kb_asct_url), shadowOf(w).getLastLoadedUrl());
		assertEquals(a.getString(R.string.kb_asct), a.getSupportActionBar().getTitle().toString());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(getMainLooper()).idle();
		assertEquals(1, main.getChildCount());
		assertFalse(a.isFinishing());
	}

	@Test
	public void withoutItemIdPendingPurchasesAreProcessedAndTheScreenCloses() {
		InAppBillingStore.pay("kb.point.1500");
		// With no ITEM_ID extra, the screen only processes pending purchases: the paid 1500 pack
		// is delivered, taken out of the store, and the screen finishes.
		SyronorBillingBaseActivity a = open();
		assertEquals(Collections.singletonList("kb.point.1500"), bought);
		assertTrue(a.isFinishing());
		assertTrue(InAppBillingStore.getPurchases().isEmpty());
	}

	@Test
	public void legacyGoesThroughTheMarketBillingScreenAndMapsItsResults() {
		SyronorBillingBaseActivity a = open(IDS);
		// Swapping the handler after opening sends the purchase through
		// SyronorMarketBillingActivity, started for a result.
		a.purchaseHandler = new LegacyBillingHandler(a);
		a.purchaseHandler.purchase("kb.point.500");
		Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("syronor.hitpoint.machine.SyronorMarketBillingActivity", started.getComponent().getClassName());
		assertEquals("kb.point.500", started.getStringExtra("SYRONOR_ITEM_ID"));
		String id = a.getPackageName();
		// The first result pairs RESULT_NOT with the NOT_NETWORK pattern, which maps to the
		// no-access error. The second result reuses the same intent with RESULT and the item,
		// which completes the purchase.
		Intent r = new Intent().putExtra("KEMCORESULETCODE" + id, "RESULT_NOT").putExtra("KEMCOPATTERN" + id, "NOT_NETWORK");
		shadowOf(a).receiveResult(started, Activity.RESULT_OK, r);
		assertEquals(a.getString(R.string.kbt_error_not_access), message(a));
		r.putExtra("KEMCORESULETCODE" + id, "RESULT").putExtra("KEMCOITEM" + id, "kb.point.500");
		shadowOf(a).receiveResult(started, Activity.RESULT_OK, r);
		assertEquals(Collections.singletonList("kb.point.500"), bought);
	}

	@Test
	public void amazonTakesPricesAndPurchasesFromTheSdkResponses() {
		SyronorBillingBaseActivity a = open(IDS);
		AmazonBillingHandler h = new AmazonBillingHandler(a);
		a.purchaseHandler = h;
		// as startBilling does for type 3; the SDK finds no Amazon appstore here, so the test feeds the answers
		PurchasingService.registerListener(a.getApplicationContext(), h);
		Product p = new ProductBuilder().setSku("kb.point.500").setProductType(ProductType.CONSUMABLE).setTitle("t")
				.setDescription("d").setSmallIconUrl("").setPrice("JP¥120").build();
		// Only kb.point.500 is in the product data, so it takes the SDK's price text and the other
		// packs are marked invalid.
		h.onProductDataResponse(new ProductDataResponseBuilder().setRequestId(new RequestId())
				.setRequestStatus(ProductDataResponse.RequestStatus.SUCCESSFUL)
				.setProductData(Collections.singletonMap("kb.point.500", p)).build());
		assertEquals("JP¥120", a.findItem("kb.point.500").priceText);
		assertFalse(a.findItem("kb.point.1500").valid);
		UserData u = new UserDataBuilder().setUserId("u").setMarketplace("JP").build();
		// An INVALID_SKU status turns into the item-unavailable error message.
		h.onPurchaseResponse(new PurchaseResponseBuilder().setRequestId(new RequestId()).setUserData(u)
				.setRequestStatus(PurchaseResponse.RequestStatus.INVALID_SKU).build());
		assertEquals(a.getString(R.string.kbt_error_item_unavailable), message(a));
		// A SUCCESSFUL response with a receipt for the pack delivers it to the listener.
		h.onPurchaseResponse(new PurchaseResponseBuilder().setRequestId(new RequestId()).setUserData(u)
				.setRequestStatus(PurchaseResponse.RequestStatus.SUCCESSFUL).setReceipt(new ReceiptBuilder().setReceiptId("r1")
				.setSku("kb.point.500").setProductType(ProductType.CONSUMABLE).setPurchaseDate(new Date()).build()).build());
		assertEquals(Collections.singletonList("kb.point.500"), bought);
	}
}
