/*
 * Stand-in for BlurView (eightbitlab.com.blurview.BlurView), which no registry here serves.
 * Written from QuickAddPopup and its layout: setupWith(BlurTarget), the facade settings, and
 * setBlurEnabled. Real blurring is out of reach here: the view lets what lies behind it show
 * through under a translucent veil, and draws its children on top. The frame-clear drawable and
 * the radius are kept but change nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final int VEIL_COLOR = 0x66FFFFFF;

    private BlurTarget target;
    private Drawable frameClearDrawable;
    private float blurRadius;
    private boolean blurEnabled = true;
    private boolean blurAutoUpdate = true;

    public BlurView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(@NonNull BlurTarget target) {
        this.target = target;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.blurAutoUpdate = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurEnabled && target != null) canvas.drawColor(VEIL_COLOR);
    }
}
