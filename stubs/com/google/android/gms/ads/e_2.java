// Stand-in for the ad SDK, which can't be had here: banner sizes, in dp (-1: the full width).
package com.google.android.gms.ads;

public final class e_2 {

	/** The standard banner. */
	public static final e_2 a = new e_2(320, 50);
	/** A banner across the full width. */
	public static final e_2 g = new e_2(-1, 50);

	final int width;
	final int height;

	private e_2(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
