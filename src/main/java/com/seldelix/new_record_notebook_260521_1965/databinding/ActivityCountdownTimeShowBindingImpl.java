/*
 * Builds the countdown screen's view bindings and keeps one shared click listener attached to its
 * views. A static table assigns each view id a slot in an 18-entry array. The constructor casts
 * those slots into the parent's typed view fields. A dirty-flag word records what still has to be
 * pushed to the views: setOnClickListener sets bit 0x2 and invalidateAll sets 0x4, and each
 * schedules a rebind. executeBindings then clears the flags under the object lock and gives the
 * same listener to the five icon views and to the included title binding. Invalidation and the
 * lifecycle owner are also passed on to that title binding, so it refreshes together with this
 * one.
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

public class ActivityCountdownTimeShowBindingImpl extends ActivityCountdownTimeShowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains one included title layout, which is placed at
        // slot 6. A size of 18 covers slots 0 through 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {6}, new int[] {R.layout.layout_title});
        // Views that are found only by their id fill slots 7 to 17. Slots 1 to 5 are found through
        // layout tags, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear1, 7);
        sViewsWithIds.put(R.id.imgBg, 8);
        sViewsWithIds.put(R.id.conColor, 9);
        sViewsWithIds.put(R.id.imgIcon, 10);
        sViewsWithIds.put(R.id.textTimeName, 11);
        sViewsWithIds.put(R.id.conMath, 12);
        sViewsWithIds.put(R.id.timeDay, 13);
        sViewsWithIds.put(R.id.tv_day_unit_main, 14);
        sViewsWithIds.put(R.id.conBottom, 15);
        sViewsWithIds.put(R.id.timeWeek, 16);
        sViewsWithIds.put(R.id.dataRec, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported for local field 0, 0x2 marks a new click listener and 0x4
     * marks a full invalidation. The start value of -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityCountdownTimeShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCountdownTimeShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single field id checked
        // in onFieldChange. The argument order follows the parent's constructor, so slot 15, which
        // is mapped from conBottom above, comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // These tags were only needed to find the views while mapping, so they are cleared once
        // the views are held.
        this.icShare.setTag(null);
        this.icSavePhoto.setTag(null);
        this.icChangeBg.setTag(null);
        this.icChangeStyle.setTag(null);
        this.icAddSmall.setTag(null);
        // Registers the title binding as a child, so that its pending work is counted and run
        // together with this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 instead of OR-ing it in, because a full invalidation makes the other
            // bits redundant. 0x4 still passes the 0x6 test in executeBindings.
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
        // This binding still counts as pending while the included title binding has work left to
        // run.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a
        // value that is not a View.OnClickListener throws ClassCastException.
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
        // The field is written before the flag is set, so that executeBindings reads the new
        // listener once it sees bit 0x2.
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
        // Only field 0 of local observable 0 sets bit 0x1. Any other combination returns false,
        // which tells the caller that no rebind is needed.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // The 0x6 mask covers a new listener (0x2) and a full invalidation (0x4). For example,
        // flags of 0x1 alone skip this block, while 0x4 after invalidateAll runs it. A null
        // listener is passed through as well, which clears the handlers on these views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icShare.setOnClickListener(onClickListener);
            this.icSavePhoto.setOnClickListener(onClickListener);
            this.icChangeBg.setOnClickListener(onClickListener);
            this.icChangeStyle.setOnClickListener(onClickListener);
            this.icAddSmall.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        // Runs the included title binding's pending work after this binding's own work.
        executeBindingsOn(include);
    }
}
