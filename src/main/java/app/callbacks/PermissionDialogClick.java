/*
 * Dialog button listener whose opCode chooses both the action and how the target is cast. Opcode 0
 * denies a web PermissionRequest. Any other opcode asks the WebView_activity for storage write
 * permission with request code 1.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.PermissionRequest;

import androidx.core.app.ActivityCompat;

import com.QuasaVan.all_in_one.activities.WebView_activity;

//region PERMISSION DIALOG
public final class PermissionDialogClick implements DialogInterface.OnClickListener {

    public final int opCode;
    /**
     * Must match the opcode: a PermissionRequest for 0, a WebView_activity otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public PermissionDialogClick(Object target ,int opCode){

        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (opCode){

            case 0:
                ((PermissionRequest)target).deny();
                break;

            default:

                WebView_activity act = (WebView_activity) target;

                ActivityCompat.requestPermissions(act ,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"} , 1);

                break;
        }

    }
}
