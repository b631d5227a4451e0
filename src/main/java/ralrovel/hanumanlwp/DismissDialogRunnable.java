/*
 * Runnable that dismisses the main screen's loading dialog when one exists; a null dialog is
 * skipped without error.
 */
package ralrovel.hanumanlwp;

class DismissDialogRunnable implements Runnable
{
    final Mainscreen activity;
    DismissDialogRunnable(Mainscreen activity)
    {
        this.activity=activity;
    }
    @Override
    public void run()
    {
        if(activity.loadingDialog!=null)
        {
            activity.loadingDialog.dismiss();
        }
    }
}
