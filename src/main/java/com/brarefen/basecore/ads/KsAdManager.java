/*
 * Wraps the KsAdSDK behind the AdBackend interface so the app can show splash, banner, feed,
 * interstitial, full-screen and rewarded video ads. init must run first: it validates and stores
 * the id config, takes the ad switch state from AdComplianceState, applies the personal-ads
 * choice, then starts the SDK and reports the start result to the caller. Every other method
 * follows the same path: check the relevant ad id and the switch or review state, build a KsScene
 * from the id parsed as a long, and ask the SDK load manager for ads. Their load callbacks then
 * add a view to a container or show a full-screen ad, passing SDK events on to the caller's
 * listener. adIdConfig and the static adSwitch are the state all these methods share.
 */
package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.brarefen.basecore.config.AdComplianceState;
import com.brarefen.basecore.config.AdIdConfig;
import com.brarefen.basecore.config.AdSwitchState;
import com.brarefen.basecore.util.ScreenUtils;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手广告SDK的加载与展示
 */
public class KsAdManager implements AdBackend {
    /**
     * Static, so the static nested SplashAdListener can log with the same tag as the outer
     * methods.
     */
    private static final String AD_TAG = "basecore_ks";

    /**
     * volatile makes the instance written in the locked block fully visible to threads that read
     * it in the unlocked first check of getInstance.
     */
    private static volatile KsAdManager instance;
    private Context context;

    // 广告SDK初始化成功标识
    private boolean initialized = false;

    /**
     * These defaults are passed on only by loadInterstitial.
     */
    private float adWidth = 300;
    private float adHeight = 450;

    /**
     * Null until init receives a config with a non-empty app id, and init is the only place that
     * assigns it. Most entry points return early when it is null, but requestBanner and
     * requestRewardAd read it directly, so they need init to have stored a config first.
     */
    private AdIdConfig adIdConfig;
    /**
     * Assigned only in init. A null value applies no switch. getAdStatus() == 0 blocks banner,
     * feed, interstitial, full-screen and reward ads, while getSplashStatus() == 0 blocks only the
     * splash ad.
     */
    private static AdSwitchState adSwitch;


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static KsAdManager getInstance() {
        if (instance == null) {
            synchronized (KsAdManager.class) {
                if (instance == null) {
                    instance = new KsAdManager();
                }
            }
        }
        return instance;
    }

    public KsAdManager() {
    }

    /**
     * Returns true, and stores PERSONAL_ADS_OPEN_KEY as true, once APP_FIRST_LAUNCH_KEY is false and
     * no choice is stored yet. Otherwise it returns the stored PERSONAL_ADS_OPEN_KEY, which defaults
     * to true when absent. A null context gives false.
     */
    private boolean isPersonalAdsAllowed(Context context) {
        // Without a context no preference can be read, so personal ads are reported as not
        // allowed.
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PrefKeys.AD_CONFIG_INFO_KEY, Context.MODE_PRIVATE);
        // The first-launch flag defaults to true when absent, so on a fresh install the
        // store-default branch below is skipped and the final getBoolean default of true is
        // returned instead.
        boolean isFirstLaunch = sharedPreferences.getBoolean(PrefKeys.APP_FIRST_LAUNCH_KEY, true);
        if (!isFirstLaunch && !sharedPreferences.contains(PrefKeys.PERSONAL_ADS_OPEN_KEY)) {
            // apply() writes in the background, so the method returns true directly instead of
            // reading the value back.
            sharedPreferences.edit().putBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, true).apply();
            return true;
        }
        return sharedPreferences.getBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, true);
    }

    @Override
    public void init(Context context, Boolean isDebug, AdIdConfig idConfig, OnLoadListener listener) {
        // The context is stored before validation, so a call that fails still replaces any earlier
        // context.
        this.context = context;
        // With a missing or empty app id, the listener is told "广告配置为空" and the SDK is never
        // initialised, so adIdConfig stays null on a first call. The listener must be non-null
        // here.
        if (idConfig == null || idConfig.getAppId() == null || idConfig.getAppId().isEmpty()) {
            listener.onFailed("广告配置为空");
            return;
        }
        this.adIdConfig = idConfig;
        // Read once per successful init. Later checks use this field, except the review state,
        // which is queried again on each request.
        adSwitch = AdComplianceState.getInstance().getAdSwitchState();
        SdkConfig config = new SdkConfig.Builder()
                .appId(idConfig.getAppId())
                .showNotification(false)
                .debug(isDebug)
                .customController(new KsCustomController() {
                    // Evaluated whenever the SDK asks rather than captured at init, so OAID use
                    // follows the current review state.
                    @Override
                    public boolean canUseOaid() {
                        return !AdComplianceState.getInstance().isInReview();
                    }
                })
                .setInitCallback(new KsInitCallback() {
                    // This callback only sets the initialized flag or logs. The caller's listener
                    // is driven by the start callback below, not by this one.
                    @Override
                    public void onSuccess() {
                        initialized = true;
                        Log.d(AD_TAG, "------------------------广告init成功-------------------------");
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        Log.d(AD_TAG, "------------------------广告init失败-------------------------");
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    // The start result is what reaches the caller: success calls onSuccess and
                    // failure passes the SDK message to onFailed.
                    @Override
                    public void onSuccess() {
                        Log.d(AD_TAG, "------------------------SDK启动成功-------------------------");
                        listener.onSuccess();
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        Log.d(AD_TAG, "------------------------SDK启动失败-------------------------");
                        listener.onFailed(msg);
                    }
                })
                .build();
        // The personal recommendation flag is set before init and start run.
        setPersonalAdsEnabled(context, isPersonalAdsAllowed(context));
        // init must precede start. The callbacks registered in the config report each step.
        KsAdSDK.init(context, config);
        KsAdSDK.start();
        Log.d(AD_TAG, "广告版本：" + KsAdSDK.getSDKVersion());
    }

    /**
     * Reports the SDK's own init state rather than the initialized field. The reward, full-screen
     * and interstitial paths check it before requesting.
     */
    public boolean isAdSdkEnabled() {
        return KsAdSDK.haseInit();
    }

    @Override
    public void setPersonalAdsEnabled(Context context, boolean isEnabled) {
        // Sets a single SDK-wide flag. init calls this with the result of isPersonalAdsAllowed.
        KsAdSDK.setPersonalRecommend(isEnabled);
    }

    /**
     * 加载banner广告请求
     */
    public void requestBanner(Activity activity, float adWidth, float adHeight, final FrameLayout frameLayout) {

        // An empty banner id ends the request silently, and no callback exists to report it.
        if (adIdConfig.getBannerId() == null || adIdConfig.getBannerId().isEmpty()) {
            return;
        }

        // && binds tighter than ||, so this reads as (switch present and adStatus 0) or in review.
        // Review blocks the ad even when adSwitch is null.
        if (adSwitch != null && adSwitch.getAdStatus() == 0 || AdComplianceState.getInstance().isInReview()) {
            return;
        }

        Log.i(AD_TAG, "loadBanner ID：" + adIdConfig.getBannerId());
        // The id must be numeric: a non-numeric string throws NumberFormatException out of this
        // method.
        KsScene scene = new KsScene.Builder(Long.parseLong(adIdConfig.getBannerId()))
                .build();

        // The play config is built first and then muted with a setter rather than through the
        // builder.
        KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().build();
        playConfig.setVideoSoundEnable(false);// 设置声音开关

        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        ksLoadManager.loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(AD_TAG, "loadBanner 加载Banner广告失败，error code：" + code + " msg：" + msg);
            }


            @Override
            public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                if (ksBannerAd != null) {
                    // Every banner shares the single bannerListener field, so banner events from
                    // all loads go to the same logging callbacks.
                    View bannerView = ksBannerAd.getView(activity, bannerListener, playConfig);
                    if (bannerView != null){
                        // Clearing first keeps repeated loads from stacking banners in the same
                        // container.
                        frameLayout.removeAllViews();
                        frameLayout.addView(bannerView);
                    }
                }
            }
        });
    }

    /**
     * 加载banner广告回调接口
     */
    private final KsBannerAd.BannerAdInteractionListener bannerListener = new KsBannerAd.BannerAdInteractionListener() {
        // Every callback in this shared listener only logs. Closing the banner does not remove its
        // view from the container.
        @Override
        public void onAdShowError(int code, String msg) {
            Log.e(AD_TAG, "loadBanner banner广告展示错误 code：" + code + " msg：" + msg);
        }

        @Override
        public void onAdClicked() {
            Log.d(AD_TAG, "loadBanner banner onAdClicked");
        }

        @Override
        public void onAdShow() {
            Log.d(AD_TAG, "loadBanner banner onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(AD_TAG, "loadBanner banner 广告关闭");
        }
    };

    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        // Without a container or config there is nothing to clear or load, so the method returns
        // before touching any view.
        if (container == null || adIdConfig == null) {
            return;
        }
        // The container is cleared before the switch and id checks, so a blocked or unconfigured
        // request still removes any earlier ad.
        container.removeAllViews();
        if (adSwitch != null && adSwitch.getAdStatus() == 0 || AdComplianceState.getInstance().isInReview()) {
            Log.d(AD_TAG, "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        // This path loads a feed ad using the express ad id, not the banner id that requestBanner
        // uses.
        String bannerId = adIdConfig.getExpressAdId();
        if (bannerId == null || bannerId.isEmpty()) {
            return;
        }

        // adNum(1) asks for a single ad, which is why the load callback uses only the first list
        // entry.
        KsScene scene = new KsScene.Builder(Long.parseLong(bannerId))
                .width(350)
                .height(0)
                .adNum(1)
                .build();
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        // A failed request only logs, leaving the container empty from the earlier clear.
        ksLoadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // No fill leaves the container empty.
                if (list == null || list.isEmpty()) {
                    return;
                }
                KsFeedAd feedAd = list.get(0);
                renderFeedAd(activity, feedAd, container);
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(AD_TAG, "loadExpressAd 广告数据请求失败 code：" + code + " msg：" + msg);
            }
        });
    }

    /**
     * Attaches the interaction listener and video config before render(). Only a successful render
     * places the view, and a dislike click empties the container again.
     */
    private void renderFeedAd(Activity activity, KsFeedAd feedAd, FrameLayout container) {
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d(AD_TAG, "loadExpressAd 广告点击回调");
            }

            @Override
            public void onAdShow() {
                Log.d(AD_TAG, "loadExpressAd 广告曝光回调");
            }

            @Override
            public void onDislikeClicked() {
                Log.d(AD_TAG, "loadExpressAd 广告不喜欢回调");
                container.removeAllViews();
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d(AD_TAG, "loadExpressAd 广告展示下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d(AD_TAG, "loadExpressAd 广告关闭下载合规弹窗");
            }
        });

        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(2).build();
        feedAd.setVideoPlayConfig(videoPlayConfig);
        feedAd.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderSuccess(View view) {
                // The view is taken from getFeedView rather than the render callback's argument.
                // The parent check matters because ViewGroup.addView throws IllegalStateException
                // for a view that already has a parent.
                View feedView = feedAd.getFeedView(activity);
                if ((feedView != null) && (feedView.getParent() == null)) {
                    container.removeAllViews();
                    container.addView(feedView);
                }
            }

            @Override
            public void onAdRenderFailed(int code, String msg) {
                Log.d(AD_TAG, "loadExpressAd 信息流广告render 出错 code：" + code + " msg：" + msg);
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity) {
        // Uses the adWidth and adHeight field defaults of 300 and 450.
        this.requestInterstitial(activity, adWidth, adHeight);
    }

    @Override
    public void showRewardVideo(Activity activity, AdListener listener) {
        // With no config, the listener gets onAdLoaded and no request is made. This guard also
        // keeps requestRewardAd from reading a null adIdConfig.
        if (adIdConfig == null){
            if (listener != null) {
                listener.onAdLoaded();
            }
            return;
        }
        // Passes empty strings and 0 for the extra request fields.
        this.requestRewardAd(activity, "", "", "", 0, listener);
    }


    @Override
    public void loadSplash(Activity activity, FrameLayout view, SplashSkipButton splashSkipButton, OnFinishListener callback) {
        // An unconfigured splash finishes at once so the caller can move on. callback must be
        // non-null on this path.
        if (adIdConfig == null || adIdConfig.getSplashId() == null || adIdConfig.getSplashId().isEmpty()) {
            callback.onFinish();
            return;
        }
        // Splash is gated only by getSplashStatus, not by adStatus or the review state that the
        // other ad types check.
        if (adSwitch != null && adSwitch.getSplashStatus() == 0) {
            callback.onFinish();
            return;
        }
        Log.i(AD_TAG, "loadSplashAd ID：" + adIdConfig.getSplashId());
        loadSplashAd(activity, view, adIdConfig.getSplashId(), callback, splashSkipButton);
    }


    @Override
    public void loadBanner(Activity activity, FrameLayout frameLayout) {
        // requestBanner reads adIdConfig without a null check, so this guard is what keeps a call
        // made before init from reaching it.
        if (adIdConfig == null) {
            return;
        }
        float width = ScreenUtils.getScreenWidth(activity);
        ScreenUtils.getScreenHeight(activity);
        ScreenUtils.convertHeight(activity, ScreenUtils.getBannerHeight(activity));
        // The screen width and a height of 0 are the values passed on for the banner size.
        requestBanner(activity, width, 0F, frameLayout);
    }

    @Override
    public void showFullScreenVideo(Activity activity, FullScreenVideoListener listener) {
        if (adIdConfig == null){
            // This first branch calls the listener without a null check, so callers must pass a
            // non-null listener.
            listener.onAdClose();
            return;
        }
        String fullScreenVideoId = adIdConfig.getFullScreenVideoId();
        // Not initialised, no activity or no id all end in onAdClose, which tells the caller to
        // continue without an ad.
        if (activity == null || !isAdSdkEnabled() || TextUtils.isEmpty(fullScreenVideoId)) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }
        // Same precedence as the other switch checks: review alone blocks the ad even when
        // adSwitch is null.
        if (adSwitch != null && adSwitch.getAdStatus() == 0 || AdComplianceState.getInstance().isInReview()) {
            listener.onAdClose();
            return;
        }
        // Any value other than portrait maps to 2. For example, ORIENTATION_LANDSCAPE gives 2, and
        // so does ORIENTATION_UNDEFINED, while ORIENTATION_PORTRAIT gives 1.
        int orientation = activity.getResources().getConfiguration().orientation;
        // 1：竖屏，2：横屏
        int screenOrientation = (orientation != Configuration.ORIENTATION_PORTRAIT) ? 2 : 1;
        KsScene scene = new KsScene.Builder(Long.parseLong(fullScreenVideoId))
                .screenOrientation(screenOrientation) //设置横竖屏
                .build();
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        // onFullScreenVideoResult fires when data arrives and only logs. The ad is shown from
        // onFullScreenVideoAdLoad, which fires once resources are cached.
        ksLoadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d(AD_TAG, "loadInterstitial 全屏视频广告数据请求成功");
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Log.d(AD_TAG, "loadInterstitial 全屏视频广告数据请求且资源缓存成功");
                showFullScreenAd(activity, list, listener);
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(AD_TAG, "loadInterstitial 全屏视频广告请求失败 code：" + code + " msg：" + msg);
                // A request error is reported to the caller as onAdLoaded.
                listener.onAdLoaded();
            }
        });
    }

    /**
     * 加载并展示激励视频广告
     */
    public void requestRewardAd(Activity activity, String moduleName, String thirdPlacementId, String rewardSource, int needShowLoading, AdListener listener) {
        // Reads adIdConfig without a null check, so init must have stored a config before this
        // runs. showRewardVideo checks this before delegating.
        String ksRewardVideoId = adIdConfig.getRewardVideoId();
        // Each early exit reports onAdLoaded when a listener is given, so the caller is always
        // told that this request has ended.
        if (activity == null || !isAdSdkEnabled() || TextUtils.isEmpty(ksRewardVideoId)) {
            Log.d(AD_TAG, "loadRewardAd 未初始化或者广告id为空");
            if (listener != null) {
                listener.onAdLoaded();
            }
            return;
        }
        if (adSwitch != null && adSwitch.getAdStatus() == 0 || AdComplianceState.getInstance().isInReview()) {
            if (listener != null) {
                listener.onAdLoaded();
            }
            Log.d(AD_TAG, "loadRewardAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        // Same mapping as the full-screen path: anything not portrait becomes 2.
        int orientation = activity.getResources().getConfiguration().orientation;
        // 1：竖屏，2：横屏
        int screenOrientation = (orientation != Configuration.ORIENTATION_PORTRAIT) ? 2 : 1;
        // An empty map is sent as the server-callback extra data, so the SDK's reward callback
        // carries no custom fields.
        Map<String, String> extraData = new HashMap<>();
        KsScene scene = new KsScene.Builder(Long.parseLong(ksRewardVideoId))
                .screenOrientation(screenOrientation) //设置横竖屏
                .rewardCallbackExtraData(extraData) // 设置服务端回调extra字段
                .build();
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        long startTimeStamp = System.currentTimeMillis();
        ksLoadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adModel) {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告数据请求且资源缓存成功");
                showRewardAd(activity, adModel, listener);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adModel) {
                // This only logs. Showing waits for onRewardVideoAdLoad, which fires once the
                // resources are cached.
                Log.d(AD_TAG, "loadRewardAd 激励视频广告数据请求成功");
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告请求失败 code：" + code + " msg：" + msg);
                // A load error is reported as onAdLoaded. Unlike the early exits, this line has no
                // null check on listener.
                listener.onAdLoaded();
            }
        });
    }

    /**
     * 加载插屏广告请求
     */
    public void requestInterstitial(Activity activity, float width, float height) {
        // A missing config or id ends the call with no callback. Interstitial results are never
        // reported to the caller, only logged.
        if (adIdConfig==null ||adIdConfig.getInterstitialId() == null ||  adIdConfig.getInterstitialId().isEmpty()){
            return;
        }
        String posId = adIdConfig.getInterstitialId();
        if (activity == null || !isAdSdkEnabled() || TextUtils.isEmpty(posId)) {
            Log.d(AD_TAG, "loadInterstitial ID可能为空");
            return;
        }
        if (adSwitch != null && adSwitch.getAdStatus() == 0 || AdComplianceState.getInstance().isInReview()) {
            return;
        }
        Log.d(AD_TAG, "loadInterstitial ID:" + posId);
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        ksLoadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onRequestResult(int adNumber) {
                Log.d(AD_TAG, "loadInterstitial 插屏广告请求填充个数 " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> interstitialAdList) {
                // A null or empty list is dropped without any log or callback.
                if (interstitialAdList != null && !interstitialAdList.isEmpty()) {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告请求成功 size：" + interstitialAdList.size());
                    // Interstitial video starts muted.
                    KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
                    // Only the first returned ad is shown, and the rest of the list is discarded.
                    showInterstitialAd(activity, playConfig, interstitialAdList.get(0));
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(AD_TAG, "loadInterstitial 插屏广告请求失败 code：" + code + " msg：" + msg);
            }
        });
    }

    private void showInterstitialAd(Activity activity, KsVideoPlayConfig playConfig, KsInterstitialAd mInterstitialAd) {
        // A finishing activity cannot host the ad, so the loaded ad is dropped without being
        // shown.
        if (activity.isFinishing()) {
            return;
        }
        if (mInterstitialAd != null) {
            // All interstitial callbacks only log. No listener from the caller is involved.
            mInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.d(AD_TAG, "loadInterstitial 用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告播放出错 code：" + code + " msg：" + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    Log.d(AD_TAG, "loadInterstitial 插屏广告播放跳过");
                }

            });
            mInterstitialAd.showInterstitialAd(activity, playConfig);
        } else {
            Log.d(AD_TAG, "loadInterstitial 暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }

    private void showRewardAd(Activity activity, @Nullable List<KsRewardVideoAd> adModel, AdListener listener) {
        // Runs from the SDK load callback, so the activity may have started finishing since the
        // request. onAdClose lets the caller carry on.
        if (activity.isFinishing()) {
            listener.onAdClose();
            return;
        }
        if (adModel != null && !adModel.isEmpty()) {
            Log.d(AD_TAG, "loadRewardAd 激励视频广告请求成功");
            KsRewardVideoAd rewardVideoAd = adModel.get(0);
            // Listeners are bound before showRewardVideoAd so that events fired during display
            // reach the caller.
            bindRewardListeners(rewardVideoAd, listener);
            // Orientation is read again at show time, because it may have changed since the
            // request. showLandscape is true when the value is 2, that is, when the screen is not
            // portrait.
            int orientation = activity.getResources().getConfiguration().orientation;
            // 1：竖屏，2：横屏
            int screenOrientation = (orientation != Configuration.ORIENTATION_PORTRAIT) ? 2 : 1;
    
            // 展示广告
            rewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder()
                    .showLandscape(screenOrientation != 1)
                    .build());
        } else {
            //广告加载成功，但是没有广告资源。
            listener.onAdClose();
        }
    }

    private void showFullScreenAd(Activity activity, @Nullable List<KsFullScreenVideoAd> adModel, FullScreenVideoListener listener) {
        // A finishing activity or an empty result both report onAdLoaded instead of showing the
        // ad.
        if (activity.isFinishing()) {
            listener.onAdLoaded();
            return;
        }
        if (adModel != null && !adModel.isEmpty()) {
            Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告请求成功");
            KsFullScreenVideoAd fullScreenVideoAd = adModel.get(0);
            // Maps SDK events to the caller: dismiss gives onAdClose, play error gives onAdLoaded,
            // play end gives onVideoComplete, and skip gives onSkippedVideo. Clicks and play start
            // only log.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告点击");
                }

                @Override
                public void onPageDismiss() {
                    Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告关闭");
                    listener.onAdClose();
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告播放出错 code：" + code + " msg：" + extra);
                    listener.onAdLoaded();
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告播放完成");
                    listener.onVideoComplete();
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告播放开始");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(AD_TAG, "loadFullScreeenAd 全屏视频广告播放跳过");
                    listener.onSkippedVideo();
                }
            });

            // 展示广告
            fullScreenVideoAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
        } else {
            //广告加载成功，但是没有广告资源。
            listener.onAdLoaded();
        }
    }

    /**
     * Inner-ad events only log. On the reward listener, dismiss maps to onAdClose, play error to
     * onAdLoaded, play end to onVideoComplete and skip-to-end to onSkippedVideo. None of the
     * reward-verify callbacks reach the caller's listener.
     */
    private void bindRewardListeners(@NonNull KsRewardVideoAd ksRewardVideoAd, AdListener listener) {
        ksRewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            // 内部广告曝光回调
            @Override
            public void onAdShow(KsInnerAd innerAd) {
                Log.d(AD_TAG, "loadRewardAd 激励视频内部广告曝光：" + innerAd.getType());
            }

            // 内部广告点击回调
            @Override
            public void onAdClicked(KsInnerAd innerAd) {
                Log.d(AD_TAG, "loadRewardAd 激励视频内部广告点击：" + innerAd.getType());
            }
        });
        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onPageDismiss() {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告关闭");
                listener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告播放出错 error：" + code + " msg：" + extra);
                listener.onAdLoaded();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onVideoSkipToEnd(long skipTimeMillis) {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告跳过播放完成");
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告播放开始");
            }

            // The map variant of the verify callback has an empty body, while the no-argument
            // variant below only logs.
            @Override
            public void onRewardVerify(Map<String, Object> adshowParams) {
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告获取额外奖励：" + extraRewardType);
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                // Both arguments go through getRewardTaskName, so an unknown value is logged as an
                // empty name.
                Log.d(AD_TAG, "loadRewardAd 激励视频广告分阶段获取激励，当前任务类型为：" + getRewardTaskName(taskType) + "，当前完成任务类型为：" + getRewardTaskName(currentTaskStatus));
            }

            @Override
            public void onRewardVerify() {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告获取激励");
            }

            @Override
            public void onAdClicked() {
                Log.d(AD_TAG, "loadRewardAd 激励视频广告点击");
            }
        });
    }

    /**
     * The interaction listener is created before the request so that it holds the activity and
     * callback the splash view will report to. A load error calls callback.onFinish, and the view
     * is added only once the ad loads.
     */
    private void loadSplashAd(Activity activity, FrameLayout mSplashViewContainer, String posId, OnFinishListener callback, SplashSkipButton splashSkipButton) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();
        SplashAdListener splashAdInteractionListener = new SplashAdListener(activity, callback);
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        ksLoadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e(AD_TAG, "loadSplashAd 加载开屏广告失败，error code：" + code + " msg：" + msg);
                callback.onFinish();
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // When the activity is already finishing, the loaded ad is dropped and callback is
                // not called.
                if (activity.isFinishing()) {
                    return;
                }
                // A null ad or a null view both end the splash through onFinish, so the caller is
                // not left waiting on an empty container.
                View splashView = ksSplashScreenAd == null ? null : ksSplashScreenAd.getView(activity, splashAdInteractionListener);
                if (splashView == null) {
                    if (callback != null) {
                        callback.onFinish();
                    }
                    return;
                }
                // The container is cleared and the splash view fills it completely. Finishing is
                // then left to SplashAdListener.
                mSplashViewContainer.removeAllViews();
                splashView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mSplashViewContainer.addView(splashView);
            }
        });
    }

    /**
     * Maps the reward stage codes to log labels: 0 gives "观看视频", 1 gives "浏览落地页", 2 gives "使用APP",
     * and any other value gives an empty string.
     */
    private String getRewardTaskName(int taskType) {
        String taskName = "";
        switch (taskType) {
            case 0:
                taskName = "观看视频";
                break;
            case 1:
                taskName = "浏览落地页";
                break;
            case 2:
                taskName = "使用APP";
                break;
            default:
                break;
        }
        return taskName;
    }

    /**
     * A static nested class, so it holds no reference to the outer manager, and it keeps the
     * activity only through a WeakReference. Show error, show end and skip each call onFinish, and
     * every call is guarded because callback may be null.
     */
    public static class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        public WeakReference<Activity> activityRef;
        private OnFinishListener callback = null;

        public SplashAdListener(Activity activity, OnFinishListener callback) {
            this.activityRef = new WeakReference<>(activity);
            this.callback = callback;
        }

        @Override
        public void onAdShowError(int code, String msg) {
            if (callback != null) {
                callback.onFinish();
            }
            Log.d(AD_TAG, "开屏广告显示错误 code：" + code + " msg：" + msg);
        }

        /**
         * A click does not finish the splash. Only show error, show end and skip do.
         */
        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdShowStart() {
            Log.d(AD_TAG, "开屏广告显示开始");
        }

        @Override
        public void onAdShowEnd() {
            Log.d(AD_TAG, "开屏广告显示结束");
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onSkippedAd() {
            Log.d(AD_TAG, "用户跳过开屏广告");
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onDownloadTipsDialogShow() {
            Log.d(AD_TAG, "开屏广告显示下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            Log.d(AD_TAG, "开屏广告关闭下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            Log.d(AD_TAG, "开屏广告取消下载合规弹窗");
        }
    }
}
