// Stand-in for the ad SDK's entry point that SdkInitializer starts (not served by any registry here): it keeps the app key and config; no ad network is reached.
package unnamed;

import android.content.Context;

public final class SdkManager {
    public static final SdkManager INSTANCE = new SdkManager();
    private String appKey;
    private SdkConfig config;
    private boolean started;

    private SdkManager() {
    }

    public void initialize(String appKey, SdkConfig config) {
        this.appKey = appKey;
        this.config = config;
    }

    public void start(Context context) {
        started = appKey != null;
    }

    public boolean isStarted() {
        return started;
    }
}
