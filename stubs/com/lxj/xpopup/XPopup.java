/*
 * Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), which no registry here serves.
 * Written from the app's calls: new XPopup.Builder(ctx).asCustom(popup) / asConfirm(..) /
 * asInputConfirm(..), then show() on what they return.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup shows over the activity of its own context. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                OnConfirmListener confirmListener) {
            return new ConfirmPopupView(context, title, content, confirmListener);
        }

        /** inputContent is the text the field starts with, hint shows while it is empty. */
        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                CharSequence inputContent, CharSequence hint, OnInputConfirmListener inputConfirmListener) {
            return new InputConfirmPopupView(context, title, content, inputContent, hint, inputConfirmListener);
        }
    }
}
