/*
 * Binds the countdown item edit layout to one shared click listener and an included title binding.
 * The constructor takes a slot array that mapBindings fills from the static tables, passes the
 * typed views to the parent and then calls invalidateAll. setOnClickListener sets a dirty bit and
 * asks for a rebind. executeBindings then copies and clears the bits under the object lock,
 * applies the listener to eight views and the title when bit 0x2 or 0x4 is set, and always runs
 * the title binding's own pending work.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.fengqi.alxc.R;

public class ActivityCountdownItemEditBindingImpl extends ActivityCountdownItemEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots. The root at index 0 includes the title layout into
        // index 9, and the views found by id take indexes 10 to 17, which leaves 1 to 8 for the
        // remaining views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {9}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 10);
        sViewsWithIds.put(R.id.sj_time, 11);
        sViewsWithIds.put(R.id.ic_sj_color, 12);
        sViewsWithIds.put(R.id.ic_sj_icon, 13);
        sViewsWithIds.put(R.id.con3, 14);
        sViewsWithIds.put(R.id.st_zd, 15);
        sViewsWithIds.put(R.id.st_over_time, 16);
        sViewsWithIds.put(R.id.st_one_day, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported for local field 0, 0x2 marks a new click listener, and 0x4
     * marks a full invalidation. The constructor's invalidateAll replaces the starting all-ones
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCountdownItemEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot the view was mapped to. For example, R.id.con3 was put at 14,
     * so bindings[14] is passed as the first view. A wrong index throws ClassCastException or
     * wires the wrong view.
     */
    private ActivityCountdownItemEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.llSjTime.setTag(null);
        this.llSjCf.setTag(null);
        this.whichCf.setTag(null);
        this.whichCf2.setTag(null);
        this.llSjColor.setTag(null);
        this.llSjIcon.setTag(null);
        this.showMore.setTag(null);
        this.icSave.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are dropped. 0x4 alone already
            // passes the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted, the same one passed to notifyPropertyChanged. Any other id
        // leaves the state unchanged and returns false.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 is tracked. Bit 0x1 lies outside the 0x6 mask, so such a
        // change alone does not reapply the listeners.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it. Example: after setOnClickListener
            // the copy is 0x2, and 0x2 & 0x6 is nonzero, so all nine targets receive the listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x6L) != 0) {
            this.llSjTime.setOnClickListener(onClickListener);
            this.llSjCf.setOnClickListener(onClickListener);
            this.whichCf.setOnClickListener(onClickListener);
            this.whichCf2.setOnClickListener(onClickListener);
            this.llSjColor.setOnClickListener(onClickListener);
            this.llSjIcon.setOnClickListener(onClickListener);
            this.showMore.setOnClickListener(onClickListener);
            this.icSave.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        // This runs on every pass, even when no bit here was set, so the title binding's pending
        // changes are applied together with this one.
        executeBindingsOn(include);
    }
}
