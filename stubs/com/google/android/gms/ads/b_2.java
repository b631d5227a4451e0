// Stand-in for the ad SDK, which can't be had here: an ad request.
package com.google.android.gms.ads;

public final class b_2 {

	/** Test-device id of an emulator. */
	public static final String a = "emulator";

	b_2() {
	}
}
