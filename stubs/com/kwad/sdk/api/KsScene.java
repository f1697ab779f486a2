// Stand-in for the ad request of the Kuaishou ad SDK (com.kwad.sdk.api.KsScene) and its builder,
// with the calls KsAdManager makes. It only holds the position id.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    long posId;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
