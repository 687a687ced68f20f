// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.internal.ads;

public class Ze {
    public Object d_3;
    public Object e;
    public Object f;
    public Object g;
}
