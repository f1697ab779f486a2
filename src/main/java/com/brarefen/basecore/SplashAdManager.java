package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ads.AdManager;
import com.brarefen.basecore.ads.AdBackend;
import com.brarefen.basecore.ads.KsAdManager;
import com.brarefen.basecore.ads.PrefKeys;
import com.brarefen.basecore.config.AdIdConfig;
import com.brarefen.basecore.view.SplashSkipButton;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the screens call for ads. It sets one back-end up, chosen by the build's channel
 * ({@link KsAdManager} for {@link #CHANNEL_KUAISHOU}, {@link AdManager} for any other), and routes
 * every entry point to it. The back-ends honour the server's switch state and review mode; this
 * class adds the user's splash on/off switch.
 * <p>
 * Every flow that takes a listener ends in exactly one call of the method its caller overrides,
 * whether an ad was shown, refused, failed or switched off: showSplash in onFinish, showAd in
 * onSkip, showAdThen and showInterstitial in onFinished, showAndContinue in onContinue, initSplash
 * in onComplete. The back-ends may report the end of a flow more than once (skip click, countdown
 * end, close); only the first report gets through.
 */
public class SplashAdManager {

    private static final String TAG = "basecore_splash";

    /** The channel whose builds show Kuaishou ads. Every other channel shows CSJ ads. */
    public static final String CHANNEL_KUAISHOU = "kuaishou";

    /** The user's splash on/off switch, in the ad preferences file. */
    static final String SPLASH_ENABLED_KEY = "splash_ad_is_open";

    public interface SplashFinishListener {
        void onComplete();
    }

    /**
     * Callers override the one method that their entry point ends in (see the class comment).
     */
    public abstract static class SplashSkipListener {
        /** End of showSplash. */
        public void onFinish() {
        }

        /** End of showAd. */
        public void onSkip() {
        }

        /** End of showAdThen and showInterstitial. */
        public void onFinished() {
        }

        /** End of showAndContinue. */
        public void onContinue() {
        }
    }

    private static volatile SplashAdManager instance;

    private volatile AdBackend adManager;
    private String channel;
    private volatile boolean adShowing;

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    /** True from the splash request until the splash flow ends. */
    public boolean isAdShowing() {
        return adShowing;
    }

    /**
     * Sets the ad SDK of the channel up. The launcher calls it only after the user's consent.
     * onComplete follows once, whether the SDK started or not.
     */
    public void initSplash(Activity activity, String channel, SplashFinishListener listener) {
        this.channel = channel;
        Runnable complete = once(() -> {
            if (listener != null) {
                listener.onComplete();
            }
        });
        setUp(activity.getApplicationContext(), channel, complete);
    }

    /**
     * Shows the splash ad in the container with the skip button. With the user's splash switch
     * off, or no ad SDK set up, onFinish follows at once.
     */
    public void showSplash(Activity activity, FrameLayout container, SplashSkipButton skipBtn, SplashSkipListener listener) {
        Runnable finish = once(() -> {
            adShowing = false;
            listener.onFinish();
        });
        AdBackend manager = adManager;
        if (manager == null || !isEnabled(activity)) {
            finish.run();
            return;
        }
        adShowing = true;
        manager.loadSplash(activity, container, skipBtn, finish::run);
    }

    /** Sets the ad SDK up when a screen after the launcher needs it and nothing has yet. */
    public void preloadSplash(Activity activity) {
        if (adManager == null) {
            setUp(activity.getApplicationContext(), channel, () -> { });
        }
    }

    /** Banner ad into the container. */
    public void loadBanner(Activity activity, FrameLayout container) {
        AdBackend manager = adManager;
        if (manager != null) {
            manager.loadBanner(activity, container);
        }
    }

    public void loadAd(Activity activity, FrameLayout container) {
        loadBanner(activity, container);
    }

    public void showBanner(Activity activity, FrameLayout container) {
        loadBanner(activity, container);
    }

    /** Feed (express) ad into the container. */
    public void loadNativeAd(Activity activity, FrameLayout container) {
        AdBackend manager = adManager;
        if (manager != null) {
            manager.showBanner(activity, container);
        }
    }

    public void showAdInContainer(Activity activity, FrameLayout container) {
        loadNativeAd(activity, container);
    }

    /** Interstitial when a screen opens; nothing waits for it. */
    public void attach(Activity activity) {
        AdBackend manager = adManager;
        if (manager != null) {
            manager.loadInterstitial(activity);
        }
    }

    public void attachActivity(Activity activity) {
        attach(activity);
    }

    /** A video ad, then onSkip. */
    public void showAd(Activity activity, SplashSkipListener listener) {
        showVideoAd(activity, false, listener::onSkip);
    }

    /** A video ad, then onFinished. */
    public void showAdThen(Activity activity, SplashSkipListener listener) {
        showVideoAd(activity, false, listener::onFinished);
    }

    /** A video ad, then onContinue. */
    public void showAndContinue(Activity activity, SplashSkipListener listener) {
        showVideoAd(activity, false, listener::onContinue);
    }

    /** A full-screen ad, then onFinished. */
    public void showInterstitial(Activity activity, SplashSkipListener listener) {
        showVideoAd(activity, true, listener::onFinished);
    }

    /** The back-end's full-screen video (fullScreen) or its reward video; then runs once after it. */
    private void showVideoAd(Activity activity, boolean fullScreen, Runnable then) {
        Runnable next = once(then);
        AdBackend manager = adManager;
        if (manager == null) {
            next.run();
        } else if (fullScreen) {
            manager.showFullScreenVideo(activity, new ThenListener(next));
        } else {
            manager.showRewardVideo(activity, new ThenListener(next));
        }
    }

    /** Runs then when the ad closes or fails, for either kind of back-end listener. */
    private static final class ThenListener implements AdBackend.AdListener, AdBackend.FullScreenVideoListener {
        private final Runnable then;

        ThenListener(Runnable then) {
            this.then = then;
        }

        @Override
        public void onAdLoaded() {
            // The back-ends report a load that came to nothing this way.
            then.run();
        }

        @Override
        public void onAdClose() {
            then.run();
        }

        @Override
        public void onAdFailed() {
            then.run();
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onReward(boolean sendPacket, int awardAmount, String awardType, int probability, String configKey) {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onSkippedVideo() {
        }
    }

    /** The user's splash switch; on until turned off. */
    public boolean isEnabled(Context context) {
        return context.getSharedPreferences(PrefKeys.AD_CONFIG_INFO_KEY, Context.MODE_PRIVATE)
                .getBoolean(SPLASH_ENABLED_KEY, true);
    }

    public void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PrefKeys.AD_CONFIG_INFO_KEY, Context.MODE_PRIVATE)
                .edit().putBoolean(SPLASH_ENABLED_KEY, enabled).apply();
    }

    private void setUp(Context context, String channel, Runnable done) {
        // The SDKs run only after consent, and both callers come after it.
        BaseCoreConfig.getInstance().setPrivacyAllowed(true);
        boolean kuaishou = CHANNEL_KUAISHOU.equalsIgnoreCase(channel);
        AdBackend manager = kuaishou ? KsAdManager.getInstance() : AdManager.getInstance();
        adManager = manager;
        // The second argument means "show notifications" to AdManager and "debug" to KsAdManager.
        manager.init(context, false, kuaishou ? kuaishouIds() : csjIds(), new AdBackend.OnLoadListener() {
            @Override
            public void onSuccess() {
                // Applied again now the SDK runs: AdManager drops the call before that.
                manager.setPersonalAdsEnabled(context, context.getSharedPreferences(PrefKeys.AD_CONFIG_INFO_KEY,
                        Context.MODE_PRIVATE).getBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, true));
                done.run();
            }

            @Override
            public void onFailed(String code) {
                Log.e(TAG, "ad SDK did not start: " + code);
                done.run();
            }
        });
    }

    // Placeholder ids: the ad SDKs in stubs/ take any id, and KsAdManager parses slot ids as
    // decimal numbers. A build with the real SDKs puts the ids issued for the app here.
    private static AdIdConfig csjIds() {
        return new AdIdConfig().setAppId("1000000").setSplashId("1000001").setBannerId("1000002")
                .setExpressId("1000003").setInterstitialId("1000004").setFullScreenId("1000005")
                .setRewardVideoId("1000006");
    }

    private static AdIdConfig kuaishouIds() {
        return new AdIdConfig().setAppId("2000000").setSplashId("2000001").setBannerId("2000002")
                .setExpressId("2000003").setInterstitialId("2000004").setFullScreenId("2000005")
                .setRewardVideoId("2000006");
    }

    private static Runnable once(Runnable runnable) {
        AtomicBoolean done = new AtomicBoolean(false);
        return () -> {
            if (done.compareAndSet(false, true)) {
                runnable.run();
            }
        };
    }
}
