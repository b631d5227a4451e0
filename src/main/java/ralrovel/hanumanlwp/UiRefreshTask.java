/*
 * Timer task whose run executes on the Timer's background thread and hands each tick to the UI
 * thread through runOnUiThread, where UiRefreshRunnable calls tickAdCounter.
 */
package ralrovel.hanumanlwp;

import android.util.Log;

import java.util.TimerTask;

class UiRefreshTask extends TimerTask {
    final Mainscreen activity;
    UiRefreshTask(Mainscreen activity){
        this.activity=activity;
    }

    @Override
    public void run()
    {
        Log.e("qqqqqqqqqqqqqqqqqqqqqqqqqqqqqq","qqqqqqqqqqqqqqqqqqqqqqqqqqqqqq");
        activity.runOnUiThread(new UiRefreshRunnable(this));
    }
}
