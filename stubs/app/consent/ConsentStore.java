// Stand-in for the consent SDK (not served): the consent information and its stored status (also consent.ConsentManager).
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final Object lock = new Object();
    public boolean consentInfoLoaded;
    public boolean updateRequested;
    public final ConsentComponent component;
    // consent.ConsentManager is this class too, so the manager's store is the store itself.
    public final ConsentStore store = this;
    public final SharedPreferences prefs;
    public final FormLoader formLoader;

    ConsentStore(ConsentComponent component, Context context) {
        this.component = component;
        prefs = context.getSharedPreferences("consent_store", Context.MODE_PRIVATE);
        formLoader = new FormLoader(component);
    }
}
