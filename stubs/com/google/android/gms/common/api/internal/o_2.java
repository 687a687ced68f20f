// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.common.api.internal;

import client.RemoteClient;

public abstract class o_2 {
    public RemoteClient d_3;

    public abstract void e();
}
