package com.brarefen.basecore.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen and banner sizes for the Kuaishou banner (KsAdManager). Pixels unless said otherwise.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /** Height of a 600 x 90 banner stretched to the screen width. */
    public static int getBannerHeight(Activity activity) {
        return getScreenWidth(activity) * 90 / 600;
    }

    /** Pixels to dp. */
    public static int convertHeight(Activity activity, int px) {
        return Math.round(px / metrics(activity).density);
    }
}
