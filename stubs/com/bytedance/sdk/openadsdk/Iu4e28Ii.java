// Stand-in for the reward video ad of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, under
// the names AdManager calls. The stand-in loader never hands one out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface Iu4e28Ii {

    interface IL1Iii_2 {
        void I1I();

        void IL1Iii();

        void ILil(boolean verify, int amount, String rewardName, int code, String msg);

        void onAdClose();

        void onAdShow();

        void onSkippedVideo();

        void onVideoComplete();

        void I丨L(boolean verify, int amount, Bundle extra);
    }

    void setRewardAdInteractionListener(IL1Iii_2 listener);

    void setDownloadListener(llliI listener);

    void showRewardVideoAd(Activity activity, LlLI1.IL1Iii_2 scene, String sceneName);
}
