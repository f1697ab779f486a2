/*
 * On submit, the input is trimmed and a plain-text ACTION_SEND intent is built from it, with a
 * subject that carries the app name. A chooser then opens. The app stores and sends nothing
 * itself.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.ToastUtils;
import com.fengqi.alxc.R;

/**
 * Feedback page: the text (and an optional contact) is handed to an app of the user's choice to
 * send; an empty text is refused with a toast.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.feedback_title);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EditText content = findViewById(R.id.et_feedback_content);
        EditText contact = findViewById(R.id.et_feedback_contact);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces or newlines count as empty. For example, "
                // " becomes "" and is refused.
                String text = content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(getString(R.string.feedback_empty));
                    return;
                }
                // The contact is added only when it is non-empty after trimming, after a blank
                // line. For example, text "Crash on save" with contact "12345" gives "Crash on
                // save\n\n12345".
                String contactText = contact.getText().toString().trim();
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // feedback_subject is a format string that takes the app name as its one argument.
                send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)));
                send.putExtra(Intent.EXTRA_TEXT, contactText.isEmpty() ? text : text + "\n\n" + contactText);
                // Nothing finishes this activity, so it is still shown when the user comes back
                // from the chosen app.
                startActivity(Intent.createChooser(send, getString(R.string.feedback_title)));
            }
        });
    }
}
