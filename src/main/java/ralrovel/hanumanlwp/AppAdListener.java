/*
 * Ad callback base whose handlers all do nothing. Each screen's banner uses it directly, and the
 * interstitial listeners extend it and override only what they need.
 */
package ralrovel.hanumanlwp;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class AppAdListener extends AdListener{
	private Context context;
	public AppAdListener(Context con)
	{
		context = con;
	}
	@Override
	public void onAdFailedToLoad(int errorCode) {
		
		// Every error code falls into the empty default branch, so a failed load is ignored.
		switch (errorCode) {
		default:
			break;
		}

	}

	@Override
	public void onAdClosed() {
	

	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdOpened() {

	}

	@Override
	public void onAdLeftApplication() {

	}

}
