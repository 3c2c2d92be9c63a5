// Stand-in for the Tencent GDT ad SDK's SdkManager (not served by any registry here).
package com.qq.e.comm.managers;

import com.qq.e.comm.pi.POFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of the ad SDK. Nothing initializes it here, and no ad plugin is installed, so
 * ad loads take their failure paths.
 */
public final class SdkManager {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "gdt-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private static final SdkManager INSTANCE = new SdkManager();

    private final PluginManager pluginManager = new PluginManager();
    private String appId;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public String getAppId() {
        return appId;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Holds the ad plugin; none is installed, so there is no factory.
     */
    public static final class PluginManager {
        private POFactory factory;

        public POFactory getPOFactory() {
            return factory;
        }
    }
}
