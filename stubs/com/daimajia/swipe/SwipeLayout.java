/*
 * Stand-in for SwipeLayout (com.daimajia.swipe.SwipeLayout), which no registry here serves.
 * Written from the to-do rows (TodoAdapter, item_todo): the last child is the surface, the view
 * given to addDrag(DragEdge.Right, ..) is the bottom view (edit / delete). In PullOut mode the
 * bottom view waits beyond the right edge and slides in with the surface when the row is dragged
 * to the left or open() is called; close() slides both back.
 */
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Right }

    public enum ShowMode { PullOut }

    private final int touchSlop;
    private View bottomView;
    /** How far the bottom view is pulled in, 0 (closed) .. its width (open). */
    private int offset;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private int downOffset;
    private boolean dragging;

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** PullOut, the one mode the rows use, is how this layout always moves. */
    public void setShowMode(ShowMode mode) {
    }

    public void addDrag(DragEdge dragEdge, View child) {
        bottomView = child;
        requestLayout();
    }

    public void open(boolean smooth) {
        moveTo(bottomView == null ? 0 : bottomView.getWidth(), smooth);
    }

    public void close(boolean smooth) {
        moveTo(0, smooth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bottomView == null) return;
        // The bottom view waits just beyond the right edge; the offset pulls it in.
        int width = right - left;
        bottomView.layout(width, bottomView.getTop(), width + bottomView.getMeasuredWidth(),
                bottomView.getBottom());
        applyOffset(Math.min(offset, bottomView.getMeasuredWidth()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return bottomView != null && trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (bottomView == null) return super.onTouchEvent(ev);
        trackDrag(ev);
        return true;
    }

    /** Follows a horizontal drag; true while one is under way. */
    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = downX - ev.getX();
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    if (animator != null) animator.cancel();
                    applyOffset(Math.max(0, Math.min(bottomView.getWidth(), downOffset + (int) dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half of the bottom view it opens, else it closes.
                    if (offset > bottomView.getWidth() / 2) open(true);
                    else close(true);
                }
                dragging = false;
                break;
        }
        return dragging;
    }

    private void moveTo(int target, boolean smooth) {
        if (animator != null) animator.cancel();
        if (!smooth || target == offset) {
            applyOffset(target);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> applyOffset((int) a.getAnimatedValue()));
        animator.start();
    }

    private void applyOffset(int value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(-value);
        }
    }
}
