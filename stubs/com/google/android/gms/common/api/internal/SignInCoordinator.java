// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class SignInCoordinator {
    public Callbacks callbacks;

    public interface Callbacks {
        void onSignInFailed(ConnectionResult result);
    }
}
