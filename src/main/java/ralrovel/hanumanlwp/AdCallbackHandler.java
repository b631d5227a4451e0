/*
 * Ad listener for the main screen that passes every ad event on to the base listener and keeps the
 * shared static Mainscreen.promoShown flag true while a loaded ad is up and false once it closes.
 * A failed load leaves the flag as it was.
 */
package ralrovel.hanumanlwp;

import android.content.Context;
import android.util.Log;

class AdCallbackHandler extends AppAdListener {
    final Mainscreen activity;
    AdCallbackHandler(Mainscreen activity,Context context)
    {
        super(context);
        this.activity=activity;
    }

    @Override public void onAdLoaded()
    {
        super.onAdLoaded();
        Log.e("sssssss","bhahhahah");
        Mainscreen.promoShown = true;
    }

    @Override public void onAdFailedToLoad(int errorCode)
    {
        super.onAdFailedToLoad(errorCode);
    }

    @Override public void onAdClosed()
    {
        super.onAdClosed();
        Mainscreen.promoShown = false;
    }

}
