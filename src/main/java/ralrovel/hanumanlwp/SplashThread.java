/*
 * Waits 2.5 seconds (2500 ms) off the UI thread, then starts Mainscreen and finishes the splash
 * activity.
 */
package ralrovel.hanumanlwp;

import android.content.Intent;

	class SplashThread extends Thread {
		
		private final MySplashScreen owner;
		
		SplashThread(MySplashScreen owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			// Any exception, including an interrupted sleep, is swallowed, and Mainscreen is then
			// not started.
			try {
				sleep((long) (2.5f * 1000));
				Intent intent = new Intent(owner.getApplicationContext(),
						Mainscreen.class);
				owner.startActivity(intent);
				owner.finish();

			} catch (Exception e) {
			}
		}
	}
