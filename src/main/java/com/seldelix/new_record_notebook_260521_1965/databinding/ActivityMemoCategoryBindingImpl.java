/*
 * Holds the concrete binding for the memo category layout. It resolves the views once, then keeps
 * a set of pending-change bits. On each binding pass it applies the single click listener to three
 * places: the add-category row, the add-category icon and the included title. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears those
 * bits under the object's lock. The included title binding is driven alongside this one: it is
 * invalidated, checked for pending work, given the lifecycle owner, and executed after this
 * layout's own views.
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

public class ActivityMemoCategoryBindingImpl extends ActivityMemoCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 is the root, 1 and 2 are the add-category row and icon, 3 is the
        // included title, and 4 to 6 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 0 hosts layout_title, whose binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {3}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_category, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The flag bits mean the following: 0x1 is a change reported through onFieldChange, 0x2 is a
     * new listener, and 0x4 is a full rebind. The field starts with every bit set, and the
     * constructor's invalidateAll then resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemoCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMemoCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange accepts only local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these two views while the slots were mapped.
        this.clAddCategory.setTag(null);
        this.ivAddCategory.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass assigns the listener, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well, so a full rebind also refreshes its views.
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
        // Returns true while either this layout or the included title still has queued work.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the same property id that setOnClickListener announces through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong here.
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
            // Setting the bit under the lock keeps it from being lost if executeBindings is taking
            // its snapshot at the same moment.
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
        // The 0x1 bit set here lies outside the 0x6 mask, so on its own it triggers no listener
        // update.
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
            // The flags are snapshotted and cleared in one step, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the snapshot is 0x2; since 0x2 & 0x6 is nonzero,
        // all three targets get the listener. A snapshot of only 0x1 skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clAddCategory.setOnClickListener(onClickListener);
            this.ivAddCategory.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        // Runs the title binding's pending work after this layout's views, even when no local bit
        // was set.
        executeBindingsOn(include);
    }
}
