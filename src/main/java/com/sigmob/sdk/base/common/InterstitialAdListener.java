/*
 * Receives interstitial ad callbacks for an AdActivity, records load, show, click and failure
 * events through AdTracker, and shows the ad as soon as it reports ready. The activity's
 * mInterstitialAd field is shared state: the load callback reads it twice, once to check readiness
 * and once to show. Show events also raise UsageCounter for the activity. Close and video
 * callbacks only check that their argument is non-null.
 */
package com.sigmob.sdk.base.common;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.StandardCharsets;

import unnamed.AdTracker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.UsageCounter;

public final class InterstitialAdListener implements ATInterstitialListener {
    /**
     * Host activity; it owns the mInterstitialAd instance and is also the Activity passed to show.
     */
    final AdActivity activity;
    /**
     * Unit id kept for the load callbacks, which get no ATAdInfo from which to read a placement
     * id.
     */
    final String adUnitId;

    public InterstitialAdListener(AdActivity adActivity, String str) {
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
        // The offset cancels in the next line, so limit is always data.length and the key repeats
        // from index 0 once it is used up.
        int offset = InterstitialAdListener.class.getName().length();
        int limit = dataLength + offset - InterstitialAdListener.class.getName().length();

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

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdClicked(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
        try {
            // The placement id comes from the callback's ad info rather than from adUnitId, and
            // any tracking exception is printed instead of reaching the SDK.
            AdTracker.trackEvent(adInfo, adInfo.getPlacementId(), decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdClose(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdLoadFail(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, decryptString(new byte[]{}, new byte[]{}));
        // No ad info exists on failure, so null and the stored unit id are passed; unlike the
        // click and show paths, this call is not wrapped in try.
        AdTracker.trackEvent(null, this.adUnitId, decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdLoaded() {
        ATInterstitial aTInterstitial = this.activity.mInterstitialAd;
        // Throws if the activity has not yet assigned its interstitial, so the activity must set
        // mInterstitialAd before this callback can fire.
        Intrinsics.checkNotNull(aTInterstitial);
        // Only a ready ad is tracked and shown; when it is not ready the callback does nothing.
        if (aTInterstitial.isAdReady()) {
            AdTracker.trackEvent(null, this.adUnitId, decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
            // The field is read again before show, so if the activity replaced it in between, the
            // newer instance is the one shown.
            ATInterstitial aTInterstitial2 = this.activity.mInterstitialAd;
            Intrinsics.checkNotNull(aTInterstitial2);
            aTInterstitial2.show(this.activity);
        }
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdShow(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
        try {
            AdTracker.trackEvent(adInfo, adInfo.getPlacementId(), decryptString(new byte[]{}, new byte[]{}), decryptString(new byte[]{}, new byte[]{}));
            // The counter runs after tracking in the same try, so if trackEvent throws, the count
            // for this show is skipped.
            UsageCounter.INSTANCE.incrementCount(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdVideoEnd(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdVideoError(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, decryptString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdVideoStart(@NotNull ATAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, decryptString(new byte[]{}, new byte[]{}));
    }
}
