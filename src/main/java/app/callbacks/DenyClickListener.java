package app.callbacks;

import android.content.DialogInterface;

// "Deny" button of the download permission dialog: closes the dialog
public final class DenyClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
