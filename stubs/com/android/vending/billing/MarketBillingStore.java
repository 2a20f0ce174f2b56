// Stand-in for the app store's billing service (outside): see the class comment.
package com.android.vending.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the app store's in-app billing service (the store app that syronorBillingService
 * binds to). It keeps each app's orders in memory and answers later on the main thread, as the
 * store does. Billing is supported; a purchase request is answered "user cancelled" (not paid)
 * unless a test has called answerPaid(true). Response codes: 0 OK, 1 user cancelled, 2 service
 * unavailable, 3 billing unavailable, 4 item unavailable, 5 developer error, 6 error.
 */
public class MarketBillingStore {
	public static final String REQUEST_PURCHASE = "REQUEST_PURCHASE";
	public static final String CONFIRM_NOTIFICATIONS = "CONFIRM_NOTIFICATIONS";
	public static final String RESTORE_TRANSACTIONS = "RESTORE_TRANSACTIONS";

	/** The store's answers to the app. */
	public interface Listener {
		void billingSupported(boolean supported);

		void responseCode(String request, int code);

		/** A paid order is waiting: the app asks for it with getPurchaseInformation. */
		void inAppNotify(String notifyId);

		void purchaseStateChanged(ArrayList<String> notifyIds, ArrayList<String> itemIds);
	}

	private static boolean paid;
	private static int orderCount;
	/** appId -> {notifyId, itemId} of orders paid and not yet confirmed */
	private static final HashMap<String, ArrayList<String[]>> unconfirmed = new HashMap<String, ArrayList<String[]>>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<String[]> orders;
	private Listener listener;

	/** For tests only: the buyer pays (true) or cancels (false, the default) every purchase. */
	public static void answerPaid(boolean pay) {
		paid = pay;
	}

	public static MarketBillingStore bind(String appId, Listener listener) {
		return new MarketBillingStore(appId, listener);
	}

	private MarketBillingStore(String appId, Listener listener) {
		this.listener = listener;
		synchronized (unconfirmed) {
			if (!unconfirmed.containsKey(appId)) unconfirmed.put(appId, new ArrayList<String[]>());
			orders = unconfirmed.get(appId);
		}
	}

	public void unbind() {
		listener = null;
	}

	public void checkBillingSupported() {
		post(new Runnable() {
			public void run() {
				listener.billingSupported(true);
			}
		});
	}

	/** Returns the synchronous response code; the buyer's answer follows later. */
	public int requestPurchase(final String itemId) {
		final boolean pay = paid;
		post(new Runnable() {
			public void run() {
				if (!pay) {
					listener.responseCode(REQUEST_PURCHASE, 1);
					return;
				}
				String notifyId = "notify" + (++orderCount);
				orders.add(new String[] { notifyId, itemId });
				listener.responseCode(REQUEST_PURCHASE, 0);
				listener.inAppNotify(notifyId);
			}
		});
		return 0;
	}

	public void getPurchaseInformation(final String[] notifyIds) {
		post(new Runnable() {
			public void run() {
				ArrayList<String> n = new ArrayList<String>(), items = new ArrayList<String>();
				for (String[] o : orders) {
					for (String id : notifyIds) {
						if (o[0].equals(id)) {
							n.add(o[0]);
							items.add(o[1]);
						}
					}
				}
				listener.purchaseStateChanged(n, items);
			}
		});
	}

	public void confirmNotifications(final String[] notifyIds) {
		post(new Runnable() {
			public void run() {
				for (String id : notifyIds) {
					for (int i = orders.size() - 1; i >= 0; i--) {
						if (orders.get(i)[0].equals(id)) orders.remove(i);
					}
				}
				listener.responseCode(CONFIRM_NOTIFICATIONS, 0);
			}
		});
	}

	/** Hands back the orders paid but never confirmed. */
	public void restoreTransactions() {
		post(new Runnable() {
			public void run() {
				listener.responseCode(RESTORE_TRANSACTIONS, 0);
				if (orders.isEmpty()) return;
				ArrayList<String> n = new ArrayList<String>(), items = new ArrayList<String>();
				for (String[] o : orders) {
					n.add(o[0]);
					items.add(o[1]);
				}
				listener.purchaseStateChanged(n, items);
			}
		});
	}

	private void post(final Runnable r) {
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) r.run();
			}
		});
	}
}
