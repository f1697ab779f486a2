/*
 * Stand-in for XPopup's confirm callback (com.lxj.xpopup.interfaces.OnConfirmListener), which no
 * registry here serves. The app passes it as a lambda to XPopup.Builder.asConfirm.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
