// Stand-in for the DingTalk share SDK's DDMessage (not served by any registry here).
package com.android.dingtalk.share.ddsharemodule.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holder of the share SDK's message receiver; the callers only name the nested receiver class.
 */
public class DDMessage {

    /**
     * Receiver for share results; nothing from the SDK runs here, so it ignores them.
     */
    public static class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
