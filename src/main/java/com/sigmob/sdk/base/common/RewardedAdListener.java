/*
 * Receives rewarded-video callbacks for an AdActivity, records failure, load, click and play-start
 * events through AdTracker, and shows the video as soon as it reports ready. The activity's
 * mRewardVideoAd field is shared state that the load callback reads before checking readiness and
 * again before showing. Play start also raises UsageCounter for the activity. The reward, close,
 * play-end and play-failed callbacks only check that ad info is non-null.
 */
package com.sigmob.sdk.base.common;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;

import unnamed.AdTracker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.UsageCounter;

public final class RewardedAdListener implements ATRewardVideoListener {
    /**
     * Host activity; it owns mRewardVideoAd and is the Activity passed to show.
     */
    final AdActivity activity;
    /**
     * Unit id used for the failure and load events, which get no ATAdInfo.
     */
    final String adUnitId;

    public RewardedAdListener(AdActivity adActivity, String str) {
        this.activity = adActivity;
        this.adUnitId = str;
    }

    /**
     * The caller's array is XORed in place and then decoded as UTF-8.
     */
    public static String decryptString(byte[] encryptedData, byte[] keyData) {
        byte[] decryptedData = xorWithKey(encryptedData, keyData);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] keyData) {
        int dataLength = data.length;
        int keyLength = keyData.length;
        int dataIndex = 0;

        int keyIndex = 0;
        // The offset cancels in the next line, so limit equals data.length; for example, 3 data
        // bytes with a 1-byte key use key index 0 three times.
        int offset = RewardedAdListener.class.getName().length();
        int limit = dataLength + offset - RewardedAdListener.class.getName().length();

        while (dataIndex < limit) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[dataIndex] = (byte) (data[dataIndex] ^ keyData[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onReward(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdClosed(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdFailed(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, decryptString(new byte[]{}, new byte[]{}));
        // No ad info exists on failure, so null and the stored unit id are passed; any exception
        // from tracking reaches the caller of this callback.
        AdTracker.trackEvent(null, this.adUnitId, decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdLoaded() {
        ATRewardVideoAd aTRewardVideoAd = this.activity.mRewardVideoAd;
        // Throws if the activity has not yet assigned mRewardVideoAd, so the activity must set it
        // before loading.
        Intrinsics.checkNotNull(aTRewardVideoAd);
        // Only a ready video is tracked and shown; otherwise the callback does nothing.
        if (aTRewardVideoAd.isAdReady()) {
            AdTracker.trackEvent(null, this.adUnitId, decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
            // The field is read again before show, so the instance current at that moment is the
            // one shown.
            ATRewardVideoAd aTRewardVideoAd2 = this.activity.mRewardVideoAd;
            Intrinsics.checkNotNull(aTRewardVideoAd2);
            aTRewardVideoAd2.show(this.activity);
        }
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
        try {
            // The placement id comes from the callback's ad info, and tracking failures are
            // printed rather than thrown.
            AdTracker.trackEvent(adInfo, adInfo.getPlacementId(), decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayFailed(@Nullable AdError adError, @NotNull ATAdInfo adInfo) {
        // Only adInfo is checked; adError is nullable here and is not used.
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
        try {
            AdTracker.trackEvent(adInfo, adInfo.getPlacementId(), decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
            // The counter is raised after tracking in the same try, so if trackEvent throws, this
            // play start is not counted.
            UsageCounter.INSTANCE.incrementCount(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
