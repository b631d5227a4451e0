// Stand-in for the ad SDK, which can't be had here: the ad listener, with only the callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class a_2 {

	/** The ad failed to load. */
	public abstract void a(int errorCode);

	/** The ad closed. */
	public abstract void b();

	/** The ad loaded. */
	public abstract void a();

	/** The ad opened. */
	public abstract void c();

	/** The user left the app from the ad. */
	public abstract void d();
}
