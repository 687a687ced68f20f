// Stand-in for the consent SDK (not served): the consent-info update; no consent server, so it marks the info loaded and keeps the stored status.
package consent;

import android.app.Activity;

import app.behavior.DispatchRunnable;
import app.consent.ConsentComponent;
import app.consent.ConsentStore;
import app.consent.MainThread;
import consentlistener.ConsentInfoUpdateFailureListener;

public final class ConsentInfoUpdateTask implements Runnable {
    private final ConsentComponent component;
    private final Object successListener;

    public ConsentInfoUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParameters params, Object successListener, ConsentInfoUpdateFailureListener failureListener, int kind) {
        this.component = component;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        ConsentStore store = (ConsentStore) component.consentStore.get();
        synchronized (store.lock) {
            store.consentInfoLoaded = true;
        }
        MainThread.handler.post(new DispatchRunnable(successListener, 14));
    }
}
