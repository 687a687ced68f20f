// Stand-in for the consent SDK (not served): lifecycle callbacks with empty bodies.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ConsentFormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public ConsentFormLifecycleCallbacks(ConsentDialogForm form, Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
