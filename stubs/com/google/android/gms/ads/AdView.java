// Stand-in for the ad SDK, which can't be had here: the banner view. A load completes later on the
// main thread, tells the listener, and shows a plain "Ad" strip of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView here; the SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView {

	private String adUnitId;
	private AdSize size;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads a banner for the request. */
	public void loadAd(AdRequest request) {
		// Ignores the request and never fails, unlike the SDK.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			float density = getResources().getDisplayMetrics().density;
			setHeight((int) (size.height * density));
			if (size.width > 0)
				setWidth((int) (size.width * density));
			setBackgroundColor(Color.DKGRAY);
			setTextColor(Color.WHITE);
			setText("Ad: " + adUnitId);
			if (listener != null)
				listener.onAdLoaded();
		}, InterstitialAd.LOAD_MILLIS);
	}
}
