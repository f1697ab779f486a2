/*
 * Builds an application-details settings intent for this app's package URI and starts it from the
 * held activity.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system page of this app's permissions. */
public class JumpPermissionManagement {
    private final Activity activity;

    /**
     * The activity supplies both the package name and the context that starts the page, for as
     * long as this object lives.
     */
    public JumpPermissionManagement(Activity activity) {
        this.activity = activity;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
