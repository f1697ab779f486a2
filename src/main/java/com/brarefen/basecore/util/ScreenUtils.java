package com.brarefen.basecore.util;

import android.app.Activity;

/**
 * Screen and banner sizes for the Kuaishou banner (KsAdManager). Pixels unless said otherwise; the
 * screen sizes are those of the splash's ScreenUtils.
 */
public class ScreenUtils extends com.brarefen.basecore.utils.ScreenUtils {

    /** Height of a 600 x 90 banner stretched to the screen width. */
    public static int getBannerHeight(Activity activity) {
        return getScreenWidth(activity) * 90 / 600;
    }

    /** Pixels to dp. */
    public static int convertHeight(Activity activity, int px) {
        return Math.round(px / activity.getResources().getDisplayMetrics().density);
    }
}
