/*
 * An image view that stretches a given bitmap to exactly its own size. setImageBitmap stores the
 * bitmap and raises a flag, and the next layout pass builds a scaled copy and hands it to the
 * parent setter. The flag is then cleared so later layouts keep that copy.
 */
package com.seldelix.new_record_notebook_260521_1965.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();
    /**
     * True while a stored bitmap still has to be scaled on the next layout.
     */
    private boolean mLock;
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (null != mBitmap && mLock) {
            mLock = false;
            float imageViewWidth = getWidth();
            float imageViewHeight = getHeight();
            float bitmapWidth = mBitmap.getWidth();
            float bitmapHeight = mBitmap.getHeight();

            // Width and height scale on their own, so the aspect ratio is not kept: a 200x100
            // bitmap in a 400x400 view scales by 2 and 4.
            float xScale = imageViewWidth / bitmapWidth;
            float yScale = imageViewHeight / bitmapHeight;

            Matrix matrix = new Matrix();
            matrix.postScale(xScale,yScale);

            Bitmap changeBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // Calling super skips the override, which would otherwise store the copy and raise the
            // flag again.
            super.setImageBitmap(changeBitmap);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        mLock = true;
        // The bitmap is scaled and shown in onLayout, so a view laid out already needs a new pass.
        requestLayout();
    }

}
