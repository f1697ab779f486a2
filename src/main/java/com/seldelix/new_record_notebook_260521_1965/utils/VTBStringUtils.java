/*
 * Static helpers that use a Context to read the app's version name, look up a mipmap drawable by
 * name, hide the soft keyboard, and build prompts explaining why each permission is requested.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            // Any failure, such as the package not being found, returns a fixed placeholder
            // instead of throwing.
            return "unKnow Version";
        }
    }

    public static Drawable getImageByName(Context context, String fileName) {
        // fileName must be a mipmap resource name without an extension. getIdentifier returns 0
        // when there is no match, which leads to the null return.
        int resId = context.getResources().getIdentifier(fileName, "mipmap", context.getPackageName());
        if (resId != 0) {
            return ContextCompat.getDrawable(context, resId);
        }
        return null;
    }

    public static void closeSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity because it is cast. Nothing happens when no view has
        // focus.
        if (inputMethodManager != null && ((Activity) context).getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a new map on each call, keyed by permission constants. Both storage permissions and
     * both calendar permissions share a heading. Every text ends with blank lines, so several
     * prompts can be joined in one dialog.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> permissionsMap = new HashMap<>();

        permissionsMap.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "存储权限--" +
                        "\n  用于在视频和图片编辑或是文件管理，文档选择等场景中读取和写入相册和文件内容" +
                        "\n\n\n");

        permissionsMap.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                "存储权限--" +
                        "\n  用于在视频和图片编辑或选择图片背景等场景中读取和写入相册和文件内容" +
                        "\n\n\n");

        permissionsMap.put(Manifest.permission.ACCESS_FINE_LOCATION,
                "定位权限--" +
                        "\n  用于获取定位给卡片做位置信息展示" +
                        "\n\n\n");

        permissionsMap.put(Manifest.permission.CAMERA,
                "相机权限--" +
                        "\n  通过相机拍照获取需要的照片" +
                        "\n\n" +
                        "\n");

        permissionsMap.put(Manifest.permission.READ_CALENDAR,
                "日历权限--" +
                        "\n  用于读取可写日历并创建代办提醒" +
                        "\n\n" +
                        "\n");

        permissionsMap.put(Manifest.permission.WRITE_CALENDAR,
                "日历权限--" +
                        "\n  用于把代办清单写入系统日历并提醒" +
                        "\n\n" +
                        "\n");

        return permissionsMap;
    }

}
