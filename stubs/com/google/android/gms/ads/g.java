// Stand-in for the ad SDK, which can't be had here: the interstitial. A load completes later on the
// main thread and tells the listener; showing it shows nothing, tells the listener it opened and
// closed, and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {

	/** How long a load takes, as a network would. */
	static final long LOAD_MILLIS = 1000;

	private String adUnitId;
	private a_2 listener;
	private boolean loaded;

	public g(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads an interstitial for the request. */
	public void a(b_2 request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			loaded = adUnitId != null;
			if (listener == null)
				return;
			if (loaded)
				listener.a();
			else
				listener.a(1);
		}, LOAD_MILLIS);
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Whether an interstitial is loaded and not yet shown. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded interstitial. */
	public void b() {
		if (!loaded)
			return;
		loaded = false;
		if (listener != null) {
			listener.c();
			listener.b();
		}
	}
}
