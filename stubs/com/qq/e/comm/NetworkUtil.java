// Stand-in for the Tencent GDT ad SDK's NetworkUtil (not served by any registry here).
package com.qq.e.comm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks for the ad loaders.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * Whether the device currently has a connected network.
     */
    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
