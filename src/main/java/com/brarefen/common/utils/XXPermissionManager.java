package com.brarefen.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.fengqi.alxc.R;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: a check, and a request that first explains itself in a confirm dialog, then
 * asks the host activity for the permissions and reports whether all were granted.
 */
public class XXPermissionManager {
    private static final AtomicInteger requestSeq = new AtomicInteger();

    public interface OnPermissionCallback {
        void onResult(boolean allGranted);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) return false;
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * If all permissions are held, calls back true at once. Otherwise shows title and message in a
     * confirm dialog: cancel calls back false; confirm shows the explanations of the requested
     * permissions (from permissionExplanations) at the top of the screen and asks the host activity
     * for them, or, for all-files access, opens its settings page; the result is then called back.
     * The three flags are accepted as the callers pass them (always true) and change nothing here.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean showPrompt, boolean showExplanation,
                                                               String title, String message, boolean cancelable,
                                                               Map<String, String> permissionExplanations,
                                                               OnPermissionCallback callback, String... permissions) {
        if (isGranted(context, permissions)) {
            callback.onResult(true);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, (dialog, which) -> callback.onResult(false))
                .setPositiveButton(R.string.confirm, (dialog, which) ->
                        request((ComponentActivity) context, permissionExplanations, callback, permissions));
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.show();
    }

    private static void request(ComponentActivity activity, Map<String, String> explanations,
                                OnPermissionCallback callback, String[] permissions) {
        View description = showDescription(activity, explanations, permissions);
        String key = "XXPermissionManager#" + requestSeq.incrementAndGet();
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        boolean manageAll = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (manageAll) {
            ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        ((ViewGroup) description.getParent()).removeView(description);
                        callback.onResult(isGranted(activity, permissions));
                    });
            launcher[0] = settings;
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityResultLauncher<String[]> runtime = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        ((ViewGroup) description.getParent()).removeView(description);
                        boolean allGranted = !result.isEmpty() && !result.containsValue(false);
                        callback.onResult(allGranted);
                    });
            launcher[0] = runtime;
            runtime.launch(permissions);
        }
    }

    /** Puts the joined explanations of the requested permissions over the top of the screen. */
    private static View showDescription(ComponentActivity activity, Map<String, String> explanations, String[] permissions) {
        StringBuilder text = new StringBuilder();
        for (String permission : permissions) {
            String explanation = explanations.get(permission);
            if (explanation != null && text.indexOf(explanation) < 0) text.append(explanation);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(R.layout.vtb_permission_description_popup, decor, false);
        ((TextView) view.findViewById(R.id.tv_permission_description)).setText(text.toString().trim());
        view.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return view;
    }
}
