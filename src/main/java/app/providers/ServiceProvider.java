/*
 * Supplies one dependency of a performance-monitoring module through the javax.inject Provider
 * interface, and the id given at construction decides which one, so one class can serve several
 * bindings. Each get() call either reads a field of the shared module or calls a static
 * getInstance accessor. It then passes the result through Dagger's null check before returning it.
 * Nothing is cached here, so each call repeats the lookup.
 */
package app.providers;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import dagger.internal.Preconditions;

import com.google.firebase.perf.injection.modules.PerformanceModule;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class ServiceProvider implements javax.inject.Provider {
    /**
     * Fixed for the instance's lifetime; it is the only input that selects the branch in get().
     */
    public final int id;
    public final PerformanceModule module;

    public ServiceProvider(PerformanceModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Ids 0, 4 and 5 return process-wide singletons. Ids 1–3 read fields of the module. Any id
        // outside 0–5 falls to the default branch and returns the transport factory provider.
        switch (this.id) {
            case 0:
                // Only dereferences the module, so a null module throws NullPointerException here
                // even though the returned value comes from a static accessor.
                this.module.getClass();
                ConfigResolver configResolver = ConfigResolver.getInstance();
                // Throws NullPointerException if the accessor yields null, so this branch never
                // returns null.
                Preconditions.checkNotNullFromProvides(configResolver);
                return configResolver;
            case 1:
                // The cast is checked on each call, so a field of another type fails with
                // ClassCastException only when this id is requested.
                FirebaseApp firebaseApp = (FirebaseApp) this.module.firebaseApp;
                Preconditions.checkNotNullFromProvides(firebaseApp);
                return firebaseApp;
            case 2:
                FirebaseInstallationsApi firebaseInstallations = (FirebaseInstallationsApi) (this.module.firebaseInstallations);
                Preconditions.checkNotNullFromProvides(firebaseInstallations);
                return firebaseInstallations;
            case 3:
                Provider remoteConfigComponentProvider = (Provider) this.module.remoteConfigComponentProvider;
                Preconditions.checkNotNullFromProvides(remoteConfigComponentProvider);
                return remoteConfigComponentProvider;
            case 4:
                this.module.getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                this.module.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;
            default:
                Provider transportFactoryProvider = (Provider) (this.module.transportFactoryProvider);
                Preconditions.checkNotNullFromProvides(transportFactoryProvider);
                return transportFactoryProvider;
        }
    }
}
