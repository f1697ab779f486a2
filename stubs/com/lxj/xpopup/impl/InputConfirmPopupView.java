/*
 * Stand-in for XPopup's input dialog (com.lxj.xpopup.impl.InputConfirmPopupView), which no
 * registry here serves. Written from XPopup.Builder.asInputConfirm(title, content, inputContent,
 * hint, listener): the confirm box with a text field under the content; 确定 hands the typed text
 * to the listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    private final CharSequence inputContent;
    private final CharSequence hint;
    private final OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
            CharSequence inputContent, CharSequence hint, OnInputConfirmListener inputConfirmListener) {
        super(context, title, content, null);
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etInput = new EditText(getContext());
        etInput.setText(inputContent);
        etInput.setHint(hint);
        etInput.setTextColor(Color.parseColor("#222222"));
        etInput.setSingleLine(true);
        // Between the content and the buttons.
        getBox().addView(etInput, 2);
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput.getText().toString());
    }
}
