// Stand-in for the Tencent GDT ad SDK's GDTLogger (not served by any registry here).
package com.qq.e.comm.util;

import android.util.Log;

/**
 * Error logging of the ad SDK, written to logcat.
 */
public final class GDTLogger {
    private static final String TAG = "gdt_ad_mob";

    private GDTLogger() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
