// Stand-in for the Sigmob ad SDK's RewardVideoAdBroadcastReceiver (not served by any registry here).
package com.sigmob.sdk.rewardVideoAd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver of the SDK; nothing from the SDK runs here, so it ignores what it receives.
 */
public class RewardVideoAdBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
