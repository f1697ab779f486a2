/*
 * Singleton that starts an ad SDK and loads splash, banner, express, full-screen and reward video
 * ads into caller-supplied activities and containers. init must run before anything else. It
 * stores the AdIdConfig and a snapshot of AdSwitchState, hands the SDK the app id, a personal-ads
 * JSON string and a callback object that reads AdComplianceState and BaseCoreConfig, then starts
 * the SDK and reports to the OnLoadListener. Each load method then checks the config, the slot id,
 * SDK readiness and the switch or review state, builds a slot, and passes a listener that forwards
 * SDK events to the project's listener types. Most early-exit paths still call onFinish, onAdClose
 * or onAdLoaded, so callers can carry on.
 */
package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.I11li1;
import com.bytedance.sdk.openadsdk.I1I;
import com.bytedance.sdk.openadsdk.ILil_2;
import com.bytedance.sdk.openadsdk.Iu4e28Ii;
import com.bytedance.sdk.openadsdk.L11u4e28u4e28u4e281;
import com.bytedance.sdk.openadsdk.Lil;
import com.bytedance.sdk.openadsdk.LlLI1;
import com.bytedance.sdk.openadsdk.Lu4e281l;
import com.bytedance.sdk.openadsdk.iIi1;
import com.bytedance.sdk.openadsdk.llliI;
import com.bytedance.sdk.openadsdk.llu4e28L1ii;
import com.bytedance.sdk.openadsdk.lu4e28Li1LL;
import com.bytedance.sdk.openadsdk.u4e28lL;
import com.bytedance.sdk.openadsdk.u4e28u4e28u4e281u4e28;
import com.brarefen.basecore.BaseCoreConfig;
import com.brarefen.basecore.config.AdComplianceState;
import com.brarefen.basecore.config.AdIdConfig;
import com.brarefen.basecore.config.AdSwitchState;
import com.brarefen.basecore.utils.ScreenUtils;
import com.brarefen.basecore.utils.SplashAdHelper;
import com.brarefen.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告管理器
 */
public class AdManager implements AdBackend {

    //广告配置
    private float bannerWidth = 600;
    /**
     * With bannerWidth, this is the size loadBanner passes to loadBannerAdInternal: 600 by 90.
     */
    private float bannerHeight = 90;
    /**
     * This 300 by 450 pair is the size loadInterstitial passes as the interstitial slot size. The
     * splash ad itself is sized from the screen in loadSplashAdInternal.
     */
    private float splashWidth = 300;
    private float splashHeight = 450;
    private int feedWidth = 150;
    private int feedHeight = 180;

    private int timeoutMillis = 3000;

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile AdManager instance = null;
    /**
     * Stays null until init succeeds. loadSplash, loadInterstitial, showRewardVideo, showBanner,
     * loadBanner and showFullScreenVideo check it before use.
     */
    private AdIdConfig adConfig;
    /**
     * Read once in init. While it is null, every adState or splashState test passes and only
     * review mode can block ads.
     */
    private AdSwitchState adSwitchConfig = null;
    /**
     * Set by init and used by showToast, so toasts need init to have run first.
     */
    private Context context;
    /**
     * Generated once per process in the constructor, and returned from the I丨L callback registered
     * in init.
     */
    private String uuid = "";

    /**
     * The constructor is private, so getInstance is the only way to obtain the object.
     */
    private AdManager() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * The first null check avoids locking once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 顯示toast
     */
    private void showToast(String message) {
        // Uses the context stored by init. It is reached from the banner dislike callback.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Must run before any load call. It validates the config, configures the SDK, then starts it
     * asynchronously. The OnLoadListener is notified later from the start callbacks, and a null
     * listener is allowed.
     */
    @Override
    public void init(Context context, Boolean allowShowNotify, AdIdConfig adConfig, OnLoadListener onLoadListener) {
        // The context is stored before validation, so it is kept even when the exception below is
        // thrown.
        this.context = context;
        // A null config, a null app id or an empty app id all throw before any SDK call. In that
        // case adConfig keeps its earlier value.
        if (adConfig == null || adConfig.getAppId() == null ||
                adConfig.getAppId().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }
        this.adConfig = adConfig;
        // This snapshot is what the later adState and splashState checks read.
        adSwitchConfig = AdComplianceState.getInstance().getAdSwitchState();
        // The personal-ads flag comes from isPersonalAdsAllowed, so the value stored in
        // SharedPreferences decides the initial JSON, for example value "1" on a fresh install.
        u4e28lL.I1I(context, new Lil.ILil_2()
                .ILil(adConfig.getAppId())
                .IL1Iii(true)
                .L丨1丨1丨I(false)
                .Ilil(buildPersonalAdsConfig(isPersonalAdsAllowed(context)))
                .l丨Li1LL(allowShowNotify)
                .iI丨LLL1()
                .I丨iL(false)
                .I丨L(new u4e28u4e28u4e281u4e28() {
                    // This method and Ll丨1 both return false while AdComplianceState is in review
                    // mode, and true otherwise.
                    @Override
                    public boolean L丨1丨1丨I() {
                        return !AdComplianceState.getInstance().isReviewMode();
                    }

                    @Override
                    public boolean Ll丨1() {
                        return !AdComplianceState.getInstance().isReviewMode();
                    }

                    // Returns the current permission state from AdComplianceState, read on each
                    // call rather than at init.
                    @Override
                    public boolean I丨iL() {
                        if (!AdComplianceState.getInstance().isPermissionGranted())
                            return false;
                        return true;
                    }

                    // Reflects the privacy flag in BaseCoreConfig at the time the SDK asks.
                    @Override
                    public boolean IL1Iii() {
                        return BaseCoreConfig.getInstance().isPrivacyAllowed();
                    }

                    @Nullable
                    @Override
                    public String I丨L() {
                        return uuid;
                    }

                    // A new map is built on each call. "mcod" is 1 when permission is granted and
                    // 0 otherwise.
                    @Override
                    public Map<String, Object> Lil() {
                        Map<String, Object> data = new HashMap<>();
                        if (!AdComplianceState.getInstance().isPermissionGranted())
                            data.put("mcod", 0);
                        else data.put("mcod", 1);
                        return data;
                    }
                })
                .I1I());
        //配置完成后启动广告sdk
        u4e28lL.l丨Li1LL(new u4e28lL.IL1Iii_2() {
            // Success callback of the start request. It only logs and forwards onSuccess.
            @Override
            public void ILil() {
                Log.d("basecore_csj", "------------------------广告sdk启动成功-------------------------");
                if (onLoadListener != null) {
                    onLoadListener.onSuccess();
                }
            }

            // On failure only the message reaches onFailed. The numeric code appears only in the
            // log.
            @Override
            public void IL1Iii(int code, String message) {
                Log.e("basecore_csj", "广告sdk启动失败，code：" + code + " message：" + message);
                if (onLoadListener != null) {
                    onLoadListener.onFailed(message);
                }
            }
        });
        // Logged straight after the start request is queued, whether or not the start later
        // succeeds.
        Log.d("basecore_csj", "广告版本：" + u4e28lL.IL1Iii().getSDKVersion());
    }

    /**
     * Does nothing until the SDK reports ready through the same check as isAdSdkEnabled. Otherwise
     * it pushes a config carrying only the personal-ads JSON built from the enabled flag.
     */
    @Override
    public void setPersonalAdsEnabled(Context context, boolean enabled) {
        if (!u4e28lL.Ilil()) {
            return;
        }
        u4e28lL.iI丨LLL1(new Lil.ILil_2()
                .Ilil(buildPersonalAdsConfig(enabled))
                .I1I());
    }

    /**
     * @param container 广告容器
     * @param skipBtn   自定义跳过按钮
     */
    @Override
    public void loadSplash(Activity activity, FrameLayout container, SplashSkipButton skipBtn, OnFinishListener onFinishListener) {
        // With no splash id the caller is told to finish at once, so a splash screen can move on
        // without waiting.
        if (adConfig == null || adConfig.getSplashId() == null || adConfig.getSplashId().isEmpty()) {
            onFinishListener.onFinish();
            return;
        }
        // A splashState of 0 turns the splash off. Only splashState is tested here; adState and
        // review mode are not.
        if (adSwitchConfig != null) {
            if (adSwitchConfig.getSplashState() == 0) {
                onFinishListener.onFinish();
                return;
            }
        }
        Log.d("basecore_csj", "loadSplashAd ID：" + adConfig.getSplashId());
        // From here loadSplashAdInternal owns all remaining onFinish paths.
        loadSplashAdInternal(activity, container, adConfig.getSplashId(), onFinishListener, skipBtn);

    }

    /**
     * The slot size is the splashWidth and splashHeight pair, 300 by 450.
     */
    @Override
    public void loadInterstitial(Activity activity) {
        if (adConfig == null) return;
        loadInterstitialInternal(activity, splashWidth, splashHeight);
    }

    /**
     * With no config, onAdLoaded is the signal that nothing will show. Otherwise loadRewardVideoAd
     * runs with an empty reward name, which becomes "default".
     */
    @Override
    public void showRewardVideo(Activity activity, AdListener adListener) {
        if (adConfig == null) {
            if (adListener != null)
                adListener.onAdLoaded();
            return;
        }
        loadRewardVideoAd(activity, "", "", "", 0, adListener);
    }

    /**
     * Despite its name, this loads an express ad from the express id, not the banner id.
     */
    @Override
    public void showBanner(Activity activity, FrameLayout container) {
        if (container == null || adConfig == null) return;
        // The container is cleared before the switch and id checks, so a disabled or missing ad
        // still removes any old view.
        container.removeAllViews();
        // && binds tighter than ||, so review mode alone blocks, and adState 0 blocks only when a
        // switch state exists.
        if (adSwitchConfig != null && adSwitchConfig.getAdState() == 0
                || AdComplianceState.getInstance().isReviewMode()) {
            Log.d("basecore_csj", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        if (adConfig.getExpressId() == null || adConfig.getExpressId().isEmpty()) {
            //id为空
            return;
        }
        // The 350 and 0 go into the same size call that loadBannerAdInternal fills with its width
        // and height.
        ILil_2 adSlot = new ILil_2.ILil_3()
                .iI丨LLL1(adConfig.getExpressId())
                .ILil(1)
                .I丨iL(350, 0)
                .IL1Iii();
        // Listeners are bound before render, so the render callback I1I in bindExpressAd can place
        // the view into the container.
        u4e28lL.IL1Iii().createAdNative(activity)
                .loadNativeExpressAd(adSlot, new I11li1.iIu4e28LLL1() {
                    @Override
                    public void onError(int code, String message) {
                        //清除失败的view
                        container.removeAllViews();
                        Log.e("basecore_csj","loadExpressAd 信息流广告加载失败 code: " + code + " errorMsg：" + message);
                    }

                    @Override
                    public void IL1Iii(List<Lu4e281l> ads) {
                        // An empty or null list leaves the container empty, since it was already
                        // cleared above.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        Log.d("basecore_csj", "loadExpressAd 信息流广告加载成功");
                        // Only the first returned ad is used.
                        Lu4e281l ad = ads.get(0);
                        bindExpressAd(activity, ad, container);
                        ad.render();
                    }
                });
        // Logged after the request is queued, before any callback runs.
        Log.e("basecore_csj","loadExpressAd 信息流广告ID: " + adConfig.getExpressId());
    }

    /**
     * loadBannerAdInternal reads adConfig without checking it, so this null check is its guard.
     */
    @Override
    public void loadBanner(Activity activity, FrameLayout container) {
        if (adConfig == null) return;
        loadBannerAdInternal(activity, bannerWidth, bannerHeight, container);
    }

    /**
     * Uses the interstitial id, while loadInterstitialInternal uses the full-screen id. Every
     * early exit here reports onAdClose so the caller can continue.
     */
    @Override
    public void showFullScreenVideo(Activity activity, FullScreenVideoListener listener) {
        if (adConfig == null) {
            listener.onAdClose();
            return;
        }
        String id = adConfig.getInterstitialId();
        if (activity == null || !isAdSdkEnabled() || TextUtils.isEmpty(id)) {
            if (listener != null) {
                listener.onAdClose();
            }
            return;
        }
        // The same precedence applies as in showBanner: review mode alone is enough to skip.
        if (adSwitchConfig != null && adSwitchConfig.getAdState() == 0
                || AdComplianceState.getInstance().isReviewMode()) {
            listener.onAdClose();
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID：" + id);
        // A screen shown in portrait gives 1, whatever orientation it requested; landscape gives 2.
        int orientation = activity.getResources().getConfiguration().orientation == (Configuration.ORIENTATION_PORTRAIT) ?
                1 : 2;
        // The caller's listener is wrapped in FullScreenAdListener, which shows the ad in IL1Iii
        // and forwards interaction events.
        u4e28lL.IL1Iii().createAdNative(activity).loadFullScreenVideoAd(new ILil_2.ILil_3()
                .iI丨LLL1(id)
                .iIi1(true)
                .I丨iL(500f, 500f)
                .Lil(orientation)
                .IL1Iii(), new FullScreenAdListener(activity, listener));
    }

    /**
     * Reads adConfig first, so a caller must have run init successfully. showRewardVideo checks
     * this before calling. Every skip or failure path reports onAdLoaded rather than onAdFailed.
     */
    public void loadRewardVideoAd(Activity activity, String rewardName, String mtl, String span, int span1, AdListener adListener) {
        String id = adConfig.getRewardVideoId();
        if (activity == null || !isAdSdkEnabled() || TextUtils.isEmpty(id)) {
            Log.d("basecore_csj", "loadRewardVideoAd 未初始化或者广告id为空");
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            return;
        }
        // && binds before ||, so review mode blocks even when no switch state was read.
        if (adSwitchConfig != null && adSwitchConfig.getAdState() == 0
                || AdComplianceState.getInstance().isReviewMode()) {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            Log.d("basecore_csj", "loadRewardVideoAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        Log.d("basecore_csj", "loadRewardVideoAd id:" + adConfig.getRewardVideoId());
        // Portrait gives 1 and any other orientation gives 2, the same mapping as
        // showFullScreenVideo.
        int orientation = activity.getResources().getConfiguration().orientation == (Configuration.ORIENTATION_PORTRAIT) ? 1 : 2;
        //激励视频广告
        ILil_2 adSlot = new ILil_2.ILil_3()
                .iI丨LLL1(id)
                .I11li1(TextUtils.isEmpty(rewardName) ? "default" : rewardName)
                .lIi丨I(mtl)
                .I丨iL(500f, 500f)
                .I丨L(iIi1.LOAD)
                .Lil(orientation)
                .IL1Iii();
        // The ad is shown from the I1I callback, right after its listeners are attached. ILil and
        // IL1Iii are left empty.
        u4e28lL.IL1Iii().createAdNative(activity)
                .loadRewardVideoAd(adSlot, new I11li1.Iu4e28iL() {
                    @Override
                    public void I1I(Iu4e28Ii rewardAd) {
                        Log.d("basecore_csj", "loadRewardVideoAd 激励视频广告缓存成功 currentThread:" + Thread.currentThread());
                        // A null ad is reported as onAdLoaded, the same outcome as a skipped load.
                        if (rewardAd == null) {
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                            return;
                        }
                        // Forwards each event to the caller's listener, null-checked each time.
                        // I1I maps to onAdLoaded and IL1Iii to onAdFailed. ILil passes all five
                        // reward values to onReward, and I丨L is ignored.
                        rewardAd.setRewardAdInteractionListener(new Iu4e28Ii.IL1Iii_2() {

                            @Override
                            public void I1I() {
                                if (adListener != null) {
                                    adListener.onAdLoaded();
                                }
                            }

                            @Override
                            public void IL1Iii() {
                                if (adListener != null) {
                                    adListener.onAdFailed();
                                }
                            }

                            @Override
                            public void ILil(boolean verify, int amount, String rewardName, int code, String msg) {
                                if (adListener != null) {
                                    adListener.onReward(verify, amount, rewardName, code, msg);
                                }
                            }

                            @Override
                            public void onAdClose() {
                                if (adListener != null) {
                                    adListener.onAdClose();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                if (adListener != null) {
                                    adListener.onVideoComplete();
                                }
                            }

                            @Override
                            public void I丨L(boolean verify, int amount, Bundle extra) {
                            }
                        });
                        // The no-op download listener is attached whatever the ad's interaction
                        // type is.
                        rewardAd.setDownloadListener(new NoopDownloadListener());
                        // If the activity is gone, the ad is not shown and no listener method is
                        // called here.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // Shown with the CUSTOMIZE_SCENES scene and the fixed scene name
                        // "scenes_test".
                        rewardAd.showRewardVideoAd(activity, LlLI1.IL1Iii_2.CUSTOMIZE_SCENES, "scenes_test");
                    }

                    @Override
                    public void ILil(Iu4e28Ii rewardAd) {

                    }

                    @Override
                    public void IL1Iii() {

                    }

                    // A load error is reported as onAdLoaded, matching the skip paths above.
                    @Override
                    public void onError(int code, String message) {
                        Log.e("basecore_csj", "loadRewardVideoAd 激励视频广告加载失败：" + code + "  message:" + message);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }


                });
    }

    public void loadInterstitialInternal(Activity activity, float width, float height) {
        // adConfig must be non-null, which loadInterstitial checks before calling.
        String id = adConfig.getFullScreenId();
        // A null activity, an SDK that is not ready, or an empty full-screen id ends the call
        // silently. No listener exists on this path.
        if (activity == null || !isAdSdkEnabled() || TextUtils.isEmpty(id)) {
            Log.d("basecore_csj", "loadInterstitialAD ID可能为空");
            return;
        }
        if (adSwitchConfig != null && adSwitchConfig.getAdState() == 0
                || AdComplianceState.getInstance().isReviewMode()) {
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID:" + id);
        // The listener is built with null, so FullScreenAdListener shows the ad but reports
        // nothing back.
        u4e28lL.IL1Iii().createAdNative(activity).loadFullScreenVideoAd(new ILil_2.ILil_3()
                .iI丨LLL1(id)
                .iIi1(true)
                .I丨L(iIi1.LOAD)
                .ILil(1)
                .I丨iL(width, height)
                .IL1Iii(), new FullScreenAdListener(activity, null));
    }

    /**
     * Reads adConfig without a null check; loadBanner supplies that guard. Any early return leaves
     * the container as it was.
     */
    public void loadBannerAdInternal(Activity activity, float width, float height, FrameLayout
            container) {
        String id = adConfig.getBannerId();
        if (activity == null || container == null || !isAdSdkEnabled() ||
                TextUtils.isEmpty(id)) {
            return;
        }
        // The same switch and review check as the other loaders, with && binding before ||.
        if (adSwitchConfig != null && adSwitchConfig.getAdState() == 0
                || AdComplianceState.getInstance().isReviewMode()) {
            Log.d("basecore_csj", "loadSplashAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        Log.d("basecore_csj", "loadBannerAd ID：" + id);
        // Old content is removed only after all checks pass, unlike showBanner, which clears
        // first.
        container.removeAllViews();
        ILil_2 adSlot = new ILil_2.ILil_3().iI丨LLL1(id).ILil(1)
                .I丨iL(width, height)
                .IL1Iii();
        // onError clears the container. Success binds and renders only the first ad.
        u4e28lL.IL1Iii().createAdNative(activity).loadBannerExpressAd(adSlot, new I11li1.iIu4e28LLL1() {
            @Override
            public void onError(int code, String message) {
                Log.d("basecore_csj", "loadBannerAd Banner视频广告加载失败：" + code + "  message:" + message);
                container.removeAllViews();
            }

            @Override
            public void IL1Iii(List<Lu4e281l> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Exceptions thrown while binding or rendering are logged and swallowed, so a
                // failing banner cannot crash the caller.
                try {
                    if (!activity.isFinishing()) {
                        Lu4e281l banner = ads.get(0);
                        // 30 * 1000 gives 30000 milliseconds as the slide interval.
                        banner.setSlideIntervalTime(30 * 1000);
                        bindBannerAd(activity, container, banner);
                        banner.render();
                        Log.d("basecore_csj", "loadBannerAd banner广告加载成功");
                    }
                } catch (Exception e) {
                    Log.d("basecore_csj", "loadBannerAd banner展示异常：" + e.toString());
                }
            }
        });
    }

    /**
     * The render callback I1I replaces the container's content with the rendered view. Choosing a
     * dislike option shows a thank-you toast and empties the container.
     */
    private void bindBannerAd(Activity activity, FrameLayout frameLayout, Lu4e281l ad) {
        ad.setExpressInteractionListener(new Lu4e281l.IL1Iii_2() {
            @Override
            public void ILil() {

            }

            @Override
            public void IL1Iii(View view, String msg, int code) {

            }

            @Override
            public void Ilil(View view, int type) {

            }

            @Override
            public void I丨L(View view, int type) {
            }

            @Override
            public void I1I(View view, float width, float height) {
                frameLayout.removeAllViews();
                frameLayout.addView(view);
            }
        });
        ad.setDislikeCallback(activity, new llu4e28L1ii.IL1Iii_2() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {

            }

            @Override
            public void IL1Iii(int i, String textValue, boolean b) {
                showToast("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n" +
                        "我们将为您带来更优质的广告体验");
                frameLayout.removeAllViews();
            }
        });
        //4 为下载类广告
        if (ad.getInteractionType() != 4) {
            // Only ads with interaction type 4 receive a download listener. Other types return
            // here, after the two callbacks above are set.
            return;
        }
        ad.setDownloadListener(new NoopDownloadListener());
    }

    /**
     * Works like bindBannerAd but uses the ILil_2 listener type and shows no toast when an ad is
     * disliked.
     */
    private void bindExpressAd(Activity activity, Lu4e281l ad, FrameLayout container) {
        ad.setExpressInteractionListener(new Lu4e281l.ILil_2() {
            @Override
            public void I1I(View view, float width, float height) {
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void IL1Iii(View view, String msg, int code) {
            }

            @Override
            public void Ilil(View view, int type) {
            }

            @Override
            public void I丨L(View view, int type) {
            }
        });
        bindExpressDislike(activity, ad, container);
        // Interaction type 4 is the same value that bindBannerAd and loadSplashAdInternal test
        // before attaching a download listener.
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new NoopDownloadListener());
    }

    /**
     * Selecting a dislike option only clears the container. Cancel and show do nothing.
     */
    private void bindExpressDislike(Activity activity, Lu4e281l ad, FrameLayout container) {
        ad.setDislikeCallback(activity, new llu4e28L1ii.IL1Iii_2() {
            @Override
            public void IL1Iii(int i, String textValue, boolean b) {
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Every failure path calls onFinish when a listener is given, so the splash screen never waits
     * on a missing ad. SDK readiness is checked with the same call as isAdSdkEnabled.
     */
    private void loadSplashAdInternal(Activity activity, FrameLayout container,
                                      String posId, OnFinishListener onFinishListener, SplashSkipButton skipBtn) {
        if (!u4e28lL.Ilil() || activity == null) {
            Log.d("basecore_csj", "loadSplashAd 广告sdk未初始化成功");
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
            return;
        }

        float screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        int topBannerHeight = ScreenUtils.getTopBannerHeight(activity);
        // This local bannerHeight hides the field of the same name. The value comes from
        // ScreenUtils and is used as the height argument of the slot.
        float bannerHeight = ScreenUtils.getBannerHeight(activity, topBannerHeight);
        // Created before the request and attached only on the success path, keeping a weak
        // reference to the activity.
        lu4e28Li1LL.IL1Iii_2 splashInteractionListener = new SplashInteractionListener(activity, onFinishListener);
        u4e28lL.IL1Iii()
                .createAdNative(activity)
                .loadSplashAd(new ILil_2.ILil_3()
                        .iI丨LLL1(posId)
                        .I丨iL(screenWidth, bannerHeight)
                        .ILL(screenHeight, topBannerHeight)
                        .IL1Iii(), new I11li1.IL1Iii_2() {
                    @Override
                    public void ILil(I1I error) {
                        Log.e("basecore_csj", "loadSplashAd 开屏广告失败 ID：+ " + posId + " error： " + error.getMsg());
                        if (onFinishListener != null) {
                            onFinishListener.onFinish();
                        }
                    }

                    @Override
                    public void I1I(lu4e28Li1LL splashAd, final I1I loadAdError) {
                        Log.d("basecore_csj", "loadSplashAd 开屏广告失败：" + loadAdError.getMsg());
                        if (onFinishListener != null) {
                            onFinishListener.onFinish();
                        }
                    }

                    @Override
                    public void I丨L(lu4e28Li1LL splashAd) {
                        Log.d("basecore_csj", "loadSplashAd 开屏广告请求成功");
                        // A null activity or ad after a successful request still finishes, so the
                        // caller is not left waiting.
                        if (activity == null || splashAd == null) {
                            if (onFinishListener != null) {
                                onFinishListener.onFinish();
                            }
                            return;
                        }
                        if (container == null || activity.isFinishing()) {
                            if (onFinishListener != null) {
                                onFinishListener.onFinish();
                            }
                            return;
                        } else {
                            // The custom skip button is bound before the ad view is shown, so the
                            // SDK's own skip button is hidden from the start.
                            if (skipBtn != null) {
                                bindSkipButton(activity, skipBtn, splashAd, onFinishListener);
                            }
                            splashAd.showSplashView(container);
                            splashAd.setSplashAdListener(splashInteractionListener);
                            // Only ads with interaction type 4 get the no-op download listener.
                            if (splashAd.getInteractionType() == 4) {
                                splashAd.setDownloadListener(new NoopDownloadListener());
                            }
                        }
                        // This runs only once the ad is shown in the container.
                        SplashAdHelper.getInstance().show(activity, splashAd,
                                splashAd.getSplashView(), new SplashAdHelper.OnSplashListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    // Closing clears the container and finishes. onFinish can also
                                    // be reached from the skip button, its countdown and
                                    // SplashInteractionListener, so one splash may produce more
                                    // than one onFinish call.
                                    @Override
                                    public void onClose() {
                                        if (container != null) {
                                            container.removeAllViews();
                                        }
                                        if (onFinishListener != null) {
                                            onFinishListener.onFinish();
                                        }
                                    }
                                });

                    }

                    @Override
                    public void IL1Iii(lu4e28Li1LL ad) {

                    }
                }, adConfig.getSplashTimeout());
    }

    /**
     * Hides the SDK's skip button, shows the custom button and starts its countdown. Both a click
     * and the countdown ending call onFinish. The parameter named container is the skip button
     * itself.
     */
    private void bindSkipButton(Activity activity, SplashSkipButton container, lu4e28Li1LL splashAd, OnFinishListener onFinishListener) {
        //隐藏穿山甲原生倒计时
        splashAd.hideSkipButton();
        container.setVisibility(View.VISIBLE);
        container.startCountdown();
        container.setOnClickListener(v -> {
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        });

        container.setCountdownListener(new SplashSkipButton.CountdownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }

            @Override
            public void onPause() {
            }
        });
    }

    /**
     * Holds the activity through a WeakReference, so a listener kept by the SDK does not keep the
     * activity alive. Close events are dropped once the activity has been collected.
     */
    public static class SplashInteractionListener implements lu4e28Li1LL.IL1Iii_2 {
        public WeakReference<Activity> activityRef;
        private OnFinishListener splashListener = null;

        public SplashInteractionListener(Activity activity, OnFinishListener splashInteractionListener) {
            activityRef = new WeakReference<Activity>(activity);
            splashListener = splashInteractionListener;
        }

        //所有关闭回调统一走这里
        private void notifyClosed() {
            Activity activity = activityRef.get();
            if (activity == null) return;
            splashListener.onFinish();
        }

        /**
         * Types 1, 2 and 3 only change the log line. Every type, including unknown ones, then
         * calls notifyClosed.
         */
        @Override
        public void I1I(lu4e28Li1LL ad, int type) {
            if (type == 1) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告点击跳过 ");
            } else if (type == 2) {
                Log.d("basecore_csj", "loadSplashAd 开屏广告点击倒计时结束");
            } else if (type == 3) {
                //点击跳转
                Log.d("basecore_csj", "loadSplashAd 点击跳转");
            }
            notifyClosed();
        }

        /**
         * Log only, with no callback to the caller.
         */
        @Override
        public void ILil(lu4e28Li1LL ad) {
            Log.d("basecore_csj", "loadSplashAd onAdShow");
        }

        @Override
        public void IL1Iii(lu4e28Li1LL ad) {
            Log.d("basecore_csj", "loadSplashAd onAdClicked");
        }
    }

    /**
     * Every callback is empty. It is attached to download-type ads, interaction type 4, in the
     * banner, express and splash paths, and to every reward ad.
     */
    public static class NoopDownloadListener implements llliI {
        @Override
        public void I1I(String fileName, String appName) {

        }

        @Override
        public void IL1Iii(long totalBytes, String fileName, String appName) {

        }

        @Override
        public void ILil(long totalBytes, long currBytes, String fileName, String
                appName) {

        }

        @Override
        public void Ilil(long totalBytes, long currBytes, String fileName, String
                appName) {
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void I丨L(long totalBytes, long currBytes, String fileName, String
                appName) {
        }
    }

    /**
     * Bridges full-screen load and interaction events to a FullScreenVideoListener that may be
     * null, as it is from loadInterstitialInternal. The activity is held strongly for the
     * listener's lifetime.
     */
    public static class FullScreenAdListener implements I11li1.Iu4e28L {
        private final Activity activity;
        private FullScreenVideoListener listener;


        public FullScreenAdListener(Activity activity, FullScreenVideoListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        /**
         * With a live activity, attaches the interaction and download listeners. With a finishing
         * or null activity, reports onAdLoaded. A null ad reports onAdClose.
         */
        @Override
        public void I1I(L11u4e28u4e28u4e281 ad) {
            if (ad != null) {
                if (activity == null || activity.isFinishing()) {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    return;
                }
                // Each interaction event maps one-to-one to the caller's listener, and IL1Iii maps
                // to onAdFailed.
                ad.setFullScreenVideoAdInteractionListener(new L11u4e28u4e28u4e281.IL1Iii_2() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void IL1Iii() {
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                    }
                });
                //展示下载进度，可以放到这里
                ad.setDownloadListener(new llliI() {
                    @Override
                    public void I1I(String fileName, String appName) {
                        Log.d("basecore_csj", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void IL1Iii(long totalBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadFinished==" + "totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void ILil(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void Ilil(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void I丨L(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("basecore_csj", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            } else {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        }

        /**
         * Showing happens here, not in I1I. A finishing or null activity is reported as onAdClose
         * instead.
         */
        @Override
        public void IL1Iii(L11u4e28u4e28u4e281 ad) {
            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载成功！");
            if (activity != null && !activity.isFinishing()) {
                // The ad is shown under the GAME_GIFT_BONUS scene with no scene name.
                ad.showFullScreenVideoAd(activity, LlLI1.IL1Iii_2.GAME_GIFT_BONUS, null);
            } else {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        }


        @Override
        public void ILil() {

        }

        /**
         * A load error is reported as onAdLoaded, which showFullScreenVideo callers see as
         * "nothing shown".
         */
        @Override
        public void onError(int code, String msg) {
            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载失败code：" + code + " msg：" + msg);
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    }

    /**
     * Decides the initial personal-ads flag. A null context gives false. When APP_FIRST_LAUNCH_KEY
     * is stored as false and no choice is stored yet, the flag is written as true. Otherwise the
     * stored PERSONAL_ADS_OPEN_KEY value is returned, defaulting to true when absent.
     */
    private boolean isPersonalAdsAllowed(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrefKeys.AD_CONFIG_INFO_KEY, Context.MODE_PRIVATE);
        // A missing first-launch key reads as true, so a fresh install skips the write below and
        // falls through to the default-true read at the end.
        boolean firstLaunch = sharedPreferences.getBoolean(PrefKeys.APP_FIRST_LAUNCH_KEY, true);
        // A stored choice, such as open = false, is kept on every later start.
        if (!firstLaunch && !sharedPreferences.contains(PrefKeys.PERSONAL_ADS_OPEN_KEY)) {
            sharedPreferences.edit().putBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, true).apply();
            return true;
        }
        return sharedPreferences.getBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, true);
    }

    /**
     * Builds a one-element JSON array, for example enabled true gives
     * [{"name":"personal_ads_type","value":"1"}]. If a JSON put throws, the plain string "0" is
     * returned instead of an array.
     */
    private String buildPersonalAdsConfig(boolean enabled) {
        try {
            JSONArray config = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", enabled ? "1" : "0");
            config.put(item);
            return config.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * 判断广告sdk是否初始化成功
     */
    public boolean isAdSdkEnabled() {
        // The same readiness check is called directly by setPersonalAdsEnabled and
        // loadSplashAdInternal. The other loaders use it before building a slot.
        return u4e28lL.Ilil();
    }
}
