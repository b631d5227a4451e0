// Stand-in for the ad SDK, which can't be had here: the banner view. A load completes later on the
// main thread, tells the listener, and shows a plain "Ad" strip of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class f extends TextView {

	private String adUnitId;
	private e_2 size;
	private a_2 listener;

	public f(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(e_2 size) {
		this.size = size;
	}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	/** Loads a banner for the request. */
	public void a(b_2 request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			float density = getResources().getDisplayMetrics().density;
			setHeight((int) (size.height * density));
			if (size.width > 0)
				setWidth((int) (size.width * density));
			setBackgroundColor(Color.DKGRAY);
			setTextColor(Color.WHITE);
			setText("Ad: " + adUnitId);
			if (listener != null)
				listener.a();
		}, g.LOAD_MILLIS);
	}
}
