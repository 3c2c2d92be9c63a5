// Stand-in for the Easemob (hyphenate) IM SDK's EMNotificationIntentReceiver (not served by any registry here).
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver of the SDK; nothing from the SDK runs here, so it ignores what it receives.
 */
public class EMNotificationIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
