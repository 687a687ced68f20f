// Stand-in for the consent SDK (not served): holds the pending form, set only by a test (ConsentComponent.offerForm).
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormCoordinator {
    public final AtomicReference<FormData> pendingForm = new AtomicReference<>();
    public final Provider factoryProvider;

    FormCoordinator(FormFactory factory) {
        factoryProvider = () -> factory;
    }
}
