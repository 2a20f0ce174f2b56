/*
 * Wraps a MarketBillingStore bound in setContext and passes its answers to PurchaseController's
 * static handlers. setContext must run first, because every other method uses store. Store codes
 * become Consts.Syronor_ResponseCode by ordinal, so the enum's order has to follow the store's
 * numbering.
 */
package syronor.hitpoint.machine;

import android.content.Context;

import com.android.vending.billing.MarketBillingStore;

import java.util.ArrayList;

/**
 * ストアの課金サービスとのやりとり。結果は PurchaseController を通して SyronorMarketBillingActivity
 * に返す。
 */
public class syronorBillingService implements MarketBillingStore.Listener {
	private MarketBillingStore store;

	/**
	 * context is not used; only appId and this listener go to the store.
	 */
	public void setContext(Context context, String appId) {
		store = MarketBillingStore.bind(appId, this);
	}

	/** 課金がサポートされているか */
	public void buychack() {
		store.checkBillingSupported();
	}

	/** 購入リクエスト */
	public void requestStart(String itemId) {
		// The immediate code reaches the controller twice: once as the code, then as whether the
		// request was accepted. It must be a valid ordinal of the enum.
		Consts.Syronor_ResponseCode code = Consts.Syronor_ResponseCode.values()[store.requestPurchase(itemId)];
		PurchaseController.SynchronizationResponsChack(code);
		PurchaseController.chackBuyRequst(code == Consts.Syronor_ResponseCode.RESULT_OK);
	}

	/** 未処理の購入履歴の確認 */
	public void historrychack() {
		store.restoreTransactions();
	}

	public void confirmNotifications(String[] notifyIds) {
		store.confirmNotifications(notifyIds);
	}

	public void unbind() {
		store.unbind();
	}

	@Override
	public void billingSupported(boolean supported) {
		PurchaseController.checkBillingSupportedResponse(supported);
	}

	@Override
	public void responseCode(String request, int code) {
		Consts.Syronor_ResponseCode c = Consts.Syronor_ResponseCode.values()[code];
		// Only purchase requests pass the full code on; any other request reports just success or
		// not.
		if (request.equals(MarketBillingStore.REQUEST_PURCHASE)) {
			PurchaseController.AsynchronousResponsChack(c);
		} else {
			PurchaseController.last_checkResponseCode(c == Consts.Syronor_ResponseCode.RESULT_OK);
		}
	}

	@Override
	public void inAppNotify(String notifyId) {
		store.getPurchaseInformation(new String[] { notifyId });
	}

	@Override
	public void purchaseStateChanged(ArrayList<String> notifyIds, ArrayList<String> itemIds) {
		// notifyIds goes in twice, the second time as a new list, so the controller gets a copy
		// that is separate from the first argument.
		PurchaseController.resulrData(notifyIds.size(), notifyIds, itemIds, new ArrayList<String>(notifyIds));
	}
}
