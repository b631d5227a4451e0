/*
 * Runs on Setting's UI thread once per timer tick and advances its interstitial countdown.
 */
package ralrovel.hanumanlwp;

class PreviewTickRunnable implements Runnable {

	private final PreviewTimerTask timerTask;

	PreviewTickRunnable(PreviewTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.owner.tickAdCounter();

	}
}
