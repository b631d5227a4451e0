/*
 * Dialog button handler that dismisses the dialog and then finishes the owning gallery activity,
 * so the dialog is gone before the activity closes.
 */
package ralrovel.hanumanlwp;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final Galleryac owner;
    DismissAndFinishListener(Galleryac owner)
    {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        owner.finish();
    }
}
