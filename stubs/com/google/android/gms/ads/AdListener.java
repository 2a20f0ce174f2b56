// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): the callbacks the game overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
