// Stand-in for the ad SDK, which can't be had here: the interstitial. A load completes later on the
// main thread and tells the listener; showing it shows nothing, tells the listener it opened and
// closed, and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	/** How long a load takes, as a network would. */
	static final long LOAD_MILLIS = 1000;

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads an interstitial for the request. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			// A missing unit id fails the load here; the SDK throws on loadAd instead.
			loaded = adUnitId != null;
			if (listener == null)
				return;
			if (loaded)
				listener.onAdLoaded();
			else
				listener.onAdFailedToLoad(1);
		}, LOAD_MILLIS);
	}

	/** Sets the listener. */
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Whether an interstitial is loaded and not yet shown. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded interstitial. */
	public void show() {
		if (!loaded)
			return;
		loaded = false;
		if (listener != null) {
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}
}
