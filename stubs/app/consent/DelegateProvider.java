// Stand-in for the consent SDK (not served): a provider filled in after it is built.
package app.consent;

import app.inject.InstanceHolder;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    public DelegateProvider() {
    }

    public DelegateProvider(InstanceHolder holder, int kind) {
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
