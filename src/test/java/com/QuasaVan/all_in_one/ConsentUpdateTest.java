/*
 * Robolectric tests of what the home screen does at start and on resume. The consent side is
 * driven through ConsentComponent on the application, then checked on the activity's
 * consentManager, on the shown dialogs and on the failure log tags. The update side swaps the
 * activity's AppUpdateManager for a proxy over FakeAppUpdateManager that records each flow start,
 * then feeds update info to ConsentFormListener, or pauses and resumes the activity so
 * ResumeListener handles it. The last test checks which activity results log UPDATE_FAILED.
 */
package com.QuasaVan.all_in_one;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import app.callbacks.ConsentFormListener;
import app.consent.ConsentComponent;
import com.QuasaVan.all_in_one.activities.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import consent.ConsentDialogForm;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Issue 9: the consent form and the in-app update at the home screen's start. */
@RunWith(RobolectricTestRunner.class)
public class ConsentUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** Update flows started through the activity's manager, as "updateType/requestCode". */
    private final List<String> started = new ArrayList<>();

    /**
     * Home is built with country ma, then the main looper is drained, so the consent check and any
     * form load posted during start have run.
     */
    private ActivityController<MainActivity> startHome() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("COUNTRY_ID", "ma")).setup();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The consent form dialogs shown so far (the permission dialog is an AlertDialog). */
    private static int consentDialogs() {
        int n = 0;
        // An exact class match leaves out AlertDialog and any other subclass, so only plain Dialog
        // instances are counted.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getClass() == Dialog.class) n++;
        return n;
    }

    /** Sets a manager into the activity that records each started flow and forwards to the fake. */
    private void useUpdateManager(MainActivity activity, FakeAppUpdateManager fake) {
        activity.appUpdateManager = (AppUpdateManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppUpdateManager.class}, (proxy, method, args) -> {
                    // Only the overload taking an Activity second is recorded, as update type,
                    // slash, request code; an immediate start with code 1 gives "1/1".
                    if (method.getName().equals("startUpdateFlowForResult") && args[1] instanceof Activity) {
                        started.add(((AppUpdateOptions) args[2]).appUpdateType() + "/" + args[3]);
                    }
                    // Every call, recorded or not, then runs on the fake, so the fake's
                    // visible-flow state follows what the activity started.
                    return method.invoke(fake, args);
                });
    }

    @Test
    public void homeStartsWithoutConsentForm() {
        MainActivity activity = startHome().get();
        // With nothing offered or required, consent info still loads, yet no form is fetched or
        // shown and neither failure tag logs.
        assertTrue(activity.consentManager.consentInfoLoaded);
        assertNull(activity.consentManager.formLoader.loadedForm.get());
        assertEquals(0, consentDialogs());
        assertTrue(ShadowLog.getLogsForTag("CONSENT_FAILED").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("CONSENT_FORM_FAILED").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void requiredFormShownOnceRefusedAgainAndReloadedOnDismiss() {
        // Offering a form and requiring consent on the application's component makes the home
        // screen load one and show it.
        ConsentComponent.from(app).offerForm();
        ConsentComponent.from(app).requireConsent();
        MainActivity activity = startHome().get();
        ConsentDialogForm form = activity.consentManager.formLoader.loadedForm.get();
        Dialog dialog = form.dialog;
        assertEquals(1, consentDialogs());
        assertTrue(dialog.isShowing());
        // The form view sits inside this dialog's window, which fills the screen: -1 for both
        // width and height is MATCH_PARENT.
        assertSame(dialog.getWindow().getDecorView(), form.formView.getRootView());
        assertEquals(-1, dialog.getWindow().getAttributes().width);
        assertEquals(-1, dialog.getWindow().getAttributes().height);

        // Dismissing the form loads a new one in a new dialog.
        form.dismiss();
        // Drained so the replacement form, loaded after the dismissal, is already shown when the
        // checks run.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        ConsentDialogForm next = activity.consentManager.formLoader.loadedForm.get();
        assertNotSame(form, next);
        assertTrue(next.dialog.isShowing());
        assertEquals(2, consentDialogs());

        // A second show of the same form is refused: its dialog is not replaced or shown again.
        new ConsentFormListener(activity).onConsentFormLoaded(form);
        ShadowLooper.idleMainLooper();
        assertSame(dialog, form.dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void formNotShownWhenConsentNotRequired() {
        ConsentComponent.from(app).offerForm();
        MainActivity activity = startHome().get();
        // The form is offered but not required, so it is loaded, yet no dialog is ever created for
        // it.
        assertNull(activity.consentManager.formLoader.loadedForm.get().dialog);
        assertEquals(0, consentDialogs());
    }

    @Test
    public void availableUpdateStartsFlowOnceWithRequestCode1() {
        MainActivity activity = startHome().get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        fake.setUpdateAvailable(2, 1); // immediate only: checked and launched as immediate
        useUpdateManager(activity, fake);
        // ConsentFormListener also serves as the success listener for update info; with an
        // immediate-only update available it starts exactly one flow, type 1 with request code 1.
        activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ConsentFormListener(activity));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("1/1"), started);
        assertTrue(fake.isImmediateFlowVisible());
    }

    @Test
    public void noUpdateOrDisallowedTypeStartsNothing() {
        ActivityController<MainActivity> home = startHome();
        MainActivity activity = home.get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        useUpdateManager(activity, fake);
        fake.setUpdateNotAvailable();
        // Each query gets its own ConsentFormListener, and both results arrive when the looper is
        // drained below.
        activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ConsentFormListener(activity));
        fake.setUpdateAvailable(2, 0); // flexible only: the type 1 check fails
        activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ConsentFormListener(activity));
        home.pause().resume(); // available but not in progress: nothing to resume
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), started);
        // The fake shows neither a flexible confirmation nor an immediate flow, so nothing reached
        // it by another path.
        assertFalse(fake.isConfirmationDialogVisible() || fake.isImmediateFlowVisible());
    }

    @Test
    public void updateInProgressResumedOnResume() throws Exception {
        ActivityController<MainActivity> home = startHome();
        MainActivity activity = home.get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        fake.setUpdateAvailable(2, 1);
        // This first start goes to the fake directly, before the recording proxy is installed, so
        // it is not counted in started.
        fake.getAppUpdateInfo().addOnSuccessListener(info -> {
            try {
                fake.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(1), 1);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ShadowLooper.idleMainLooper();
        fake.userAcceptsUpdate(); // now DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS (3)
        useUpdateManager(activity, fake);
        // Resuming makes the home screen query update info again; ResumeListener sees the update
        // in progress and restarts it through the proxy, which gives the single entry.
        home.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("1/1"), started);
    }

    @Test
    public void failedUpdateResultIsLogged() {
        MainActivity activity = startHome().get();
        // Only request code 1 with a canceled result logs. An OK result on code 1 and a cancel on
        // code 2 stay silent, and the one entry is at error level.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("UPDATE_FAILED").isEmpty());
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UPDATE_FAILED");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
    }
}
