// Stand-in for the consent SDK (not served): provides the component's FormLoader.
package app.consent;

import app.inject.InstanceHolder;

public final class FormLoaderSource implements Provider {
    private final Provider loaderSource;

    public FormLoaderSource(InstanceHolder application, Provider loaderSource, Provider formSource, Provider executorSource, InstanceHolder formHolder, FormPresenter presenter) {
        this.loaderSource = loaderSource;
    }

    @Override
    public Object get() {
        return loaderSource.get();
    }
}
