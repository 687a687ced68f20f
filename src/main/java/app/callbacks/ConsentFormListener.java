/*
 * Shows a loaded consent form in a full-screen, non-cancelable translucent dialog, but only when
 * the stored consent status is 2. The status is read from the activity's consent store after
 * checking its loaded flag under the store's lock. A ConsentFormRetry becomes the dismiss
 * listener, and it also runs on each failure path, so the activity is asked to load the form
 * again. The same object also receives the Play app-update result and starts an immediate update
 * when one is both available and allowed.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.QuasaVan.all_in_one.activities.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

import app.consent.ConsentStore;
import consent.ConsentDialogForm;
import consent.ConsentError;
import consent.ConsentFormClient;
import consent.ConsentFormLifecycleCallbacks;
import consent.ConsentFormTask;
import consent.ConsentFormView;
import consentlistener.ConsentFormLoadListener;

/**
 * One instance can be registered both as the consent-form load listener and as the task success
 * listener for the app-update check.
 */
public final class ConsentFormListener implements
        ConsentFormLoadListener,
        OnSuccessListener {

    public final MainActivity activity;

    public ConsentFormListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded(ConsentDialogForm consentForm) {

        ConsentStore consentManager = activity.consentManager;
        boolean consentInfoLoaded;
        // The loaded flag is read while holding the store's lock, and only that read is locked;
        // the preference read below happens after the lock is released.
        synchronized (consentManager.lock) {
            consentInfoLoaded = consentManager.consentInfoLoaded;
        }

        // When the info is not loaded, the status counts as 0. Example: loaded with status 2 goes
        // on to show the form; loaded with status 1, or not loaded, returns at once.
        if ((!consentInfoLoaded ? 0 : consentManager.store.prefs.getInt("consent_status", 0)) != 2) {
            // Consent form is not required.
            return;
        }

        // Built before the checks so the same retry can serve as the error fallback and as the
        // dialog's dismiss listener.
        ConsentFormRetry retry = new ConsentFormRetry(this);

        // Showing must happen on the main thread; any other thread gets an IllegalStateException
        // before the form is touched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }

        // The atomic flag lets each form object be shown once. A second call builds an error whose
        // text depends on whether privacy options are loading, then asks the activity to reload
        // the form.
        if (!consentForm.showCalled.compareAndSet(false, true)) {
            new ConsentError(3,
                    !consentForm.privacyOptionsLoading ? "ConsentForm#show can only be invoked once."
                    : "Privacy options form is being loading. Please try again later.").build();
            retry.checkConsentAndLoad();
            return;
        }

        ConsentFormView formView = consentForm.formView;
        ConsentFormClient client = formView.client;
        // Throws NullPointerException when the form view has no client, before any task is posted.
        Objects.requireNonNull(client);
        // Posted to the form view's own handler, so the task runs later on that handler's thread,
        // not inline.
        formView.handler.post(new ConsentFormTask(client, 0));

        ConsentFormLifecycleCallbacks callbacks = new ConsentFormLifecycleCallbacks(consentForm, activity);
        // Registered on the application so the callbacks see this activity's lifecycle; the
        // reference is kept on the form for later removal.
        consentForm.application.registerActivityLifecycleCallbacks(callbacks);
        consentForm.lifecycleCallbacksRef.set(callbacks);
        consentForm.activityHolder.activity = activity;

        // Show the form in a full screen translucent dialog
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.formView);
        // Not cancelable, so back presses and outside touches do not close the form; it closes
        // only through the form itself.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog's window fills the screen in both directions, with a fully transparent
            // background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // With decor fitting turned off, the form can draw behind the status and navigation
            // bars.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // Set before show, so a dismissal at any point after this triggers the retry.
            consentForm.dismissListenerRef.set(retry);
            dialog.show();
            consentForm.dialog = dialog;
            // Fired only after the dialog is visible and stored on the form.
            consentForm.formView.dispatchEvent("UMP_messagePresented", "");
            return;
        }
        // Reached only when the dialog has no window; the form is not shown and a reload is
        // requested instead.
        new ConsentError(3, "Activity with null windows is passed in.").build();
        retry.checkConsentAndLoad();
    }

    @Override
    public void onSuccess(Object o) {

        // Any result other than an AppUpdateInfo fails here with ClassCastException.
        AppUpdateInfo result = (AppUpdateInfo)o;

        // The check and the launch below both use type 1 (immediate), as on resume. If type 1 has no
        // intent, nothing starts.
        if (result.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            // No update available.
            return;
        }

        try {
            int updateRequestCode = 1;

            AppUpdateOptions appUpdateOptions =
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);

            if (result.isUpdateTypeAllowed(appUpdateOptions)) {
                // Request the update.
                // The manager marks the result's flow started, so the same result cannot start
                // the flow twice.
                // Request code 1 identifies this launch when its result comes back to the
                // activity.
                activity.appUpdateManager.startUpdateFlowForResult(result, activity, appUpdateOptions, updateRequestCode);
            }

        } catch (IntentSender.SendIntentException e) {
            // A failed launch is only printed; no retry follows, and the app goes on running
            // without the update.
            e.printStackTrace();
        }

    }
}
