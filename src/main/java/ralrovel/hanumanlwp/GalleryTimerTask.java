/*
 * Timer-thread task that hands each tick to Galleryac's UI thread, where tickAdCounter may touch
 * dialogs and views.
 */
package ralrovel.hanumanlwp;

import java.util.TimerTask;

class GalleryTimerTask extends TimerTask {

	final Galleryac owner;

	GalleryTimerTask(Galleryac owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.runOnUiThread(new GalleryTickRunnable(this));
	}
}
