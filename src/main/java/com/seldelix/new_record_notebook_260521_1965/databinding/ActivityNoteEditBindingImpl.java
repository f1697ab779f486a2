/*
 * Holds the concrete binding for the note editing layout, which has no included layouts and no
 * observed fields, so the click listener is its only bound value. The constructor maps 52 slots,
 * clears the lookup tags of the root and the 36 clickable views, and then marks everything dirty.
 * setOnClickListener and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears those bits under the lock and, when any bit is set, gives the same listener to all 36
 * views. The one handler must therefore tell the clicked views apart by inspecting the View it
 * receives.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings collects only plain views.
        sIncludes = null;
        // Slots 37 to 51 are views found by id, while slots 0 to 36 are the tagged root and the
        // clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 37);
        sViewsWithIds.put(R.id.cl_top_bar, 38);
        sViewsWithIds.put(R.id.sv_content, 39);
        sViewsWithIds.put(R.id.et_title, 40);
        sViewsWithIds.put(R.id.et_content, 41);
        sViewsWithIds.put(R.id.ll_audio_clip_list, 42);
        sViewsWithIds.put(R.id.tv_word_count, 43);
        sViewsWithIds.put(R.id.hsv_text_setting, 44);
        sViewsWithIds.put(R.id.ll_font_setting, 45);
        sViewsWithIds.put(R.id.seek_font_size, 46);
        sViewsWithIds.put(R.id.ll_record_setting, 47);
        sViewsWithIds.put(R.id.fl_record_wave_clip, 48);
        sViewsWithIds.put(R.id.ll_record_wave_track, 49);
        sViewsWithIds.put(R.id.tv_record_status, 50);
        sViewsWithIds.put(R.id.cl_bottom_tools, 51);
    }
    /**
     * Bit 0x1 is a new listener and bit 0x2 is a full rebind. The field starts with all bits set,
     * and the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoteEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one past the highest slot used, which is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityNoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false. The
        // slots are cast to the types the parent constructor expects and are listed in its
        // parameter order, not slot order; for example, slot 51, a FlexboxLayout, comes first.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[40]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.SeekBar) bindings[46]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[37]
            , (android.widget.ScrollView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // Clears the mapping tags of the clickable views, and these are the same views that
        // executeBindings later hands the listener to.
        this.ivBack.setTag(null);
        this.ivSave.setTag(null);
        this.ivRedo.setTag(null);
        this.ivUndo.setTag(null);
        this.tvInlineBold.setTag(null);
        this.tvInlineItalic.setTag(null);
        this.tvInlineUnderline.setTag(null);
        this.tvInlineStrike.setTag(null);
        this.tvAlignLeft.setTag(null);
        this.tvAlignCenter.setTag(null);
        this.tvAlignRight.setTag(null);
        this.tvAlignFill.setTag(null);
        this.ivFontMinus.setTag(null);
        this.ivFontPlus.setTag(null);
        this.viewTextColor1.setTag(null);
        this.viewTextColor2.setTag(null);
        this.viewTextColor3.setTag(null);
        this.viewTextColor4.setTag(null);
        this.viewTextColor5.setTag(null);
        this.viewTextColor6.setTag(null);
        this.viewTextColor7.setTag(null);
        this.viewTextColor8.setTag(null);
        this.viewBgColor1.setTag(null);
        this.viewBgColor2.setTag(null);
        this.viewBgColor3.setTag(null);
        this.viewBgColor4.setTag(null);
        this.viewBgColor5.setTag(null);
        this.viewBgColor6.setTag(null);
        this.viewBgColor7.setTag(null);
        this.viewBgColor8.setTag(null);
        this.ivRecordAction.setTag(null);
        this.ivToolFont.setTag(null);
        this.ivToolPic.setTag(null);
        this.ivToolSubscript.setTag(null);
        this.ivToolSuperscript.setTag(null);
        this.ivToolSkinBg.setTag(null);
        // The root comes from slot 0; its tag is cleared too, but it never receives the listener.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Queues the first pass, so all clickable views get the current listener, which is null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flag, because the full-rebind bit already triggers the
            // listener update and makes bit 0x1 unnecessary.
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
        // With no included bindings, nothing outside this object can have queued work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled, the same id setOnClickListener notifies; other ids return false.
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
            // The lock keeps this bit from being wiped by a snapshot-and-clear happening at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that id 2 changed before the views are updated.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together, so a listener set during the pass sets 0x1
            // again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // For example, the constructor leaves 0x2, so 0x2 & 0x3 is nonzero and the first pass
        // assigns the listener. A later setOnClickListener sets 0x1 and reassigns it to every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            // All views receive the same listener instance, and passing null leaves them all
            // without a click handler.
            this.ivBack.setOnClickListener(onClickListener);
            this.ivSave.setOnClickListener(onClickListener);
            this.ivRedo.setOnClickListener(onClickListener);
            this.ivUndo.setOnClickListener(onClickListener);
            this.tvInlineBold.setOnClickListener(onClickListener);
            this.tvInlineItalic.setOnClickListener(onClickListener);
            this.tvInlineUnderline.setOnClickListener(onClickListener);
            this.tvInlineStrike.setOnClickListener(onClickListener);
            this.tvAlignLeft.setOnClickListener(onClickListener);
            this.tvAlignCenter.setOnClickListener(onClickListener);
            this.tvAlignRight.setOnClickListener(onClickListener);
            this.tvAlignFill.setOnClickListener(onClickListener);
            this.ivFontMinus.setOnClickListener(onClickListener);
            this.ivFontPlus.setOnClickListener(onClickListener);
            // The eight text-color views and then the eight background-color views share the same
            // listener as the buttons above.
            this.viewTextColor1.setOnClickListener(onClickListener);
            this.viewTextColor2.setOnClickListener(onClickListener);
            this.viewTextColor3.setOnClickListener(onClickListener);
            this.viewTextColor4.setOnClickListener(onClickListener);
            this.viewTextColor5.setOnClickListener(onClickListener);
            this.viewTextColor6.setOnClickListener(onClickListener);
            this.viewTextColor7.setOnClickListener(onClickListener);
            this.viewTextColor8.setOnClickListener(onClickListener);
            this.viewBgColor1.setOnClickListener(onClickListener);
            this.viewBgColor2.setOnClickListener(onClickListener);
            this.viewBgColor3.setOnClickListener(onClickListener);
            this.viewBgColor4.setOnClickListener(onClickListener);
            this.viewBgColor5.setOnClickListener(onClickListener);
            this.viewBgColor6.setOnClickListener(onClickListener);
            this.viewBgColor7.setOnClickListener(onClickListener);
            this.viewBgColor8.setOnClickListener(onClickListener);
            // The record action and the bottom tool icons finish the list of targets, with
            // ivToolSkinBg as the last of the 36.
            this.ivRecordAction.setOnClickListener(onClickListener);
            this.ivToolFont.setOnClickListener(onClickListener);
            this.ivToolPic.setOnClickListener(onClickListener);
            this.ivToolSubscript.setOnClickListener(onClickListener);
            this.ivToolSuperscript.setOnClickListener(onClickListener);
            this.ivToolSkinBg.setOnClickListener(onClickListener);
        }
    }
}
