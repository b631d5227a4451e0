/*
 * Closes Setting's loading dialog when run. The null check covers the offline path, where
 * startAdTimer never creates the dialog.
 */
package ralrovel.hanumanlwp;

class DismissLoadingRunnable implements Runnable {

	private final Setting owner;

	DismissLoadingRunnable(Setting owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.loadingDialog != null)
			owner.loadingDialog.dismiss();
	}
}
