/*
 * Concrete binding for the mood diary edit layout. A static table maps views to slots in a
 * bindings array, and the constructor casts those slots into the parent's fields. A dirty bitmask
 * then decides what executeBindings pushes to the views. Setting the listener sets bit 0x2, a
 * change reported by the included title binding sets 0x1, and invalidateAll resets the mask to
 * 0x4. executeBindings takes and clears the mask under the lock. When 0x2 or 0x4 is set, it hands
 * the same listener to the date picker, the upload area, the title binding and the save button.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fengqi.alxc.R;

public class ActivityMoodDiaryEditBindingImpl extends ActivityMoodDiaryEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, matching the count given to mapBindings. Slot 1 hosts the
        // included title layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {com.fengqi.alxc.R.layout.layout_title});
        // Slots 6 to 10 are fixed here by view id. Slots 0 to 4 are not listed, and those are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_value, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.iv_upload_icon, 8);
        sViewsWithIds.put(R.id.tv_upload_text, 9);
        sViewsWithIds.put(R.id.iv_upload_preview, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags: 0x1 include, 0x2 onClickListener, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMoodDiaryEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-entry array, which the private
        // constructor then reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoodDiaryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields. The only one is the title binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.clDatePicker.setTag(null);
        this.clUploadImage.setTag(null);
        // Registers the title binding as a child so that it is rebound together with this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSaveDiary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it. 0x4 alone passes the 0x6 test in
                // executeBindings, so the full rebind still happens.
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
        // Pending work in the title binding counts too, so a caller that waits on this binding
        // also waits for its child.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Any other id returns false, which tells the caller
        // the variable was not applied.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about property 2 first. The views themselves change only later, in
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the title binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding Include, int fieldId) {
        // Only field id 0 from the title binding sets a dirty bit. Any other id is reported as
        // unhandled.
        if (fieldId == 0) {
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
            // The mask is copied and reset under the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the mask is 0x2, and 0x2 & 0x6 is nonzero, so the
        // listeners are reassigned. A mask of only 0x1 gives 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clDatePicker.setOnClickListener(onClickListener);
            this.clUploadImage.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.tvSaveDiary.setOnClickListener(onClickListener);
        }
        // Runs the title binding's own pending bindings after it has received the listener.
        executeBindingsOn(include);
    }
}
