/*
 * Runnable run on the UI thread for UiRefreshTask; each run calls the main screen's tickAdCounter
 * once.
 */
package ralrovel.hanumanlwp;

class UiRefreshRunnable implements Runnable {
    final UiRefreshTask timerTask;
    UiRefreshRunnable(UiRefreshTask timerTask)
    {
       this.timerTask=timerTask;
    }
    @Override
    public void run()
    {
        timerTask.activity.tickAdCounter();
    }
}
