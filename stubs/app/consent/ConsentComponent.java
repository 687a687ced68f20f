// Stand-in for the consent SDK (not served): its component, one per application; no consent server here.
package app.consent;

import android.app.Application;
import android.content.Context;

import app.inject.InstanceHolder;
import consent.ConsentDialogForm;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final InstanceHolder application;
    public final MainThread executor = new MainThread();
    public final Provider consentStore;
    public final Provider formCoordinator;
    public final Provider loaderSource;
    public Provider presenterSource;
    public Reporter reporter;

    private ConsentComponent(Application app) {
        application = new InstanceHolder(app);
        ConsentStore store = new ConsentStore(this, app);
        FormCoordinator coordinator = new FormCoordinator(new FormFactory(this));
        consentStore = () -> store;
        formCoordinator = () -> coordinator;
        loaderSource = () -> store.formLoader;
    }

    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.application.instance != app) {
            instance = new ConsentComponent((Application) app);
        }
        return instance;
    }

    /** Test hook: makes a consent form available, as a consent server would. */
    public void offerForm() {
        ((FormCoordinator) formCoordinator.get()).pendingForm.set(new FormData());
        ((ConsentStore) consentStore.get()).formLoader.loadedForm.set(new ConsentDialogForm((Application) application.instance));
    }

    /** Test hook: stores consent_status 2 (consent required), as a consent server would. */
    public void requireConsent() {
        ((ConsentStore) consentStore.get()).prefs.edit().putInt("consent_status", 2).commit();
    }
}
