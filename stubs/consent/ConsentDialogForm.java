// Stand-in for the consent SDK (not served): a consent form shown in a dialog; no consent server here.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.ConsentFormRetry;

public final class ConsentDialogForm {
    public final Application application;
    public final ConsentFormView formView;
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleCallbacksRef = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<ConsentFormRetry> dismissListenerRef = new AtomicReference<>();
    public Dialog dialog;

    public ConsentDialogForm(Application application) {
        this.application = application;
        formView = new ConsentFormView(application);
    }

    /** Closes the dialog and calls the dismiss listener, as the user closing the form does. */
    public void dismiss() {
        dialog.dismiss();
        dismissListenerRef.get().checkConsentAndLoad();
    }

    public static final class ActivityHolder {
        public Activity activity;
    }
}
