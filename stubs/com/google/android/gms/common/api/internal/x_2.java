// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class x_2 {
    public Listener i;

    public interface Listener {
        void d(ConnectionResult result);
    }
}
