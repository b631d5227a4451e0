/*
 * Click handler that passes the package name ralrovel.girlscamera to Mainscreen.openStoreListing.
 */
package ralrovel.hanumanlwp;

import android.view.View;

class OpenGirlsCameraListener implements View.OnClickListener {
   final Mainscreen activity;
   OpenGirlsCameraListener(Mainscreen activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.openStoreListing("ralrovel.girlscamera");
    }

}
