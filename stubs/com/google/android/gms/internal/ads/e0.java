// Stand-in for the consent SDK (not served): the consent request parameters.
package com.google.android.gms.internal.ads;

public final class e0 {
    public boolean d;

    public e0(int kind) {
    }

    public e0(e0 builder) {
        d = builder.d;
    }
}
