// Stand-in for the splash ad of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, under the
// names AdManager calls. The stand-in loader never hands one out.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.widget.FrameLayout;

public interface lu4e28Li1LL {

    interface IL1Iii_2 {
        /** Closed; type tells skip, countdown end or click. */
        void I1I(lu4e28Li1LL ad, int type);

        void ILil(lu4e28Li1LL ad);

        void IL1Iii(lu4e28Li1LL ad);
    }

    void hideSkipButton();

    void showSplashView(FrameLayout container);

    void setSplashAdListener(IL1Iii_2 listener);

    int getInteractionType();

    void setDownloadListener(llliI listener);

    View getSplashView();
}
