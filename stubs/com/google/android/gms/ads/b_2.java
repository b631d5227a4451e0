// Stand-in for the ad SDK, which can't be had here: an ad request, naming its test devices.
package com.google.android.gms.ads;

import java.util.List;

public final class b_2 {

	/** Test-device id of an emulator. */
	public static final String a = "emulator";

	final List<String> testDevices;

	b_2(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
