/*
 * Ad listener for the gallery screen whose overrides each defer straight to the base listener, so
 * it behaves like the base class.
 */
package ralrovel.hanumanlwp;

import android.content.Context;

class GalleryAdView extends AppAdListener {
    final Galleryac owner;
    GalleryAdView(Galleryac owner,Context context)
    {
        super(context);
        this.owner=owner;
    }

    @Override public void onAdLoaded()
    {
        super.onAdLoaded();
    }

    @Override public void onAdFailedToLoad(int errorCode)
    {
        super.onAdFailedToLoad(errorCode);
    }

    @Override public void onAdClosed()
    {
        super.onAdClosed();
    }

}
