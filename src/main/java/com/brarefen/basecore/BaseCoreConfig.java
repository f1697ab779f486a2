package com.brarefen.basecore;

/**
 * Settings the ad back-ends read while they run. The CSJ privacy controller asks
 * {@link #isPrivacyAllowed()} each time the SDK wants to know.
 */
public class BaseCoreConfig {

    private static final BaseCoreConfig INSTANCE = new BaseCoreConfig();

    // The user's consent to the privacy policy. SplashAdManager sets it when the launcher, which
    // only gets there after consent, sets the ads up.
    private volatile boolean privacyAllowed = false;

    private BaseCoreConfig() {
    }

    public static BaseCoreConfig getInstance() {
        return INSTANCE;
    }

    public boolean isPrivacyAllowed() {
        return privacyAllowed;
    }

    public void setPrivacyAllowed(boolean privacyAllowed) {
        this.privacyAllowed = privacyAllowed;
    }
}
