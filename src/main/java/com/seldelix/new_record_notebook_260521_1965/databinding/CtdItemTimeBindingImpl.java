/*
 * Concrete binding for ctd_item_time that only gathers views: it has no variables or binding
 * expressions, so each rebind just clears the dirty flag. The static table assigns six view IDs to
 * slots 1 to 6 of the array that mapBindings fills, with the root in slot 0. The private
 * constructor then passes those slots to the parent by position. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings resets the flag.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public class CtdItemTimeBindingImpl extends CtdItemTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The initial -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to its slot in the bindings array. Every slot must be below the count of 7
        // given to mapBindings.
        sViewsWithIds.put(R.id.linear2, 1);
        sViewsWithIds.put(R.id.text_jl, 2);
        sViewsWithIds.put(R.id.text_target_date, 3);
        sViewsWithIds.put(R.id.layoutDay, 4);
        sViewsWithIds.put(R.id.time_day_color, 5);
        sViewsWithIds.put(R.id.tv_day_unit, 6);
    }

    public CtdItemTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root in slot 0 and the six ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CtdItemTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot order. For example, slot 4
        // (layoutDay) comes first and slot 1 (linear2) comes second.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings matched. setRootTag then records this binding on
        // the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Shares a lock with the flag writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
