package com.brarefen.basecore.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels for the CSJ splash slot (AdManager): the screen, the status bar at the
 * top, and the height left below it.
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

    /** Height of the status bar above the splash. */
    public static int getTopBannerHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Screen height left under a top bar of the given height. */
    public static int getBannerHeight(Activity activity, int topBannerHeight) {
        return getScreenHeight(activity) - topBannerHeight;
    }
}
