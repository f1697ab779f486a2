/*
 * Stand-in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView), which no registry
 * here serves. Only the confirm popups of XPopup.Builder use it: their box sits in the middle.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context, Gravity.CENTER);
    }
}
