// Stand-in for the consent SDK (not served): builds a form from the pending one and hands it to the listener.
package app.consent;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentDialogForm;
import consentlistener.ConsentFormLoadFailureListener;
import consentlistener.ConsentFormLoadListener;

public final class FormLoader {
    public final AtomicReference<ConsentDialogForm> loadedForm = new AtomicReference<>();
    private final ConsentComponent component;

    FormLoader(ConsentComponent component) {
        this.component = component;
    }

    /**
     * Both listeners are called at once on the caller's thread, with no network request, whereas
     * the consent SDK loads its form asynchronously.
     */
    public void load(ConsentFormLoadListener successListener, ConsentFormLoadFailureListener failureListener) {
        if (((FormCoordinator) component.formCoordinator.get()).pendingForm.get() == null) {
            failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
            return;
        }
        ConsentDialogForm form = new ConsentDialogForm((Application) component.application.instance);
        loadedForm.set(form);
        successListener.onConsentFormLoaded(form);
    }
}
