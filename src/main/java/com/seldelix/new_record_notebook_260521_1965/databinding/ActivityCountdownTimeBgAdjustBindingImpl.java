/*
 * Concrete binding for the background adjust layout. The constructor maps 21 view slots out of the
 * inflated tree, then sets every dirty bit so the first pass binds everything. Three bits make up
 * mDirtyFlags: 1 means the included title binding changed, 2 means a new click listener was set,
 * and 4 means invalidateAll. executeBindings takes and clears these bits under the object lock,
 * pushes the listener to five views and the include only when bit 2 or 4 is set, and then always
 * lets the include run its own pending bindings.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fengqi.alxc.R;

public class ActivityCountdownTimeBgAdjustBindingImpl extends ActivityCountdownTimeBgAdjustBinding {
   /**
    * Records that slot 0, the root, contains layout_title at slot 5, so mapBindings creates a
    * LayoutTitleBinding there instead of a plain view.
    */
   @Nullable
   private static final IncludedLayouts sIncludes;
   /**
    * Maps resource ids to slots 6 through 20. Slots 1 to 4 are absent because those views carry
    * binding tags and are found by tag.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final ConstraintLayout mboundView0;
   /**
    * Pending-work bit set, always read and written under synchronized(this) because setters may
    * run on other threads.
    */
   private long mDirtyFlags;

   public ActivityCountdownTimeBgAdjustBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private ActivityCountdownTimeBgAdjustBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The indices must match the slots assigned in the static block and by tag; for example slot
      // 5 is the include and slot 18 is sbBlur. A changed layout that shifts slots would cast the
      // wrong view.
      super(bindingComponent, root, 1, (LinearLayout)bindings[17], (TextView)bindings[3], (TextView)bindings[4], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[11], (LinearLayout)bindings[20], (ImageView)bindings[7], (ImageView)bindings[9], (LayoutTitleBinding)bindings[5], (ConstraintLayout)bindings[6], (SeekBar)bindings[18], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[15], (TextView)bindings[2], (TextView)bindings[16], (TextView)bindings[13], (TextView)bindings[19], (TextView)bindings[1]);
      // Overwritten right away by invalidateAll, which sets the value to 4.
      this.mDirtyFlags = -1L;
      // Clears the binding tags that mapBindings used to find these views, so the tags do not
      // linger on the views.
      this.btnCancel.setTag((Object)null);
      this.btnDone.setTag((Object)null);
      // Registers the include as a child binding so its rebind and lifecycle follow this binding.
      this.setContainedBinding(this.include);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.tvBlackFont.setTag((Object)null);
      this.tvWhiteFont.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Sets only bit 4, replacing any other bits; because executeBindings masks with 6, this is
    * enough to re-apply the listener.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.include.invalidateAll();
      this.requestRebind();
   }

   /**
    * True if this binding or the included title binding still has work to do.
    */
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.include.hasPendingBindings() ? true : false;
   }

   /**
    * Id 2 is the only variable this layout declares; any other id returns false so the caller
    * knows it was not consumed.
    */
   public boolean setVariable(final int variableId, @Nullable final Object variable) {
      boolean variableSet = true;
      if(2 == variableId) {
         this.setOnClickListener((View.OnClickListener)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * The field is written before the dirty bit is set, so a binding pass that sees bit 2 also sees
    * the new value. Setting null likewise clears the listeners on the views at the next pass.
    */
   public void setOnClickListener(@Nullable final View.OnClickListener OnClickListener) {
      this.mOnClickListener = OnClickListener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.include.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Local field 0 is the include, which is the only observed field.
    */
   protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeInclude((LayoutTitleBinding)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Any change reported for field 0 sets bit 1 and returns true to request a rebind. Bit 1 alone
    * does not re-apply the listener, since 1 & 6 is 0.
    */
   private boolean onChangeInclude(final LayoutTitleBinding include, final int localFieldId) {
      switch(localFieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Example: after setOnClickListener the flags are 2, and 2 & 6 = 2, so all five views and the
    * include get the listener; after a change in the include alone the flags are 1, so only
    * executeBindingsOn runs.
    */
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener mOnClickListener = this.mOnClickListener;
      if((dirtyFlags & 6L) != 0L) {
         this.btnCancel.setOnClickListener(mOnClickListener);
         this.btnDone.setOnClickListener(mOnClickListener);
         this.include.setOnClickListener(mOnClickListener);
         this.tvBlackFont.setOnClickListener(mOnClickListener);
         this.tvWhiteFont.setOnClickListener(mOnClickListener);
      }

      executeBindingsOn(this.include);
   }

   static {
      sIncludes = new IncludedLayouts(21);
      sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{5}, new int[]{R.layout.layout_title});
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
      sViewsWithIds.put(R.id.tvBlurHint, 16);
      sViewsWithIds.put(R.id.blurLayout, 17);
      sViewsWithIds.put(R.id.sbBlur, 18);
      sViewsWithIds.put(R.id.tvFontHint, 19);
      sViewsWithIds.put(R.id.fontSwitchLayout, 20);
   }
}
