// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package com.google.android.gms.common.api.internal;

public class k_2 {
}
