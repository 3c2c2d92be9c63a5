package unnamed;

import android.content.Context;

/** Starts the ad SDK once, before the first ad request (AdHelper, the ad preloader). */
public final class AdInitializer {
    private static boolean started;

    private AdInitializer() {
    }

    public static synchronized void init(Context context) {
        if (!started) {
            started = true;
            SdkInitializer.init(context.getApplicationContext());
        }
    }
}
