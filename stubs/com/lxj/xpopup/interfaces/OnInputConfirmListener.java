/*
 * Stand-in for XPopup's input callback (com.lxj.xpopup.interfaces.OnInputConfirmListener), which
 * no registry here serves. The app passes it as a lambda to XPopup.Builder.asInputConfirm.
 */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
