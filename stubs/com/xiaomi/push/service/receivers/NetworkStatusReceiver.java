// Stand-in for the Xiaomi push SDK's NetworkStatusReceiver (not served by any registry here).
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver of the SDK; nothing from the SDK runs here, so it ignores what it receives.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
