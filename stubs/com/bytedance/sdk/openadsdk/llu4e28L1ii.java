// Stand-in for the dislike dialog of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk: only
// its callback, under the names AdManager implements.
package com.bytedance.sdk.openadsdk;

public interface llu4e28L1ii {

    interface IL1Iii_2 {
        void onCancel();

        void onShow();

        void IL1Iii(int position, String value, boolean enforce);
    }
}
