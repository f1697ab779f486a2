/*
 * Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView), which no registry here
 * serves. Written from the app's popups: show() lays the getImplLayoutId() layout over the
 * activity on a dimmed full-screen layer, onCreate() runs once it is shown, dismiss() takes it
 * away. The layer is a child of the activity's android.R.id.content, so activity.findViewById
 * finds the popup's views.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    private final int contentGravity;
    private boolean created;

    BasePopupView(@NonNull Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
        setBackgroundColor(0x80000000);
        // A tap on the dimmed area outside the content closes the popup.
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) return this;
        if (!created && getImplLayoutId() != 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) impl.getLayoutParams();
            if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = contentGravity;
            // Taps on the content stay there instead of closing the popup.
            impl.setClickable(true);
            addView(impl, lp);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
