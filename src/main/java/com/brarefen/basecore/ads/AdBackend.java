package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.config.AdIdConfig;
import com.brarefen.basecore.view.SplashSkipButton;

/**
 * Interface for an ad backend: init with the ad configuration, then show the various ad formats.
 */
public interface AdBackend {

    /**
     * 初始化信息
     *
     * @param context
     * @param isPersonalAdOpen 是否个性化广告
     * @param loadListener     加载完成（是否成功的监听）
     */
    void init(Context context, Boolean isPersonalAdOpen, AdIdConfig adConfig, OnLoadListener loadListener);

    /**
     * 设置个性化广告
     *
     * @param isPersonalAdOpen
     */
    void setPersonalAdsEnabled(Context context, boolean isPersonalAdOpen);


    /**
     * Shows a banner ad inside the given container.
     */
    void showBanner(Activity activity, FrameLayout adViewContainer);

    /**
     * 加载banner广告
     *
     * @param activity
     * @param adViewContainer 广告容器
     */
    void loadBanner(Activity activity, FrameLayout adViewContainer);

    /**
     * 加载开屏广告带有跳转按钮和函数回调
     *
     * @param activity
     * @param adViewContainer    广告容器
     * @param skipButton         设置跳过按钮
     * @param splashFinishListener 跳过函数回调事件
     */
    void loadSplash(Activity activity, FrameLayout adViewContainer,
                            SplashSkipButton skipButton,
                            OnFinishListener splashFinishListener);

    /**
     * 奖励视频
     *
     * @param activity
     * @param adListener
     */
    void showRewardVideo(Activity activity, AdListener adListener);

    /**
     * 全屏视频
     *
     * @param activity
     * @param adListener
     */
    void showFullScreenVideo(Activity activity, FullScreenVideoListener adListener);


    /**
     * Loads and shows an interstitial over the activity; no callback.
     *
     * @param activity
     */
    void loadInterstitial(Activity activity);

    /**
     * Reports the result of init. A failure arrives as a string code.
     */
    public interface OnLoadListener {
        void onSuccess();

        void onFailed(String code);
    }

    /**
     * 奖励视频接口
     */
    interface AdListener {

        /**
         * Reward video callbacks. Besides load, show and close, they include video progress and
         * reward events.
         */
        void onAdLoaded();

        void onAdClose();

        void onAdFailed();

        void onAdShow();

        /**
         * Only the reward video listener has this reward callback.
         */
        void onReward(boolean sendPacket,
                      int awardAmount, String awardType,
                      int probability, String configKey);

        void onVideoComplete();

        void onSkippedVideo();
    }

    /**
     * 全屏视频接口
     */
    interface FullScreenVideoListener {

        /**
         * Same callbacks as AdListener except onReward.
         */
        void onAdLoaded();

        void onAdClose();

        void onAdFailed();

        void onAdShow();

        void onVideoComplete();

        void onSkippedVideo();
    }

    /**
     * 跳转广告接口
     */
    interface OnFinishListener {

        // 跳过
        void onFinish();
    }
}
