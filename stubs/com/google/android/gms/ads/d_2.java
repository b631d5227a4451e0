// Stand-in for the ad SDK, which can't be had here: the builder of an ad request.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {

	private final List<String> testDevices = new ArrayList<>();

	/** Adds a test device. */
	public d_2 b(String deviceId) {
		testDevices.add(deviceId);
		return this;
	}

	/** Builds the request. */
	public b_2 a() {
		return new b_2(new ArrayList<>(testDevices));
	}
}
