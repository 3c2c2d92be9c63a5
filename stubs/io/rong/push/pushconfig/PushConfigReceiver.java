// Stand-in for the RongCloud push SDK's PushConfigReceiver (not served by any registry here).
package io.rong.push.pushconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver of the SDK; nothing from the SDK runs here, so it ignores what it receives.
 */
public class PushConfigReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
