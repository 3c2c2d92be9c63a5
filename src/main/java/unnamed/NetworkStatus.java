/*
 * Reports whether the active network is connected, through a shared instance that holds no state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network (ErrorMessages). */
public final class NetworkStatus {
    public static final NetworkStatus INSTANCE = new NetworkStatus();

    public final boolean isAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which counts as unavailable.
        return info != null && info.isConnected();
    }
}
