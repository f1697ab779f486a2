/*
 * Uses the application instance, so a call made before Application.onCreate sets it has no
 * context.
 */
package com.brarefen.common.utils;

import android.widget.Toast;

import com.brarefen.common.base.VTBApplication;

/** Short toasts through the application context. */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
