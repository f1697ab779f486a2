/*
 * Stand-in for XPopup's bottom sheet (com.lxj.xpopup.core.BottomPopupView), which no registry
 * here serves. The app's popups subclass it: getImplLayoutId(), onCreate(), findViewById,
 * dismiss(). Their layout sits at the bottom of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context, Gravity.BOTTOM);
    }
}
