// Stand-in for SafeDK's logger (com.safedk.android.utils.Logger): no artifact served (see the README's stand-ins list).
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
