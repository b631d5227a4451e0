/*
 * Asks the system connectivity service, through the context given at construction, for the active
 * network and reports whether that network is connected.
 */
package ralrovel.hanumanlwp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says whether the device has a connected network; the screens load ads only then.
 */
public class ConnectionChecker {

	private final Context context;

	public ConnectionChecker(Context context) {
		this.context = context;
	}

	public boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}

}
