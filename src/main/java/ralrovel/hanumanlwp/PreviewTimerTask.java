/*
 * Timer-thread task that hands each tick to Setting's UI thread, where tickAdCounter may dismiss
 * the dialog.
 */
package ralrovel.hanumanlwp;

import java.util.TimerTask;

class PreviewTimerTask extends TimerTask {

	final Setting owner;

	PreviewTimerTask(Setting owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.runOnUiThread(new PreviewTickRunnable(this));
	}
}
