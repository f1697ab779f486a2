package com.brarefen.basecore.utils;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.lu4e28Li1LL;

/**
 * Follows a CSJ splash ad once it is on screen: onStart when it is shown, onClose when its view
 * leaves the window (the ad closed or the screen went away). With no view to follow, or an
 * activity already finishing, it reports onClose at once.
 */
public class SplashAdHelper {

    public interface OnSplashListener {
        void onStart();

        void onClose();
    }

    private static final SplashAdHelper INSTANCE = new SplashAdHelper();

    private SplashAdHelper() {
    }

    public static SplashAdHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, lu4e28Li1LL splashAd, View splashView, OnSplashListener listener) {
        if (activity == null || activity.isFinishing() || splashView == null) {
            if (listener != null) {
                listener.onClose();
            }
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }
}
