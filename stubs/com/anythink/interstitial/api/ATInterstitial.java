// Stand-in for the TopOn (AnyThink) ad SDK's ATInterstitial (not served by any registry here).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/**
 * An interstitial ad for one placement. No ad network is reachable here, so an ad never fills:
 * every load() reports failure to the listener on the main thread, isAdReady() stays false
 * and show() does nothing.
 */
public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATInterstitialListener target = listener;
        if (target == null) {
            return;
        }
        final AdError error = new AdError("4001", "No fill for placement " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onInterstitialAdLoadFail(error);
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
