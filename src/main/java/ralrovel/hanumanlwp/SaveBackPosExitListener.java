/*
 * Dialog button handler that dismisses the dialog, stores the gallery's static selectedIndex under
 * "backpos", commits it, stops the gallery's ads and finishes the gallery.
 */
package ralrovel.hanumanlwp;

import android.content.DialogInterface;

class SaveBackPosExitListener implements DialogInterface.OnClickListener {
    final Galleryac owner;
    SaveBackPosExitListener(Galleryac owner)
    {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // backpos is the key the wallpaper engine reads as an index into its twelve-image list.
        owner.prefsEditor.putInt("backpos", Galleryac.selectedIndex);
        // commit writes synchronously, so the value is stored before the activity finishes.
        owner.prefsEditor.commit();
        owner.stopAds();
        owner.finish();
    }
}
