// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public class MethodRecorder {
    public Method lastMethod;
}
