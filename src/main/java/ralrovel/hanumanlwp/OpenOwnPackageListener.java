/*
 * Click handler that first cancels the shared static exit dialog, then opens the store listing for
 * this app's own package name.
 */
package ralrovel.hanumanlwp;

import android.view.View;

class OpenOwnPackageListener implements View.OnClickListener {
   final Mainscreen activity;
   OpenOwnPackageListener(Mainscreen activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        Mainscreen.exitDialog.cancel();
        activity.openStoreListing(activity.getPackageName());
    }
}
