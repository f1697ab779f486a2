/*
 * The body text is built by formatting a string resource with values taken from the launching
 * intent. The title and body are then set, and the back arrow finishes the screen.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fengqi.alxc.R;

/**
 * Shows the user agreement or the privacy policy, picked by the "type" extra (a PRIVACY name).
 * Extras: replayAppName, replayCompanyName; app_terms (agreement) or app_privacy and channelType
 * (privacy), the online address of the full text.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * Callers pass these constant names as the "type" extra. Only privacy is tested, so any other
     * value, including a missing one, shows the agreement.
     */
    public enum PRIVACY {
        privacy,
        agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pravicy_or_agreement);
        String appName = getIntent().getStringExtra("replayAppName");
        String companyName = getIntent().getStringExtra("replayCompanyName");
        // Comparing from the constant's side means a missing "type" extra gives false rather than
        // an exception.
        boolean isPrivacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String title;
        String text;
        if (isPrivacy) {
            title = getString(R.string.privacy_title);
            // privacy_text takes four arguments in this order: app name, company name, channel,
            // privacy address. Its placeholders must follow the same order.
            text = getString(R.string.privacy_text, appName, companyName,
                    getIntent().getStringExtra("channelType"), getIntent().getStringExtra("app_privacy"));
        } else {
            title = getString(R.string.agreement_title);
            // agreement_text takes three arguments in this order: app name, company name, terms
            // address.
            text = getString(R.string.agreement_text, appName, companyName,
                    getIntent().getStringExtra("app_terms"));
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
