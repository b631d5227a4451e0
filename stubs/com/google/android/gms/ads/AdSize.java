// Stand-in for the ad SDK, which can't be had here: banner sizes, in dp (-1: the full width).
package com.google.android.gms.ads;

public final class AdSize {

	/** The standard banner. */
	public static final AdSize BANNER = new AdSize(320, 50);
	/** A banner across the full width. */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
