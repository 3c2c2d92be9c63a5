// Stand-in for the Kuaishou ad SDK's commercial-logger LogUtils (not served by any registry here).
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

/**
 * Checks on the parts of a log event.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * A message is valid when it has some non-blank text.
     */
    public static boolean validate(String message) {
        return message != null && !message.trim().isEmpty();
    }

    /**
     * Extra data is valid when it has at least one entry.
     */
    public static boolean validate(JSONObject extraData) {
        return extraData != null && extraData.length() > 0;
    }
}
