// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class ClientConnection {
    public Api.Client client;

    public abstract void e();
}
