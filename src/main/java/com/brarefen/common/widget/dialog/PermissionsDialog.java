/*
 * A dialog that passes four button taps to a Callback. Agree and decline dismiss the dialog first
 * and then report. The agreement and privacy links only report, so the caller can open a page over
 * the dialog while it is still shown.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;

/**
 * The first-start privacy dialog: agree, decline, and links to the user agreement and the privacy
 * policy. Agree and decline close it; the links leave it open. Back does not close it.
 */
public class PermissionsDialog extends Dialog {
    /**
     * Required: every click calls it with no null check.
     */
    private final Callback callback;

    /**
     * onYes and onNo arrive after a dismiss. onXieyi and onYinsi come from the agreement and
     * privacy links while the dialog stays shown.
     */
    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // Also blocks taps outside the dialog, so only agree or decline closes it.
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a callback that opens another screen or
                // finishes the activity does so with the dialog already gone.
                dismiss();
                callback.onYes();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onNo();
            }
        });
        findViewById(R.id.tv_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        });
    }
}
