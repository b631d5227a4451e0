/*
 * Click handler that finishes the main screen and then cancels the exit dialog held in
 * Mainscreen's static field.
 */
package ralrovel.hanumanlwp;

import android.view.View;

class ExitCancelListener implements View.OnClickListener {
    final Mainscreen activity;
    ExitCancelListener(Mainscreen activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
        Mainscreen.exitDialog.cancel();
    }

}
