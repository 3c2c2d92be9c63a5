/*
 * Receives AnyThink SDK events for one interstitial created by AdHelper.showInterstitial and turns
 * them into tracking calls, AdCallback notifications and changes to AdHelper's flags. When loading
 * finishes, it shows the ad if AdHelper still allows interstitials. The show event then turns that
 * permission off, starts AdLoader.instance.loadAds, increments two counters and calls onShow.
 * Closing the ad and failing to load both end in onClose, so the caller hears the same signal
 * whether the ad was seen or never loaded. The video start, end and error events only check their
 * argument.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListener implements ATInterstitialListener {
    /**
     * These four fields are set once at construction and tie this listener to a single ad,
     * activity, placement and callback.
     */
    final ATInterstitial $interstitial;
    final Activity $activity;
    final AdCallback $callback;
    final String $placementId;

    public InterstitialListener(ATInterstitial aTInterstitial, Activity activity, String str, AdCallback adCallback) {
        this.$interstitial = aTInterstitial;
        this.$activity = activity;
        this.$placementId = str;
        this.$callback = adCallback;
    }

    // XORs the data in place with the key, repeating the key as often as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        // As in AdHelper, a non-empty data array needs a non-empty key.
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // the class-name lengths cancel out, so this runs over the whole data
        while (i < InterstitialListener.class.getName().length() + dataLength
                - InterstitialListener.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // With data {0x10} and key {0x10, 0x20}, the result is {0x00}; key bytes beyond the
            // data length are never read.
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String xorToString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdClicked(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        try {
            // The click event takes the placement from the SDK's ad info, not from the stored
            // field. Tracking errors are printed and ignored.
            AdTracker.trackEvent(aTAdInfo, aTAdInfo.getPlacementId(), InterstitialListener.xorToString(new byte[]{}, new byte[]{}), InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdClose(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        // There is no try here, so an exception thrown by onClose propagates into the SDK's
        // callback.
        this.$callback.onClose();
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdLoadFail(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        // The SDK supplies only an error here, so the failure is tracked with null ad info and the
        // stored placement. The callback then gets onClose, just as after a normal close.
        AdTracker.trackEvent(null, this.$placementId, InterstitialListener.xorToString(new byte[]{}, new byte[]{}), InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        this.$callback.onClose();
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdLoaded() {
        // The flag is read at load time. After an earlier interstitial has shown and the flag was
        // not reset, a freshly loaded ad is left unshown.
        if (AdHelper.getInterstitialAllowed()) {
            this.$interstitial.show(this.$activity);
            // Tracking follows show() and is skipped when the flag blocks showing.
            AdTracker.trackEvent(null, this.$placementId, InterstitialListener.xorToString(new byte[]{}, new byte[]{}), InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        }
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdShow(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
        // Both flags are cleared before the try, so they stay false even if a later step throws.
        AdHelper.INSTANCE.setInterstitialAllowed(false);
        AdHelper.INSTANCE.setAdShowing(false);
        try {
            // These steps run in order inside one try. If one throws, the later ones, including
            // onShow, are skipped and the exception is printed.
            AdLoader.instance.loadAds();
            CounterCache.INSTANCE.incrementCounter();
            AdTracker.trackEvent(aTAdInfo, aTAdInfo.getPlacementId(), InterstitialListener.xorToString(new byte[]{}, new byte[]{}), InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
            UsageCounter.INSTANCE.incrementCount(this.$activity);
            this.$callback.onShow();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * The video start, end and error events only validate their argument and take no further
     * action.
     */
    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdVideoEnd(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdVideoError(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.interstitial.api.ATInterstitialListener
    public void onInterstitialAdVideoStart(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, InterstitialListener.xorToString(new byte[]{}, new byte[]{}));
    }
}
