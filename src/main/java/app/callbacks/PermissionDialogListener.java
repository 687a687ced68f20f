package app.callbacks;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.QuasaVan.all_in_one.activities.MainActivity;

//region PERMISSION DIALOG CLASS
public final class PermissionDialogListener implements DialogInterface.OnClickListener{

    public final int mode;
    public final MainActivity activity;

    public PermissionDialogListener(MainActivity activity ,int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Mode 0 comes from the button that asks again; any other mode records the refusal.
        switch (mode){

            // Request the needed permissions from the user again
            case 0:
                // Request code 1 is what the activity's permission result handler receives.
                ActivityCompat.requestPermissions(activity, activity.permissionList, 1);
                break;

            // Don't request the permissions, remember not to show the permission dialog again
            default:
                activity.prefsEditor = activity.userPrefs.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                activity.prefsEditor.putBoolean("PERMISSION_DIALOG", false);
                activity.prefsEditor.apply();
                break;
        }

    }
}
