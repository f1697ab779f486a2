// Stand-in for the feed / banner video settings of the Kuaishou ad SDK
// (com.kwad.sdk.api.KsAdVideoPlayConfig), with the calls KsAdManager makes.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {

    public void setVideoSoundEnable(boolean enable) {
    }

    public static class Builder {

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
