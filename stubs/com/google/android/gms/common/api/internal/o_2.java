// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class o_2 {
    public Api.Client d_3;

    public abstract void e();
}
