// Stand-in for the ad SDK, which can't be had here: an ad request and its builder. Test devices
// change nothing here, as no real ads are served.
package com.google.android.gms.ads;

public final class AdRequest {

	/** Test-device id of an emulator. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	AdRequest() {
	}

	public static final class Builder {

		/** Adds a test device. */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
