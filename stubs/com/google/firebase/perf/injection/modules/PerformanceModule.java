// Stand-in (shape only) for Firebase Performance's module, whose fields the served build keeps private.
package com.google.firebase.perf.injection.modules;

public class PerformanceModule {
    public Object firebaseApp;
    public Object firebaseInstallations;
    public Object remoteConfigComponentProvider;
    public Object transportFactoryProvider;
}
