/*
 * Concrete binding for fra_main_01 that applies one click listener to eight views. mapBindings
 * fills 19 slots: slot 0 is the NestedScrollView root, slots 1 to 8 are the views that take the
 * listener, and slots 9 to 18 come from the ID table. mDirtyFlags uses bit 0 for a changed
 * listener and bit 1 for invalidateAll. setOnClickListener sets bit 0 and requests a rebind, and
 * executeBindings takes and clears the flags under the lock, then sets the listener on all eight
 * views if either bit is set.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;
import com.brarefen.common.widget.view.StatusBarView;

public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The initial -1 has both bits set, so the first executeBindings applies the listener even if
     * it was never set.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 18 belong to views looked up by ID. Slots 1 to 8 are found by mapBindings
        // without this table, and their indices must not collide with these.
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.statusBarView, 10);
        sViewsWithIds.put(R.id.iv_title, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.container5, 13);
        sViewsWithIds.put(R.id.linear_text, 14);
        sViewsWithIds.put(R.id.linear1, 15);
        sViewsWithIds.put(R.id.img_bg1, 16);
        sViewsWithIds.put(R.id.img_bg2, 17);
        sViewsWithIds.put(R.id.img_bg3, 18);
    }

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is the root, eight listener targets and ten ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order. For example, slot 13 (container5) comes
        // first, and slots 1 to 5 fill icBanner through icImg4.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[13],
                (Guideline) bindings[12],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (TextView) bindings[11],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[14],
                (StatusBarView) bindings[10],
                (View) bindings[9]);
        // Clears the tags the eight listener targets carried so mapBindings could find them.
        this.icBanner.setTag(null);
        this.icImg1.setTag(null);
        this.icImg2.setTag(null);
        this.icImg3.setTag(null);
        this.icImg4.setTag(null);
        this.icType1.setTag(null);
        this.icType2.setTag(null);
        this.icType3.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means refresh everything. The mask of 3 in executeBindings makes it reapply
            // the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 2 is onClickListener. Any other ID returns false, so the caller learns the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the flag is set, so the scheduled executeBindings reads the
        // new listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners registered on this binding that onClickListener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots the flags and clears them in one locked step. A listener set while the
            // views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all eight views get the same listener even if the field changes mid-pass.
        View.OnClickListener clickListener = mOnClickListener;

        // After setOnClickListener the flags are 1, and 1 & 3 = 1, so the listener is applied.
        // After invalidateAll they are 2, and 2 & 3 = 2, so it is applied too. With flags 0
        // nothing changes. A null listener clears the handler on all eight views.
        if ((dirtyFlags & 3L) != 0) {
            this.icBanner.setOnClickListener(clickListener);
            this.icImg1.setOnClickListener(clickListener);
            this.icImg2.setOnClickListener(clickListener);
            this.icImg3.setOnClickListener(clickListener);
            this.icImg4.setOnClickListener(clickListener);
            this.icType1.setOnClickListener(clickListener);
            this.icType2.setOnClickListener(clickListener);
            this.icType3.setOnClickListener(clickListener);
        }
    }

}
