/*
 * Click handler that passes the package name ralrovel.kiteslwp to Mainscreen.openStoreListing.
 */
package ralrovel.hanumanlwp;

import android.view.View;

class OpenKitesListener implements View.OnClickListener {
   final Mainscreen activity;
    OpenKitesListener(Mainscreen activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.openStoreListing("ralrovel.kiteslwp");
    }

}
