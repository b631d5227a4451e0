/*
 * Interstitial listener for Setting. Each override passes through to AppAdListener's empty
 * handlers, so writing a log line when the ad loads is its only effect.
 */
package ralrovel.hanumanlwp;

import android.content.Context;
import android.util.Log;

class SettingAdListener extends AppAdListener{


	final Setting owner;

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
	SettingAdListener(Setting owner,Context context) {
		super(context);
		// Kept alongside the context handed to AppAdListener; none of these overrides read it.
		this.owner = owner;
	}
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		Log.e("sssssss", "bhahhahah");
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
	}
}
