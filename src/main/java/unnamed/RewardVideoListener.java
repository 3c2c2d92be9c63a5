/*
 * Receives AnyThink SDK events for one rewarded video created by AdHelper.showRewardVideo and
 * turns them into tracking calls, AdCallback notifications and changes to AdHelper's flags. When
 * loading finishes, it shows the ad if AdHelper still allows reward videos. The start of playback
 * then turns that permission off, starts AdLoader.instance.loadAds, increments two counters and
 * calls onShow. Closing the video and failing to load both end in onClose. The reward, play-end
 * and play-failed events only check their ad-info argument.
 */
package unnamed;



import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoListener implements ATRewardVideoListener {
    /**
     * These four fields are set once at construction and bind this listener to a single ad,
     * activity, placement and callback.
     */
    final ATRewardVideoAd $ad;
    final Activity $activity;
    final AdCallback $callback;
    final String $placementId;

    public RewardVideoListener(ATRewardVideoAd ad, Activity activity, String str, AdCallback adCallback) {
        this.$ad = ad;
        this.$activity = activity;
        this.$placementId = str;
        this.$callback = adCallback;
    }

    // XORs the data in place with the key, repeating the key as often as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        // A non-empty data array needs a non-empty key, or key[0] throws
        // ArrayIndexOutOfBoundsException.
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // the class-name lengths cancel out, so this runs over the whole data
        while (i < RewardVideoListener.class.getName().length() + dataLength
                - RewardVideoListener.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // With data {9, 9, 9} and key {3}, the single key byte repeats and the result is {10,
            // 10, 10}, written back into the same array.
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

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onReward(@NotNull ATAdInfo aTAdInfo) {
        // The reward event takes no action beyond the null check.
        Intrinsics.checkNotNullParameter(aTAdInfo, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdClosed(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        // There is no try here, so an exception from onClose reaches the SDK's callback.
        this.$callback.onClose();
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdFailed(@NotNull AdError adError) {
        Intrinsics.checkNotNullParameter(adError, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        // The SDK gives only an error here, so the failure is tracked with null ad info and the
        // stored placement, and the callback then gets onClose.
        AdTracker.trackEvent(null, this.$placementId, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}), RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        this.$callback.onClose();
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdLoaded() {
        // The flag is read at load time. Once an earlier reward video has started and the flag was
        // not reset, a newly loaded video stays unshown.
        if (AdHelper.getRewardVideoAllowed()) {
            this.$ad.show(this.$activity);
            // Tracking comes after show() and does not happen when the flag blocks showing.
            AdTracker.trackEvent(null, this.$placementId, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}), RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        }
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        try {
            // The placement comes from the SDK's ad info, not the stored field. Errors from
            // tracking are printed and ignored.
            AdTracker.trackEvent(aTAdInfo, aTAdInfo.getPlacementId(), RewardVideoListener.xorToString(new byte[]{}, new byte[]{}), RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayFailed(@Nullable AdError adError, @NotNull ATAdInfo aTAdInfo) {
        // adError is nullable here, so only the ad info is checked.
        Intrinsics.checkNotNullParameter(aTAdInfo, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
    }

    @Override // com.anythink.rewardvideo.api.ATRewardVideoListener
    public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo aTAdInfo) {
        Intrinsics.checkNotNullParameter(aTAdInfo, RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
        // The permission is turned off on play start, not on a separate show event. It is cleared
        // before the try, so it stays false even if a later step throws.
        AdHelper.INSTANCE.setRewardVideoAllowed(false);
        AdHelper.INSTANCE.setAdShowing(false);
        try {
            // These steps run in order inside one try. An exception skips the rest, including
            // onShow, and is printed.
            AdLoader.instance.loadAds();
            CounterCache.INSTANCE.incrementCounter();
            AdTracker.trackEvent(aTAdInfo, aTAdInfo.getPlacementId(), RewardVideoListener.xorToString(new byte[]{}, new byte[]{}), RewardVideoListener.xorToString(new byte[]{}, new byte[]{}));
            UsageCounter.INSTANCE.incrementCount(this.$activity);
            this.$callback.onShow();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
