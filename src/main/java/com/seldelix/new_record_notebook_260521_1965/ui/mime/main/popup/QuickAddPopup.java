package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * 快速新增弹窗（模糊背景）
 */
public class QuickAddPopup extends BottomPopupView {

    private BlurView blurView;
    /**
     * May be null; the three entries then only dismiss the popup.
     */
    private final QuickAddListener listener;

    public QuickAddPopup(@NonNull Context context, QuickAddListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_quick_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        blurView = findViewById(R.id.blur_view);

        // 延迟初始化蒙层模糊，稍后再刷新一次
        post(this::setupBlurBackground);
        // Runs after the posted setup; switching blur off and on, then invalidating, makes the
        // BlurView draw a new frame.
        postDelayed(this::refreshBlurIfNeeded, 80);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.cl_memo).setOnClickListener(v -> {
            if (listener != null) {
                listener.onMemoClick();
            }
            dismiss();
        });
        findViewById(R.id.cl_study).setOnClickListener(v -> {
            if (listener != null) {
                listener.onStudyClick();
            }
            dismiss();
        });
        findViewById(R.id.cl_todo).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTodoClick();
            }
            dismiss();
        });
    }

    /**
     * 以 Activity 内容根布局所在的 BlurTarget 为源，设置蒙层模糊。
     */
    private void setupBlurBackground() {
        if (blurView == null) return;
        // The content root is found through the Activity window, so any other context leaves the
        // popup without blur.
        if (!(getContext() instanceof Activity)) return;

        Activity activity = (Activity) getContext();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        BlurTarget blurTarget = ensureBlurTarget(activity);
        if (blurTarget == null) return;

        // 以 decorView 背景作为模糊的清屏底色
        Drawable decorBackground = decorView.getBackground();
        // Auto update keeps the blur following changes behind the popup; the decor background is
        // drawn into the frame first, under transparent parts of the content.
        blurView.setupWith(blurTarget)
                .setFrameClearDrawable(decorBackground)
                .setBlurRadius(20f)
                .setBlurAutoUpdate(true);
    }

    /**
     * Returns the BlurTarget holding the content root, creating it on first use. The root is
     * removed from android.R.id.content and placed inside a new BlurTarget, which keeps the root's
     * layout params or falls back to match-parent. The target is then added back at index 0. Later
     * calls find the root already a BlurTarget and return it unchanged. Returns null when the
     * content view is missing or has no children.
     */
    private BlurTarget ensureBlurTarget(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) return null;
        View root = content.getChildAt(0);
        if (root instanceof BlurTarget) return (BlurTarget) root;

        // 将内容根布局包进一个 BlurTarget
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        content.removeView(root);

        BlurTarget blurTarget = new BlurTarget(activity);
        if (lp != null) blurTarget.setLayoutParams(lp);
        else blurTarget.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        blurTarget.addView(root);
        content.addView(blurTarget, 0);
        return blurTarget;
    }

    private void refreshBlurIfNeeded() {
        if (blurView == null) return;
        blurView.setBlurEnabled(false);
        blurView.setBlurEnabled(true);
        blurView.invalidate();
    }

    public interface QuickAddListener {
        void onMemoClick();
        void onStudyClick();
        void onTodoClick();
    }
}
