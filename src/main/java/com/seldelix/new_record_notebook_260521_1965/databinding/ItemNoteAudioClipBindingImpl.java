/*
 * Tracks pending work in a bit mask and applies one click listener to both the mute and the
 * play/pause icons when executeBindings runs. The constructor maps the views into a five-slot
 * array, marks everything dirty and requests a rebind. setOnClickListener sets its own bit and
 * requests another rebind.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public class ItemNoteAudioClipBindingImpl extends ItemNoteAudioClipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the seek bar and the time label are found through this table, at slots 3 and 4.
        // Slots 0 to 2 (root, play/pause, mute) are left for mapBindings to locate without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seek_audio_progress, 3);
        sViewsWithIds.put(R.id.tv_audio_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemNoteAudioClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoteAudioClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAudioMute.setTag(null);
        this.ivAudioPlayPause.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 alone makes the next executeBindings reapply the listener,
                // because its mask 0x3 includes 0x2 even when no listener was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id notified in setOnClickListener, is accepted. Any other
        // id returns false and leaves state untouched.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a listener set mid-pass
            // raises a new bit for a later pass. For example, construction leaves 0x2, one
            // setOnClickListener makes it 0x3, and this pass applies the listener and brings the
            // mask to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAudioMute.setOnClickListener(onClickListener);
            this.ivAudioPlayPause.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
