/*
 * Stand-in for BlurView's settings chain (eightbitlab.com.blurview.BlurViewFacade), which no
 * registry here serves. Written from QuickAddPopup: setupWith(target).setFrameClearDrawable(..)
 * .setBlurRadius(..).setBlurAutoUpdate(..).
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface BlurViewFacade {

    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
