/*
 * The splash screen. onCreate starts two coroutines in the activity's lifecycle scope: ResumeTask,
 * which holds the activity, and DeviceInfoTask on the IO dispatcher. Both are cancelled when the
 * activity is destroyed. RASD creates and loads the reward video and interstitial ads, and SC
 * moves to the main screen and closes the splash.
 */
package com.sigmob.sdk.base.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The splash: reports the device info, and after ResumeTask's wait requests the ads (RASD) and hands on to the main screen (SC). */
public class AdActivity extends BaseAdActivity {

    public static final String REWARD_PLACEMENT = "reward_splash";

    public static final String INTERSTITIAL_PLACEMENT = "interstitial_splash";

    public ATInterstitial mInterstitialAd;

    public ATRewardVideoAd mRewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EmptyCoroutineContext adds nothing, so ResumeTask runs on the lifecycle scope's own
        // dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResumeTask(this, null));
        // The IO dispatcher keeps this work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeviceInfoTask(null));
    }

    /**
     * Each call builds new ad objects and replaces the ones held in the fields before loading.
     */
    public final void RASD() {
        mRewardVideoAd = new ATRewardVideoAd(this, REWARD_PLACEMENT);
        mRewardVideoAd.setAdListener(new RewardedAdListener(this, REWARD_PLACEMENT));
        mRewardVideoAd.load();
        mInterstitialAd = new ATInterstitial(this, INTERSTITIAL_PLACEMENT);
        mInterstitialAd.setAdListener(new InterstitialAdListener(this, INTERSTITIAL_PLACEMENT));
        mInterstitialAd.load();
    }

    public final void SC() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash, so Back from the main screen does not return to it.
        finish();
    }
}
