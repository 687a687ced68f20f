package app.providers;

import checks.NullChecks;
import configstore.ConfigStore;
import inject.Provider;
import logging.EventLogger;
import perf.PerfCore;
import settings.Settings;

import com.google.android.gms.internal.ads.Ze;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Each instance serves one object, chosen by id. Several instances can share one module, each with
 * a different id.
 */
public final class ServiceProvider implements Provider {
    public final int id;
    public final Ze module;

    public ServiceProvider(Ze module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Ids 0, 4 and 5 return process-wide singletons. Ids 1–3 read fields of the module. Any id
        // outside 0–5 falls to the default branch and returns the ConfigStore held in module.g.
        switch (this.id) {
            case 0:
                // getClass() throws NullPointerException when module is null, so a missing module
                // fails even in branches that never read it.
                this.module.getClass();
                PerfCore perfCore = PerfCore.getInstance();
                NullChecks.requireNonNull(perfCore);
                return perfCore;
            case 1:
                Settings settings = (Settings) this.module.d_3;
                NullChecks.requireNonNull(settings);
                return settings;
            case 2:
                EventLogger eventLogger = (EventLogger) (this.module.e);
                NullChecks.requireNonNull(eventLogger);
                return eventLogger;
            case 3:
                ConfigStore configStore = (ConfigStore) this.module.f;
                NullChecks.requireNonNull(configStore);
                return configStore;
            case 4:
                this.module.getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                NullChecks.requireNonNull(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                this.module.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                NullChecks.requireNonNull(sessionManager);
                return sessionManager;
            default:
                ConfigStore secondStore = (ConfigStore) (this.module.g);
                NullChecks.requireNonNull(secondStore);
                return secondStore;
        }
    }
}
