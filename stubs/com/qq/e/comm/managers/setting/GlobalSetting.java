// Stand-in for the Tencent GDT ad SDK's GlobalSetting (not served by any registry here).
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

/**
 * Process-wide settings of the ad SDK, kept as one JSON object.
 */
public final class GlobalSetting {
    private static final JSONObject SETTINGS = new JSONObject();

    private GlobalSetting() {
    }

    public static JSONObject getSettings() {
        return SETTINGS;
    }
}
