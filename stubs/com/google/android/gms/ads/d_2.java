// Stand-in for the ad SDK, which can't be had here: the builder of an ad request. Test devices
// change nothing here, as no real ads are served.
package com.google.android.gms.ads;

public final class d_2 {

	/** Adds a test device. */
	public d_2 b(String deviceId) {
		return this;
	}

	/** Builds the request. */
	public b_2 a() {
		return new b_2();
	}
}
