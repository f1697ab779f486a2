// Stand-in for the ad loader of the Kuaishou ad SDK (com.kwad.sdk.api.KsLoadManager) and its load
// listeners, with the calls KsAdManager makes. There is no ad service behind it: every request
// answers at once through the listener's onError with "no fill".
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    static final int NO_FILL = -1;
    static final String NO_FILL_MSG = "no fill (stand-in SDK)";

    public interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(KsBannerAd ad);
    }

    public interface FeedAdListener {
        void onFeedAdLoad(List<KsFeedAd> ads);

        void onError(int code, String msg);
    }

    public interface FullScreenVideoAdListener {
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);

        void onError(int code, String msg);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onError(int code, String msg);
    }

    public interface InterstitialAdListener {
        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);

        void onError(int code, String msg);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    /**
     * The listener is called on the caller's thread before the load method returns, unlike the
     * real SDK, which answers after a network request. The same holds for every load method here,
     * and none calls a success callback.
     */
    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }
}
