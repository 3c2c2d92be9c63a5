package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Records the ad events that the ad listeners report (to the log: the app has no analytics server here). */
public final class AdTracker {
    private AdTracker() {
    }

    public static void trackEvent(ATAdInfo adInfo, String placementId, String event, String detail) {
        Log.d("AdTracker", event + " " + placementId + " " + detail);
    }

    public static void track(String event) {
        Log.d("AdTracker", event);
    }
}
