// Stand-in for the inner ad of a Kuaishou reward video (com.kwad.sdk.api.KsInnerAd), with the calls
// KsAdManager makes.
package com.kwad.sdk.api;

public interface KsInnerAd {

    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd innerAd);

        void onAdClicked(KsInnerAd innerAd);
    }

    int getType();
}
