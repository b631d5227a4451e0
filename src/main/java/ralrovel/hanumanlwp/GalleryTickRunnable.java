/*
 * Runs on Galleryac's UI thread once per timer tick and advances its interstitial countdown.
 */
package ralrovel.hanumanlwp;

class GalleryTickRunnable implements Runnable {

	private final GalleryTimerTask timerTask;

	GalleryTickRunnable(GalleryTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.owner.tickAdCounter();

	}
}
