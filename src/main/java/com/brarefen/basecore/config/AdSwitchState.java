package com.brarefen.basecore.config;

/**
 * The server's ad switches: 0 = off, anything else = on. The two back-ends spell the getters two
 * ways (AdManager: getSplashState / getAdState, KsAdManager: getSplashStatus / getAdStatus); both
 * read the same values.
 */
public class AdSwitchState {

    private final int splashState;
    private final int adState;

    public AdSwitchState(int splashState, int adState) {
        this.splashState = splashState;
        this.adState = adState;
    }

    /** Splash ads. */
    public int getSplashState() {
        return splashState;
    }

    /** Every other format: banner, feed, interstitial, reward and full-screen video. */
    public int getAdState() {
        return adState;
    }

    public int getSplashStatus() {
        return splashState;
    }

    public int getAdStatus() {
        return adState;
    }
}
