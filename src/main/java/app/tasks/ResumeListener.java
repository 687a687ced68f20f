/*
 * Receives the update info fetched when the home screen resumes. Only when a developer-triggered
 * update is already in progress does it restart the immediate flow through the activity's update
 * manager, so the update screen returns. Every other availability state is ignored.
 */
package app.tasks;

import android.content.IntentSender;

import com.QuasaVan.all_in_one.activities.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Resumes an immediate update that is already in progress when the home screen resumes.
 */
public final class ResumeListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;
    public final int kind;

    public ResumeListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // An update that is merely available does not pass this check, so a resume never starts a
        // new update.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // Request code 1, as for the update started in ConsentFormListener.
                activity.appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 1);
            } catch (IntentSender.SendIntentException e) {
                // If the flow cannot be launched, the stack trace is printed and the screen
                // carries on without the update.
                e.printStackTrace();
            }
        }
    }
}
