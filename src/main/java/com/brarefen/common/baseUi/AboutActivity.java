/*
 * Shows the activity_about layout with its title bar set; the back arrow is the only action.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fengqi.alxc.R;

/** About page: the app's name and what it does. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.about_title);
        // The back arrow only finishes this activity, so the previous screen in the task shows
        // again.
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
