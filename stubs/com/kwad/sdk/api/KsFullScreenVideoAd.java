// Stand-in for the full-screen video ad of the Kuaishou ad SDK
// (com.kwad.sdk.api.KsFullScreenVideoAd), with the calls KsAdManager makes. The stand-in loader
// never hands one out.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);
}
