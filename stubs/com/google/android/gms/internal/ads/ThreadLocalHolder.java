// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.internal.ads;

public class ThreadLocalHolder {
    public Object threadLocal;
}
