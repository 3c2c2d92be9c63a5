/*
 * Holds one interstitial and one rewarded-video ad object and starts loading them. loadAds
 * launches AdLoadSuspend on ScopeHolder.scope, which in turn launches InterstitialLoadSuspend or
 * RewardLoadSuspend. Those coroutines reach the private loaders through the access$ bridges. Each
 * loader replaces the stored placement id and ad object before loading, so a later call drops the
 * earlier ad.
 */
package unnamed;



import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.example.app.init.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdLoader {

    @NotNull
    public static final AdLoader instance = new AdLoader();

    @Nullable
    private static String interstitialPlacementId;
    @Nullable
    private static ATInterstitial interstitialAd;
    @Nullable
    private static String rewardPlacementId;
    @Nullable
    private static ATRewardVideoAd rewardVideoAd;

    private AdLoader() {}

    public final void loadAds() {
        // Returns right away; choosing and loading the ad happen in the launched coroutine.
        BuildersKt.launch(ScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadSuspend(null));
    }

    private final void loadInterstitial(String placement) {
        interstitialPlacementId = placement;
        // A new ad object is built on every call, bound to the app context and the given placement
        // id.
        interstitialAd = new ATInterstitial(App.appState.getContext(), interstitialPlacementId);
        ATInterstitial ad = interstitialAd;
        if (ad != null) {
            // The listener is set to null, so load results are not reported back to this class.
            ad.setAdListener(null);
        }
        ATInterstitial ad2 = interstitialAd;
        // Reduces to "not ready": load runs only when the ad exists and reports that it is not
        // ready yet.
        if (((ad2 != null ? ad2.isAdReady() : false) ^ true) != false) {
            ATInterstitial ad3 = interstitialAd;
            if (ad3 != null) {
                ad3.load();
            }
        }
    }

    private final void loadRewardVideo(String placement) {
        rewardPlacementId = placement;
        rewardVideoAd = new ATRewardVideoAd(App.appState.getContext(), rewardPlacementId);
        ATRewardVideoAd rewardAd = rewardVideoAd;
        if (rewardAd != null) {
            rewardAd.setAdListener(null);
        }
        ATRewardVideoAd rewardAd2 = rewardVideoAd;
        if (((rewardAd2 != null ? rewardAd2.isAdReady() : false) ^ true) != false) {
            ATRewardVideoAd rewardAd3 = rewardVideoAd;
            if (rewardAd3 != null) {
                rewardAd3.load();
            }
        }
    }

    /**
     * Static bridge so the separate coroutine classes can call the private loaders through the
     * singleton instance.
     */
    public static final void access$loadRewardVideo(AdLoader loader, String placement) {
        loader.loadRewardVideo(placement);
    }

    public static final void access$loadInterstitial(AdLoader loader, String placement) {
        loader.loadInterstitial(placement);
    }
}
