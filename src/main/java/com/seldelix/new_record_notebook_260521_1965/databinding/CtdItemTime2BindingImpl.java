/*
 * Concrete binding for ctd_item_time2 that only collects views: it has no variables or
 * expressions, so a rebind does nothing but clear the dirty flag. The static table maps seven view
 * IDs to slots 1 to 7 of the array that mapBindings fills, and slot 0 holds the root. The private
 * constructor hands those slots to the parent constructor by position. invalidateAll sets a flag,
 * and requestRebind schedules executeBindings, which clears it, so hasPendingBindings turns false
 * after the first pass.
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

public class CtdItemTime2BindingImpl extends CtdItemTime2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1, with all bits set, makes hasPendingBindings report true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Key is the view ID and value is its slot in the bindings array. Slots must stay within
        // the count of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear1, 1);
        sViewsWithIds.put(R.id.con_color, 2);
        sViewsWithIds.put(R.id.text_timeName, 3);
        sViewsWithIds.put(R.id.time_week, 4);
        sViewsWithIds.put(R.id.con_math, 5);
        sViewsWithIds.put(R.id.time_Day, 6);
        sViewsWithIds.put(R.id.tv_day_unit, 7);
    }

    public CtdItemTime2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root in slot 0 plus the seven ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CtdItemTime2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the parent constructor. For example, slot 2 (con_color)
        // becomes conColor, and slot 5 (con_math) becomes conMath.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings used to locate it. setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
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
        // With no observable fields, a field change never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any ID, so every variable is accepted but has no effect on the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

}
