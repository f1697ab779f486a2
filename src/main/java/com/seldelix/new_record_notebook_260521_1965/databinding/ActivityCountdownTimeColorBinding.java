/*
 * Gives typed access to the views of the activity_countdown_time_color layout: thirteen views,
 * including a RecyclerView, plus the nested title binding, held as final fields with one bindable
 * click listener. The inflate and bind factories all resolve to a ViewDataBinding helper with the
 * layout id and a binding component, using the default component when none is given. The subclass
 * implements setOnClickListener so that a new listener is stored and applied to the clickable
 * views at the next binding pass.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;

/**
 * Fields are final and set once in the constructor, so references stay valid for the life of the
 * binding.
 */
public abstract class ActivityCountdownTimeColorBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout con1Color;
   @NonNull
   public final ConstraintLayout conBig1;
   @NonNull
   public final ConstraintLayout conColor;
   @NonNull
   public final RecyclerView dataRec;
   @NonNull
   public final TextView icSave;
   /**
    * Child binding for the included title layout; the subclass propagates the listener,
    * invalidation and lifecycle owner into it.
    */
   @NonNull
   public final LayoutTitleBinding include;
   @NonNull
   public final LinearLayout linear1;
   @NonNull
   public final ConstraintLayout linear2;
   @NonNull
   public final TextView text1;
   @NonNull
   public final TextView textJl;
   @NonNull
   public final TextView textTimeName;
   @NonNull
   public final TextView timeDay;
   @NonNull
   public final TextView timeDayColor;
   @NonNull
   public final TextView timeWeek;

   /**
    * Only layout variable; it is null until setOnClickListener runs and is read by the subclass
    * during executeBindings.
    */
   @Bindable
   protected View.OnClickListener mOnClickListener;

   /**
    * The subclass passes views already cast from its bindings array, with a local field count of 1
    * for the include.
    */
   protected ActivityCountdownTimeColorBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout con1Color, final ConstraintLayout conBig1,
      final ConstraintLayout conColor, final RecyclerView dataRec, final TextView icSave, final LayoutTitleBinding include,
      final LinearLayout linear1, final ConstraintLayout linear2, final TextView text1, final TextView textJl,
      final TextView textTimeName, final TextView timeDay, final TextView timeDayColor, final TextView timeWeek) {
      super(_bindingComponent, _root, _localFieldCount);
      this.con1Color = con1Color;
      this.conBig1 = conBig1;
      this.conColor = conColor;
      this.dataRec = dataRec;
      this.icSave = icSave;
      this.include = include;
      this.linear1 = linear1;
      this.linear2 = linear2;
      this.text1 = text1;
      this.textJl = textJl;
      this.textTimeName = textTimeName;
      this.timeDay = timeDay;
      this.timeDayColor = timeDayColor;
      this.timeWeek = timeWeek;
   }

   /**
    * Implementations must set a dirty bit and request a rebind, or the listener would be stored
    * but never attached to the views.
    */
   public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

   /**
    * Returns the stored field, not whatever listener the views currently hold.
    */
   @Nullable
   public View.OnClickListener getOnClickListener() {
      return this.mOnClickListener;
   }

   /**
    * Uses DataBindingUtil's default component and delegates to the four-argument overload.
    */
   @NonNull
   public static ActivityCountdownTimeColorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates activity_countdown_time_color and builds its binding together; component may be
    * null.
    */
   @NonNull
   @Deprecated
   public static ActivityCountdownTimeColorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
      return ViewDataBinding.<ActivityCountdownTimeColorBinding>inflateInternal(inflater, R.layout.activity_countdown_time_color, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    */
   @NonNull
   public static ActivityCountdownTimeColorBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Same as the overload above but with an explicit component; root is null and attach is false.
    */
   @NonNull
   @Deprecated
   public static ActivityCountdownTimeColorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
      return ViewDataBinding.<ActivityCountdownTimeColorBinding>inflateInternal(inflater, R.layout.activity_countdown_time_color, null, false, component);
   }

   /**
    * Binds an already inflated view, using the default component.
    */
   public static ActivityCountdownTimeColorBinding bind(@NonNull final View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityCountdownTimeColorBinding bind(@NonNull final View view, @Nullable final Object component) {
      // The view must be the root of activity_countdown_time_color, or the cast to this binding
      // type fails.
      return (ActivityCountdownTimeColorBinding)bind(component, view, R.layout.activity_countdown_time_color);
   }
}
