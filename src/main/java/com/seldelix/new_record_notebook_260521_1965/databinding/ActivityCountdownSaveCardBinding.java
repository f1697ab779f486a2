/*
 * Declares the view fields and entry points for the countdown save-card layout. Callers get an
 * instance through inflate or bind, and a concrete subclass supplies the listener setter and the
 * wiring for each slot. Every public view field is final and assigned once in the constructor,
 * which passes the local field count on to ViewDataBinding. The listener lives in a protected
 * bindable field: the subclass setter writes it and getOnClickListener reads it.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public abstract class ActivityCountdownSaveCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conColor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conMath;

  @NonNull
  public final android.widget.EditText etMemo;

  @NonNull
  public final android.widget.ImageView imgBg;

  @NonNull
  public final android.widget.ImageView imgIcon;

  /**
   * This is the binding object of the included title layout, not a view, so it carries its own
   * listener and rebind cycle.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivLocationBtn;

  @NonNull
  public final android.widget.ImageView ivMiniBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linear1;

  @NonNull
  public final android.widget.LinearLayout llChangeBg;

  @NonNull
  public final android.widget.LinearLayout llLocation;

  @NonNull
  public final android.widget.TextView textTimeName;

  @NonNull
  public final android.widget.TextView timeDay;

  @NonNull
  public final android.widget.TextView timeWeek;

  @NonNull
  public final android.widget.TextView tvCardLocation;

  @NonNull
  public final android.widget.TextView tvCardMemo;

  @NonNull
  public final android.widget.TextView tvDayUnitMain;

  @NonNull
  public final android.widget.TextView tvLocationName;

  /**
   * Holds the listener last passed to setOnClickListener. It stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position. _localFieldCount is given to ViewDataBinding as the number of
   * observed local fields.
   */
  protected ActivityCountdownSaveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSave,
      android.widget.TextView btnShare,
      androidx.constraintlayout.widget.ConstraintLayout conBottom,
      androidx.constraintlayout.widget.ConstraintLayout conColor,
      androidx.constraintlayout.widget.ConstraintLayout conMath,
      android.widget.EditText etMemo,
      android.widget.ImageView imgBg,
      android.widget.ImageView imgIcon,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivLocationBtn,
      android.widget.ImageView ivMiniBg,
      androidx.constraintlayout.widget.ConstraintLayout linear1,
      android.widget.LinearLayout llChangeBg,
      android.widget.LinearLayout llLocation,
      android.widget.TextView textTimeName,
      android.widget.TextView timeDay,
      android.widget.TextView timeWeek,
      android.widget.TextView tvCardLocation,
      android.widget.TextView tvCardMemo,
      android.widget.TextView tvDayUnitMain,
      android.widget.TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.conBottom = conBottom;
    this.conColor = conColor;
    this.conMath = conMath;
    this.etMemo = etMemo;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.include = include;
    this.ivLocationBtn = ivLocationBtn;
    this.ivMiniBg = ivMiniBg;
    this.linear1 = linear1;
    this.llChangeBg = llChangeBg;
    this.llLocation = llLocation;
    this.textTimeName = textTimeName;
    this.timeDay = timeDay;
    this.timeWeek = timeWeek;
    this.tvCardLocation = tvCardLocation;
    this.tvCardMemo = tvCardMemo;
    this.tvDayUnitMain = tvDayUnitMain;
    this.tvLocationName = tvLocationName;
  }

  /**
   * The subclass implements this. It also marks the binding dirty, so the listener reaches the
   * clickable views on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCountdownSaveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownSaveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityCountdownSaveCardBinding>inflateInternal(inflater, R.layout.activity_countdown_save_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountdownSaveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownSaveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attach false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCountdownSaveCardBinding>inflateInternal(inflater, R.layout.activity_countdown_save_card, null, false, component);
  }

  public static ActivityCountdownSaveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountdownSaveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this same layout.
    return (ActivityCountdownSaveCardBinding) bind(component, view, R.layout.activity_countdown_save_card);
  }
}
