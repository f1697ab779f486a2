/*
 * Concrete binding for the color layout. The constructor maps 16 slots, where slot 0 is a
 * NestedScrollView and slot 1 a ConstraintLayout that holds the title include. It then marks
 * everything dirty. mDirtyFlags uses bit 1 for a change in the include, bit 2 for a new listener,
 * and bit 4 for invalidateAll. executeBindings snapshots and clears the bits under the lock,
 * applies the listener to the save view and the include when bit 2 or 4 is set, and then always
 * runs the include's pending bindings.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;

public class ActivityCountdownTimeColorBindingImpl extends ActivityCountdownTimeColorBinding {
   /**
    * Records that slot 1, not the root, contains layout_title at slot 3, so the include is found
    * inside that ConstraintLayout.
    */
   @Nullable
   private static final IncludedLayouts sIncludes;
   /**
    * Maps resource ids to slots 4 through 15; slots 0 to 2 are found by their binding tags
    * instead.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final NestedScrollView mboundView0;
   @NonNull
   private final ConstraintLayout mboundView1;
   /**
    * Guarded by synchronized(this), because setOnClickListener and executeBindings may run on
    * different threads.
    */
   private long mDirtyFlags;

   public ActivityCountdownTimeColorBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
   }

   private ActivityCountdownTimeColorBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // Each index must match its slot; for example slot 3 is the include and slot 15 is dataRec.
      // The argument order follows the superclass constructor, not slot order.
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[5], (RecyclerView)bindings[15], (TextView)bindings[2], (LayoutTitleBinding)bindings[3], (LinearLayout)bindings[4], (ConstraintLayout)bindings[9], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[8]);
      // Replaced immediately by invalidateAll, which leaves only bit 4 set.
      this.mDirtyFlags = -1L;
      // Removes the binding tags used during mapping from the save view and the two root
      // containers.
      this.icSave.setTag((Object)null);
      this.setContainedBinding(this.include);
      this.mboundView0 = (NestedScrollView)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (ConstraintLayout)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Setting 4 is enough for a full pass, because the listener check masks with 6; the include is
    * invalidated separately.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.include.invalidateAll();
      this.requestRebind();
   }

   /**
    * Reports work pending either here or in the included title binding.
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
    * Variable id 2 is the click listener; other ids are rejected by returning false.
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
    * Assigns the field before setting bit 2, so the next pass applies this value; null clears the
    * listeners on the views.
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
    * The include is local field 0 and the only observed field; other ids are ignored.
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
    * Field id 0 from the include sets bit 1 and asks for a rebind; that bit alone leaves the
    * listeners as they are.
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
    * Example: after invalidateAll the flags are 4, and 4 & 6 = 4, so icSave and the include get
    * the listener; with flags of 1 only the include's own bindings run.
    */
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener mOnClickListener = this.mOnClickListener;
      if((dirtyFlags & 6L) != 0L) {
         this.icSave.setOnClickListener(mOnClickListener);
         this.include.setOnClickListener(mOnClickListener);
      }

      executeBindingsOn(this.include);
   }

   static {
      sIncludes = new IncludedLayouts(16);
      sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{3}, new int[]{R.layout.layout_title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.linear1, 4);
      sViewsWithIds.put(R.id.con_color, 5);
      sViewsWithIds.put(R.id.text_timeName, 6);
      sViewsWithIds.put(R.id.time_Day, 7);
      sViewsWithIds.put(R.id.time_week, 8);
      sViewsWithIds.put(R.id.linear2, 9);
      sViewsWithIds.put(R.id.con1_color, 10);
      sViewsWithIds.put(R.id.time_day_color, 11);
      sViewsWithIds.put(R.id.text_jl, 12);
      sViewsWithIds.put(R.id.con_big1, 13);
      sViewsWithIds.put(R.id.text1, 14);
      sViewsWithIds.put(R.id.dataRec, 15);
   }
}
