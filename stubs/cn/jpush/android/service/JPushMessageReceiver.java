// Stand-in for the JPush SDK's JPushMessageReceiver (not served by any registry here).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver of the SDK; nothing from the SDK runs here, so it ignores what it receives.
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
