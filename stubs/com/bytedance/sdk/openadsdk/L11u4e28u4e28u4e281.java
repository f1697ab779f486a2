// Stand-in for the full-screen video ad of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk,
// under the names AdManager calls. The stand-in loader never hands one out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface L11u4e28u4e28u4e281 {

    interface IL1Iii_2 {
        void onAdShow();

        void IL1Iii();

        void onSkippedVideo();

        void onAdClose();

        void onVideoComplete();
    }

    void setFullScreenVideoAdInteractionListener(IL1Iii_2 listener);

    void setDownloadListener(llliI listener);

    void showFullScreenVideoAd(Activity activity, LlLI1.IL1Iii_2 scene, String sceneName);
}
