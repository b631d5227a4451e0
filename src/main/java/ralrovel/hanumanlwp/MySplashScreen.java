/*
 * Splash screen that shows its layout and starts a SplashThread, which later moves on to
 * Mainscreen and closes this screen.
 */
package ralrovel.hanumanlwp;

import android.app.Activity;
import android.os.Bundle;

public class MySplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splashscreen);
		// The thread runs off the UI thread, so the layout stays on screen during its wait.
		SplashThread animThread = new SplashThread(this);
		animThread.start();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
