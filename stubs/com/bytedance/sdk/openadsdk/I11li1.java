// Stand-in for the ad loader of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, and its load
// listeners, under the names AdManager calls. There is no ad service behind it: every request
// answers at once through the listener's error callback with "no fill".
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class I11li1 {
    static final int NO_FILL = -1;
    static final String NO_FILL_MSG = "no fill (stand-in SDK)";

    /** Express and banner ads. */
    public interface iIu4e28LLL1 {
        void onError(int code, String message);

        void IL1Iii(List<Lu4e281l> ads);
    }

    /** Full-screen video ads. */
    public interface Iu4e28L {
        void I1I(L11u4e28u4e28u4e281 ad);

        void IL1Iii(L11u4e28u4e28u4e281 ad);

        void ILil();

        void onError(int code, String msg);
    }

    /** Reward video ads. */
    public interface Iu4e28iL {
        void I1I(Iu4e28Ii ad);

        void ILil(Iu4e28Ii ad);

        void IL1Iii();

        void onError(int code, String message);
    }

    /** Splash ads. */
    public interface IL1Iii_2 {
        /** Load failed. */
        void ILil(I1I error);

        void I1I(lu4e28Li1LL ad, I1I error);

        void I丨L(lu4e28Li1LL ad);

        void IL1Iii(lu4e28Li1LL ad);
    }

    public void loadNativeExpressAd(ILil_2 slot, iIu4e28LLL1 listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadBannerExpressAd(ILil_2 slot, iIu4e28LLL1 listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadFullScreenVideoAd(ILil_2 slot, Iu4e28L listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadRewardVideoAd(ILil_2 slot, Iu4e28iL listener) {
        listener.onError(NO_FILL, NO_FILL_MSG);
    }

    public void loadSplashAd(ILil_2 slot, IL1Iii_2 listener, int timeout) {
        listener.ILil(new I1I(NO_FILL_MSG));
    }
}
