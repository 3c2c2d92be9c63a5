package com.mbridge.msdk.interstitial.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sigmob.sdk.videoAd.BaseAdActivity;

import unnamed.AdCallback;
import unnamed.AdHelper;

/** The corporate-info page's ad tile opens this page: it shows an interstitial (AdHelper) and closes when the ad closes or doesn't load. */
public final class MBInterstitialActivity extends BaseAdActivity {

    public static final String PLACEMENT = "interstitial_tile";

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.INSTANCE.showInterstitial(this, PLACEMENT, new AdCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
                finish();
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, MBInterstitialActivity.class));
        }
    }
}
