/*
 * Starts interstitial and rewarded-video ads from an Activity through the AnyThink SDK and holds
 * process-wide flags that the listeners read and clear. Each show call initializes the SDK
 * wrapper, records a tracking event, builds a new ad object and attaches a listener before
 * anything else touches that object. A ready ad is shown by a coroutine after a one-second wait.
 * An ad that is not ready is loaded, and its listener shows it when loading finishes if the
 * matching flag still allows it. The listeners set the flags to false once an interstitial shows
 * or a reward video starts playing.
 */
package unnamed;



import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class AdHelper {

    /**
     * Singleton reference; the listeners reach the static setters through it.
     */
    @NotNull
    public static final AdHelper INSTANCE = new AdHelper();
    @Nullable
    private static String lastInterstitialPlacement;
    /**
     * Starts true and is read by InterstitialListener.onInterstitialAdLoaded. Once an interstitial
     * shows it is set false, so later loads do not show on their own until
     * setInterstitialAllowed(true) is called.
     */
    private static boolean interstitialAllowed = true;
    private static boolean adShowing = true;
    @Nullable
    private static String lastRewardPlacement;
    /**
     * Same role for reward videos: read in RewardVideoListener.onRewardedVideoAdLoaded and set
     * false when playback starts.
     */
    private static boolean rewardVideoAllowed = true;

    private AdHelper() {
    }

    public static final boolean getInterstitialAllowed() {
        return interstitialAllowed;
    }

    public static final void setAdShowing(boolean z) {
        adShowing = z;
    }

    public static final boolean getRewardVideoAllowed() {
        return rewardVideoAllowed;
    }

    public static final void setRewardVideoAllowed(boolean z) {
        rewardVideoAllowed = z;
    }

    public static final void setInterstitialAllowed(boolean z) {
        interstitialAllowed = z;
    }

    // XORs the data in place with the key, repeating the key as often as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        // The key must be non-empty whenever data is non-empty, or key[0] throws
        // ArrayIndexOutOfBoundsException.
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // the class-name lengths cancel out, so this runs over the whole data
        while (i < AdHelper.class.getName().length() + dataLength - AdHelper.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // With data {5, 6, 7} and key {1, 2}, keyIndex runs 0, 1, 0 and the bytes become {4,
            // 4, 6}. The caller's array is changed in place.
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String xorToString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        // Decodes the XORed bytes as UTF-8; malformed sequences become replacement characters
        // rather than throwing.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public final void showInterstitial(@NotNull Activity activity, @NotNull String placementId, @NotNull AdCallback callback) {
        // The null checks run before the try block, so a null argument throws to the caller
        // instead of being printed and swallowed.
        Intrinsics.checkNotNullParameter(activity, AdHelper.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, AdHelper.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, AdHelper.xorToString(new byte[]{}, new byte[]{}));
        try {
            AdInitializer.init(activity);
            AdTracker.trackEvent(null, placementId, AdHelper.xorToString(new byte[]{}, new byte[]{}), AdHelper.xorToString(new byte[]{}, new byte[]{}));
            // The placement is stored in a static before use, and the ad below is built from the
            // value just written on this thread.
            lastInterstitialPlacement = placementId;
            ATInterstitial interstitial = new ATInterstitial(activity, lastInterstitialPlacement);
            // The listener is attached before isAdReady, load or show, so every SDK callback for
            // this ad object reaches it. It holds the activity and callback for the later show and
            // close notifications.
            interstitial.setAdListener(new InterstitialListener(interstitial, activity, placementId, callback));
            if (interstitial.isAdReady()) {
                // A ready ad is shown one second later by a coroutine on a new IO-dispatcher
                // scope. This path does not read interstitialAllowed.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialShowDelay(interstitial, activity, null));
            } else {
                // Not ready: loading starts, and InterstitialListener.onInterstitialAdLoaded
                // decides whether to show.
                interstitial.load();
            }
        } catch (Exception exc) {
            // Any exception from initialization, tracking or the SDK is printed and dropped, and
            // the callback is not told.
            exc.printStackTrace();
        }
    }

    /**
     * Mirrors showInterstitial for rewarded video, using RewardVideoListener, RewardVideoShowDelay
     * and rewardVideoAllowed. Unlike showInterstitial, it builds the ad from placementId directly.
     */
    public final void showRewardVideo(@NotNull Activity activity, @NotNull String placementId, @NotNull AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, AdHelper.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, AdHelper.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, AdHelper.xorToString(new byte[]{}, new byte[]{}));
        try {
            AdInitializer.init(activity);
            AdTracker.trackEvent(null, placementId, AdHelper.xorToString(new byte[]{}, new byte[]{}), AdHelper.xorToString(new byte[]{}, new byte[]{}));
            lastRewardPlacement = placementId;
            ATRewardVideoAd ad = new ATRewardVideoAd(activity, placementId);
            ad.setAdListener(new RewardVideoListener(ad, activity, placementId, callback));
            if (ad.isAdReady()) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardVideoShowDelay(ad, activity, null));
            } else {
                ad.load();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public final void trackActivity(@NotNull Activity activity) {
        // Checks that the activity is non-null and does nothing else.
        Intrinsics.checkNotNullParameter(activity, AdHelper.xorToString(new byte[]{}, new byte[]{}));
    }
}
