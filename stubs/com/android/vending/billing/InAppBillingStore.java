// Stand-in for the app store's in-app billing service (the store app on the device), which
// game.kemco.billing.StoreBillingHandler talks to. No store is reachable here: its catalogue is the
// app's own list (kb_item_code with kb_item_price), and a purchase is not paid unless a test has
// called pay(sku); the store then holds that purchase until the app consumes it.
package com.android.vending.billing;

import android.content.Context;
import android.content.res.Resources;

import game.kemco.billing.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class InAppBillingStore {
	private static final Set<String> owned = new HashSet<String>();

	// Only a test calls this: the user has paid for sku.
	public static synchronized void pay(String sku) {
		owned.add(sku);
	}

	// The price the store lists for sku, or null if it does not sell it.
	public static String getPrice(Context c, String sku) {
		Resources r = c.getResources();
		int i = Arrays.asList(r.getStringArray(R.array.kb_item_code)).indexOf(sku);
		String[] prices = r.getStringArray(R.array.kb_item_price);
		return i >= 0 && i < prices.length ? prices[i] : null;
	}

	// True if the purchase of sku is paid.
	public static synchronized boolean purchase(String sku) {
		return owned.contains(sku);
	}

	// Paid purchases not consumed yet.
	public static synchronized List<String> getPurchases() {
		return new ArrayList<String>(owned);
	}

	public static synchronized void consume(String sku) {
		owned.remove(sku);
	}
}
