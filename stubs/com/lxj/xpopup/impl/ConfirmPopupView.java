/*
 * Stand-in for XPopup's confirm dialog (com.lxj.xpopup.impl.ConfirmPopupView), which no registry
 * here serves. Written from XPopup.Builder.asConfirm(title, content, listener): a centred box with
 * the title, the content and the buttons 取消 / 确定. Both close it; only 确定 calls the listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Builds its box in code inside onCreate(), which BasePopupView.show() runs only on the first
 * show, so the title, content and button views exist only after that call; getBox() relies on the
 * box being child 0; dp() scales by screen density and adds 0.5 to round to the nearest pixel.
 */
public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
            OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(20), dp(20), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        box.setBackground(bg);
        box.setClickable(true);

        TextView tvTitle = text(title, 18, Color.parseColor("#222222"));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(tvTitle);
        TextView tvContent = text(content, 15, Color.parseColor("#666666"));
        tvContent.setPadding(0, dp(12), 0, dp(12));
        box.addView(tvContent);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView tvCancel = text("取消", 16, Color.parseColor("#666666"));
        TextView tvConfirm = text("确定", 16, Color.parseColor("#F45B93"));
        tvCancel.setPadding(dp(16), dp(12), dp(16), dp(12));
        tvConfirm.setPadding(dp(16), dp(12), dp(16), dp(12));
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            onConfirmClick();
        });
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        box.addView(buttons);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = dp(36);
        addView(box, lp);
    }

    /** Runs after 确定 closed the popup. */
    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    /** The box that onCreate() built: title, content, buttons. */
    LinearLayout getBox() {
        return (LinearLayout) getChildAt(0);
    }

    TextView text(CharSequence s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
