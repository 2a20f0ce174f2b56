// Stand-in for Google Mobile Ads' InterstitialAd (the SDK and its ad server are not served here).
// It has no ads: every load fails with ERROR_CODE_NO_FILL on the main thread, unless a test has
// called fillNextLoad() first; show() then "shows" the ad and closeShownAd() closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private static boolean fillNext;

	private final Handler main = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	private boolean showing;

	public InterstitialAd(Context context) {
	}

	/** Test hook: the next load succeeds. */
	public static void fillNextLoad() {
		fillNext = true;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdListener(AdListener l) {
		listener = l;
	}

	public void loadAd(AdRequest request) {
		final boolean fill = fillNext;
		fillNext = false;
		main.post(() -> {
			loaded = fill;
			if (listener == null) return;
			if (fill) listener.onAdLoaded();
			else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			showing = true;
		}
	}

	public boolean isShowing() {
		return showing;
	}

	/** The user closes the shown ad. */
	public void closeShownAd() {
		if (showing) {
			showing = false;
			if (listener != null) listener.onAdClosed();
		}
	}
}
