package ralrovel.hanumanlwp;

import android.content.Context;
import android.util.Log;

class SettingAdListener extends AppAdListener{


	final Setting owner;

	@Override
	public void a(int errorCode) {
		super.a(errorCode);
	}
	SettingAdListener(Setting owner,Context context) {
		super(context);
		this.owner = owner;
	}
	/**
	 * Keeps the base behavior, then only writes a log line.
	 */
	@Override
	public void a() {
		super.a();
		Log.e("sssssss", "bhahhahah");
	}

	@Override
	public void b() {
		super.b();
	}
}
