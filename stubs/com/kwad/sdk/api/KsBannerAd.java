// Stand-in for the banner ad of the Kuaishou ad SDK (com.kwad.sdk.api.KsBannerAd), with the calls
// KsAdManager makes. The stand-in loader never hands one out.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsBannerAd {

    interface BannerAdInteractionListener {
        void onAdShowError(int code, String msg);

        void onAdClicked();

        void onAdShow();

        void onAdClose();
    }

    View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config);
}
