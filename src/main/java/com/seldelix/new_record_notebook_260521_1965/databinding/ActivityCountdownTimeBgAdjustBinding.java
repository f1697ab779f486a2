/*
 * Gives typed access to the views of the activity_countdown_time_bg_adjust layout: nineteen views
 * and the nested title binding are held as final fields, alongside one bindable click listener.
 * Callers get an instance from one of the inflate or bind factories. Every overload passes the
 * layout id and a binding component into a ViewDataBinding helper, using the default component
 * when none is given. The concrete subclass implements setOnClickListener, which stores the
 * listener in mOnClickListener and schedules it onto the clickable views for the next binding
 * pass.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

/**
 * All view fields are assigned once in the constructor and never reassigned, so a caller can cache
 * them for the life of the binding.
 */
public abstract class ActivityCountdownTimeBgAdjustBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout blurLayout;
   @NonNull
   public final TextView btnCancel;
   @NonNull
   public final TextView btnDone;
   @NonNull
   public final ConstraintLayout conBottom;
   @NonNull
   public final ConstraintLayout conColor;
   @NonNull
   public final ConstraintLayout conMath;
   @NonNull
   public final LinearLayout fontSwitchLayout;
   @NonNull
   public final ImageView imgBg;
   @NonNull
   public final ImageView imgIcon;
   /**
    * Binding of the included title layout rather than a plain view; the subclass forwards
    * invalidation, lifecycle owner and the click listener to it.
    */
   @NonNull
   public final LayoutTitleBinding include;
   @NonNull
   public final ConstraintLayout linear1;
   @NonNull
   public final SeekBar sbBlur;
   @NonNull
   public final TextView textTimeName;
   @NonNull
   public final TextView timeDay;
   @NonNull
   public final TextView timeWeek;
   @NonNull
   public final TextView tvBlackFont;
   @NonNull
   public final TextView tvBlurHint;
   @NonNull
   public final TextView tvDayUnitMain;
   @NonNull
   public final TextView tvFontHint;
   @NonNull
   public final TextView tvWhiteFont;

   /**
    * The one layout variable. The subclass writes it in setOnClickListener and reads it during
    * executeBindings; it stays null until a listener is set.
    */
   @Bindable
   protected View.OnClickListener mOnClickListener;

   /**
    * Receives views already resolved and cast by the subclass, which picks each one from its
    * mapped bindings array by slot index. _localFieldCount tells the base class how many
    * observable fields it tracks; the subclass passes 1, for the include.
    */
   protected ActivityCountdownTimeBgAdjustBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout blurLayout, final TextView btnCancel,
      final TextView btnDone, final ConstraintLayout conBottom, final ConstraintLayout conColor, final ConstraintLayout conMath,
      final LinearLayout fontSwitchLayout, final ImageView imgBg, final ImageView imgIcon, final LayoutTitleBinding include,
      final ConstraintLayout linear1, final SeekBar sbBlur, final TextView textTimeName, final TextView timeDay,
      final TextView timeWeek, final TextView tvBlackFont, final TextView tvBlurHint, final TextView tvDayUnitMain,
      final TextView tvFontHint, final TextView tvWhiteFont) {
      super(_bindingComponent, _root, _localFieldCount);
      this.blurLayout = blurLayout;
      this.btnCancel = btnCancel;
      this.btnDone = btnDone;
      this.conBottom = conBottom;
      this.conColor = conColor;
      this.conMath = conMath;
      this.fontSwitchLayout = fontSwitchLayout;
      this.imgBg = imgBg;
      this.imgIcon = imgIcon;
      this.include = include;
      this.linear1 = linear1;
      this.sbBlur = sbBlur;
      this.textTimeName = textTimeName;
      this.timeDay = timeDay;
      this.timeWeek = timeWeek;
      this.tvBlackFont = tvBlackFont;
      this.tvBlurHint = tvBlurHint;
      this.tvDayUnitMain = tvDayUnitMain;
      this.tvFontHint = tvFontHint;
      this.tvWhiteFont = tvWhiteFont;
   }

   /**
    * Implementations must also mark the binding dirty and request a rebind, so that the new
    * listener actually reaches the views.
    */
   public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

   /**
    * Returns the last listener stored by setOnClickListener, or null if none was set; this is not
    * read back from the views.
    */
   @Nullable
   public View.OnClickListener getOnClickListener() {
      return this.mOnClickListener;
   }

   /**
    * Uses DataBindingUtil's default component and delegates to the four-argument overload. With
    * attachToRoot false, root only supplies layout parameters.
    */
   @NonNull
   public static ActivityCountdownTimeBgAdjustBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates activity_countdown_time_bg_adjust and builds the binding for it in one step;
    * component may be null.
    */
   @NonNull
   @Deprecated
   public static ActivityCountdownTimeBgAdjustBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
      return ViewDataBinding.<ActivityCountdownTimeBgAdjustBinding>inflateInternal(inflater, R.layout.activity_countdown_time_bg_adjust, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent, so the root view is not attached anywhere and carries no parent
    * layout parameters.
    */
   @NonNull
   public static ActivityCountdownTimeBgAdjustBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Same as the overload above but with an explicit component; it passes null root and false
    * attach.
    */
   @NonNull
   @Deprecated
   public static ActivityCountdownTimeBgAdjustBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
      return ViewDataBinding.<ActivityCountdownTimeBgAdjustBinding>inflateInternal(inflater, R.layout.activity_countdown_time_bg_adjust, null, false, component);
   }

   /**
    * Wraps a view that is already inflated from this layout, using the default component.
    */
   public static ActivityCountdownTimeBgAdjustBinding bind(@NonNull final View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast relies on view being the root of activity_countdown_time_bg_adjust; the base bind
    * call looks up the binding class by that layout id.
    */
   @Deprecated
   public static ActivityCountdownTimeBgAdjustBinding bind(@NonNull final View view, @Nullable final Object component) {
      return (ActivityCountdownTimeBgAdjustBinding)bind(component, view, R.layout.activity_countdown_time_bg_adjust);
   }
}
