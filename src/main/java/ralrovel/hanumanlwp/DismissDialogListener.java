/*
 * Dialog button handler that only dismisses the clicked dialog and leaves the gallery activity
 * open.
 */
package ralrovel.hanumanlwp;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final Galleryac owner;
    DismissDialogListener(Galleryac owner)
    {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
