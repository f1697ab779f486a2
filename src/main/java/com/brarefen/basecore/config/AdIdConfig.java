package com.brarefen.basecore.config;

/**
 * The app id and the ad slot ids of one back-end. KsAdManager parses the slot ids as decimal longs.
 * The two back-ends spell two getters two ways (getExpressId / getExpressAdId, getFullScreenId /
 * getFullScreenVideoId); each pair reads one value.
 */
public class AdIdConfig {

    private String appId;
    private String splashId;
    private String bannerId;
    private String expressId;
    private String interstitialId;
    private String fullScreenId;
    private String rewardVideoId;
    private int splashTimeout = 3000;

    public String getAppId() {
        return appId;
    }

    public AdIdConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getSplashId() {
        return splashId;
    }

    public AdIdConfig setSplashId(String splashId) {
        this.splashId = splashId;
        return this;
    }

    public String getBannerId() {
        return bannerId;
    }

    public AdIdConfig setBannerId(String bannerId) {
        this.bannerId = bannerId;
        return this;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressAdId() {
        return expressId;
    }

    public AdIdConfig setExpressId(String expressId) {
        this.expressId = expressId;
        return this;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public AdIdConfig setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
        return this;
    }

    public String getFullScreenId() {
        return fullScreenId;
    }

    public String getFullScreenVideoId() {
        return fullScreenId;
    }

    public AdIdConfig setFullScreenId(String fullScreenId) {
        this.fullScreenId = fullScreenId;
        return this;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public AdIdConfig setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
        return this;
    }

    /** Milliseconds the splash load may take. */
    public int getSplashTimeout() {
        return splashTimeout;
    }
}
