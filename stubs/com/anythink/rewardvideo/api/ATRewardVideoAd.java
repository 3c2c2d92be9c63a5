// Stand-in for the TopOn (AnyThink) ad SDK's ATRewardVideoAd (not served by any registry here).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/**
 * A rewarded video ad for one placement. No ad network is reachable here, so an ad never fills:
 * every load() reports failure to the listener on the main thread, isAdReady() stays false
 * and show() does nothing.
 */
public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoListener target = listener;
        if (target == null) {
            return;
        }
        final AdError error = new AdError("4001", "No fill for placement " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onRewardedVideoAdFailed(error);
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        // nothing was loaded, so there is nothing to show
    }
}
