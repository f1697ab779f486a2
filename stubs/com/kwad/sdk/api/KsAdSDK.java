// Stand-in for the entry point of the Kuaishou ad SDK (com.kwad.sdk.api.KsAdSDK), with the calls
// KsAdManager makes. Init and start succeed; its load manager answers every ad request with "no
// fill" (see KsLoadManager). No ad service is contacted.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;
    private static boolean initDone;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        initDone = true;
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onSuccess();
        }
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    /** Spelled as KsAdManager calls it. */
    public static boolean haseInit() {
        return initDone;
    }

    public static void setPersonalRecommend(boolean enabled) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
