/*
 * Declares the view fields and inflate and bind entry points for the countdown time show layout.
 * The layout holds a data list, five action text views, a card of background, icon and time text
 * views, and the included title binding. Callers get an instance only through inflate or bind. The
 * constructor assigns every public view field once, and a concrete subclass supplies
 * setOnClickListener and writes the protected bindable listener field that getOnClickListener
 * returns.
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

public abstract class ActivityCountdownTimeShowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conColor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conMath;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRec;

  @NonNull
  public final android.widget.TextView icAddSmall;

  @NonNull
  public final android.widget.TextView icChangeBg;

  @NonNull
  public final android.widget.TextView icChangeStyle;

  @NonNull
  public final android.widget.TextView icSavePhoto;

  @NonNull
  public final android.widget.TextView icShare;

  @NonNull
  public final android.widget.ImageView imgBg;

  @NonNull
  public final android.widget.ImageView imgIcon;

  /**
   * The included title layout's binding object, not a plain view, so it keeps its own listener and
   * pending state.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linear1;

  @NonNull
  public final android.widget.TextView textTimeName;

  @NonNull
  public final android.widget.TextView timeDay;

  @NonNull
  public final android.widget.TextView timeWeek;

  @NonNull
  public final android.widget.TextView tvDayUnitMain;

  /**
   * Holds the listener last passed to setOnClickListener. It is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass must pass each
   * view in its matching position. _localFieldCount is handed to ViewDataBinding as the number of
   * observed local fields.
   */
  protected ActivityCountdownTimeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout conBottom,
      androidx.constraintlayout.widget.ConstraintLayout conColor,
      androidx.constraintlayout.widget.ConstraintLayout conMath,
      androidx.recyclerview.widget.RecyclerView dataRec,
      android.widget.TextView icAddSmall,
      android.widget.TextView icChangeBg,
      android.widget.TextView icChangeStyle,
      android.widget.TextView icSavePhoto,
      android.widget.TextView icShare,
      android.widget.ImageView imgBg,
      android.widget.ImageView imgIcon,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      androidx.constraintlayout.widget.ConstraintLayout linear1,
      android.widget.TextView textTimeName,
      android.widget.TextView timeDay,
      android.widget.TextView timeWeek,
      android.widget.TextView tvDayUnitMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottom = conBottom;
    this.conColor = conColor;
    this.conMath = conMath;
    this.dataRec = dataRec;
    this.icAddSmall = icAddSmall;
    this.icChangeBg = icChangeBg;
    this.icChangeStyle = icChangeStyle;
    this.icSavePhoto = icSavePhoto;
    this.icShare = icShare;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.include = include;
    this.linear1 = linear1;
    this.textTimeName = textTimeName;
    this.timeDay = timeDay;
    this.timeWeek = timeWeek;
    this.tvDayUnitMain = tvDayUnitMain;
  }

  /**
   * A subclass implements this and must make the new listener reach its clickable views on the
   * next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCountdownTimeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownTimeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivityCountdownTimeShowBinding>inflateInternal(inflater, R.layout.activity_countdown_time_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountdownTimeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownTimeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attach false, so the caller must place the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCountdownTimeShowBinding>inflateInternal(inflater, R.layout.activity_countdown_time_show, null, false, component);
  }

  public static ActivityCountdownTimeShowBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountdownTimeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another layout would
    // not yield this binding type.
    return (ActivityCountdownTimeShowBinding) bind(component, view, R.layout.activity_countdown_time_show);
  }
}
