/*
 * Bottom popup for choosing a photo source: tapping camera or gallery calls the matching listener
 * method, if a listener is set, and then dismisses.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectPhotoTypePopup extends BottomPopupView {

    private final PhotoTypeListener listener;

    public SelectPhotoTypePopup(@NonNull Context context, PhotoTypeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_photo_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The listener runs before dismiss, so it is called while the popup is still showing.
        findViewById(R.id.tv_camera).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCameraClick();
            }
            dismiss();
        });

        findViewById(R.id.tv_gallery).setOnClickListener(v -> {
            if (listener != null) {
                listener.onGalleryClick();
            }
            dismiss();
        });
    }

    public interface PhotoTypeListener {
        void onCameraClick();
        void onGalleryClick();
    }
}
