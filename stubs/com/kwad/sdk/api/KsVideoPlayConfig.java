// Stand-in for the full-screen video settings of the Kuaishou ad SDK
// (com.kwad.sdk.api.KsVideoPlayConfig), with the calls KsAdManager makes.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
