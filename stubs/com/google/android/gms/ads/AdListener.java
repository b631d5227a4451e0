// Stand-in for the ad SDK, which can't be had here: the ad listener, with only the callbacks the app overrides.
package com.google.android.gms.ads;

/**
 * Abstract here; the SDK's callbacks have empty bodies.
 */
public abstract class AdListener {

	/** The ad failed to load. */
	public abstract void onAdFailedToLoad(int errorCode);

	/** The ad closed. */
	public abstract void onAdClosed();

	/** The ad loaded. */
	public abstract void onAdLoaded();

	/** The ad opened. */
	public abstract void onAdOpened();

	/** The user left the app from the ad. */
	public abstract void onAdLeftApplication();
}
