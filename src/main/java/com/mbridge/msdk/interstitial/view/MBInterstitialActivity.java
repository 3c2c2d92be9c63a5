package com.mbridge.msdk.interstitial.view;

import android.content.Context;
import android.content.Intent;

import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The interstitial ad screen the company hub's ad tile opens. */
public class MBInterstitialActivity extends BaseAdActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(new Intent(context, MBInterstitialActivity.class));
        }
    }
}
