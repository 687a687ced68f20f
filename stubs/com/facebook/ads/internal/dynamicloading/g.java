// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

// audience-network-sdk 5.8.0 has no class g.
public class g {
    public Method a;
}
