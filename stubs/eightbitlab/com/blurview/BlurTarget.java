/*
 * Stand-in for BlurView's source container (eightbitlab.com.blurview.BlurTarget), which no
 * registry here serves. QuickAddPopup wraps the activity's content in one and hands it to
 * BlurView.setupWith; here it is a plain FrameLayout.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurTarget extends FrameLayout {

    public BlurTarget(@NonNull Context context) {
        super(context);
    }

    public BlurTarget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
