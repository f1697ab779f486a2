/*
 * Binds the countdown save-card layout to a single click listener and an included title binding.
 * The constructor maps 22 slots, passes the typed views up, registers the title as a child binding
 * and invalidates everything. The listener setter and the invalidation both set dirty bits and
 * request a rebind. executeBindings copies and clears those bits, hands the listener to the four
 * clickable views and the title when bit 0x2 or 0x4 is present, and then always flushes the title
 * binding.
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

public class ActivityCountdownSaveCardBindingImpl extends ActivityCountdownSaveCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the title layout into slot 5, and the views found by id fill
        // slots 6 to 21. Slots 1 to 4 hold the four views whose tags are cleared in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {5}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear1, 6);
        sViewsWithIds.put(R.id.imgBg, 7);
        sViewsWithIds.put(R.id.conColor, 8);
        sViewsWithIds.put(R.id.imgIcon, 9);
        sViewsWithIds.put(R.id.textTimeName, 10);
        sViewsWithIds.put(R.id.conMath, 11);
        sViewsWithIds.put(R.id.timeDay, 12);
        sViewsWithIds.put(R.id.tv_day_unit_main, 13);
        sViewsWithIds.put(R.id.conBottom, 14);
        sViewsWithIds.put(R.id.timeWeek, 15);
        sViewsWithIds.put(R.id.tv_card_memo, 16);
        sViewsWithIds.put(R.id.tv_card_location, 17);
        sViewsWithIds.put(R.id.et_memo, 18);
        sViewsWithIds.put(R.id.iv_location_btn, 19);
        sViewsWithIds.put(R.id.tv_location_name, 20);
        sViewsWithIds.put(R.id.iv_mini_bg, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCountdownSaveCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCountdownSaveCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.et_memo was put at 18, so bindings[18] is cast to EditText. Every index
        // here has to agree with the two static tables.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // mapBindings has already located these tagged views, so their tags are cleared. The root
        // LinearLayout comes from slot 0 and is not exposed as a public field.
        this.llLocation.setTag(null);
        this.llChangeBg.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last, so the first pass sees every field assigned and applies the listener, even a
        // null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own dirty bits are checked first. Only when they are all clear does the answer
            // depend on the title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        // The field is written before the bit is set, so the rebind requested below reads the new
        // value. A null listener is accepted and removes the click handlers on the next pass.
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
        // Forwarded so the title binding follows the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Taking and clearing the bits inside the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the copy is 0x4, and 0x4 & 0x6 is nonzero, so the
        // listener is applied. A lone 0x1 gives zero and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llLocation.setOnClickListener(onClickListener);
            this.llChangeBg.setOnClickListener(onClickListener);
            this.btnSave.setOnClickListener(onClickListener);
            this.btnShare.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
}
