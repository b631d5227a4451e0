/*
 * Click handler that passes the package name ralrovel.myphotoblur to Mainscreen.openStoreListing.
 */
package ralrovel.hanumanlwp;

import android.view.View;

class OpenMyPhotoBlurListener implements View.OnClickListener {
   final Mainscreen activity;
   OpenMyPhotoBlurListener(Mainscreen activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.openStoreListing("ralrovel.myphotoblur");
    }

}
