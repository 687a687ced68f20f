// Stand-in for the consent SDK (not served): shape only, the form is built by FormLoader.
package app.consent;

import app.inject.InstanceHolder;

public final class FormBuilder {
    public FormBuilder(InstanceHolder application, Provider formSource, Provider presenterSource, Reporter reporter, DelegateProvider loaderDelegate, Provider executorSource) {
    }
}
