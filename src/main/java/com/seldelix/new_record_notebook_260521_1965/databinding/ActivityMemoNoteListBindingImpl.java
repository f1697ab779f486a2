/*
 * Holds the concrete binding for the note list layout, whose only bound value is the click
 * listener. That listener goes to the add-note icon and to the included title. The constructor
 * maps five slots, clears the lookup tags, links the title binding and marks everything dirty.
 * setOnClickListener and invalidateAll set bits and request a rebind. executeBindings then takes
 * and clears those bits under the lock, updates the two listener targets when needed, and finally
 * runs the title binding's own pending work.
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

public class ActivityMemoNoteListBindingImpl extends ActivityMemoNoteListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: 0 is the root, 1 the add-note icon, 2 the included title, 3 the
        // list and 4 the empty-state layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layout_title lives under slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {2}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rec_note, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The flag bits mean the following: 0x1 is a change from onFieldChange, 0x2 is a new listener,
     * and 0x4 is a full rebind. The field starts with all bits set, and invalidateAll in the
     * constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemoNoteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMemoNoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters rather than in slot
        // order; for example, slot 2 comes first because include is the first field.
        super(bindingComponent, root, 1
            , (com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.ivAddNote.setTag(null);
        // Links the title binding as a child of this one before the first invalidation reaches it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Full invalidation also covers the included title, whose views would otherwise not be
        // refreshed.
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
        // Returns false only when both this binding and the title binding have nothing queued.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, which is the same id notified in setOnClickListener; anything
        // else returns false.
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
            // The lock pairs with the snapshot in executeBindings, so this bit is either seen by
            // the current pass or kept for the next one.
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
        // Only local field 0 with property 0 counts, and the 0x1 bit is not part of the 0x6
        // listener mask.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared here, inside the same lock, so that changes made during the
            // pass are not dropped.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // For example, the constructor leaves 0x4, so the first pass gives ivAddNote and the title
        // the listener, even if it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAddNote.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        // The title binding executes after this layout's views on every pass.
        executeBindingsOn(include);
    }
}
