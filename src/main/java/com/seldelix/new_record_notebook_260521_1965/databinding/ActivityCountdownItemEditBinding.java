/*
 * Gives typed access to the views of the activity_countdown_item_edit layout, plus a bindable
 * click listener. A concrete subclass implements setOnClickListener. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed in. Callers take views
 * straight from the final fields, which stay set for the binding's whole life.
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

public abstract class ActivityCountdownItemEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout con3;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.TextView icSave;

  @NonNull
  public final android.widget.ImageView icSjColor;

  @NonNull
  public final android.widget.ImageView icSjIcon;

  /**
   * The binding of a nested layout, so that layout's own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.LinearLayout llSjCf;

  @NonNull
  public final android.widget.LinearLayout llSjColor;

  @NonNull
  public final android.widget.LinearLayout llSjIcon;

  @NonNull
  public final android.widget.LinearLayout llSjTime;

  @NonNull
  public final android.widget.ImageView showMore;

  @NonNull
  public final android.widget.TextView sjTime;

  @NonNull
  public final android.widget.Switch stOneDay;

  @NonNull
  public final android.widget.Switch stOverTime;

  @NonNull
  public final android.widget.Switch stZd;

  @NonNull
  public final android.widget.TextView whichCf;

  @NonNull
  public final android.widget.TextView whichCf2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is the number of
   * observed fields, handed to ViewDataBinding.
   */
  protected ActivityCountdownItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout con3,
      android.widget.EditText editName,
      android.widget.TextView icSave,
      android.widget.ImageView icSjColor,
      android.widget.ImageView icSjIcon,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.LinearLayout llSjCf,
      android.widget.LinearLayout llSjColor,
      android.widget.LinearLayout llSjIcon,
      android.widget.LinearLayout llSjTime,
      android.widget.ImageView showMore,
      android.widget.TextView sjTime,
      android.widget.Switch stOneDay,
      android.widget.Switch stOverTime,
      android.widget.Switch stZd,
      android.widget.TextView whichCf,
      android.widget.TextView whichCf2) {
    // Must run before the fields are set; it records the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.con3 = con3;
    this.editName = editName;
    this.icSave = icSave;
    this.icSjColor = icSjColor;
    this.icSjIcon = icSjIcon;
    this.include = include;
    this.llSjCf = llSjCf;
    this.llSjColor = llSjColor;
    this.llSjIcon = llSjIcon;
    this.llSjTime = llSjTime;
    this.showMore = showMore;
    this.sjTime = sjTime;
    this.stOneDay = stOneDay;
    this.stOverTime = stOverTime;
    this.stZd = stZd;
    this.whichCf = whichCf;
    this.whichCf2 = whichCf2;
  }

  /**
   * Implemented by the concrete binding. Until it is called, getOnClickListener returns null.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies the
   * layout params.
   */
  @NonNull
  public static ActivityCountdownItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component typed as Object. The plain overloads above and
   * below pass the default component into them.
   */
  @NonNull
  @Deprecated
  public static ActivityCountdownItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountdownItemEditBinding>inflateInternal(inflater, R.layout.activity_countdown_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountdownItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached, and no parent supplies layout params for its root.
    return ViewDataBinding.<ActivityCountdownItemEditBinding>inflateInternal(inflater, R.layout.activity_countdown_item_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must be the root of
   * activity_countdown_item_edit, because that layout id drives the lookup.
   */
  public static ActivityCountdownItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountdownItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper returns this layout's binding for the view.
    return (ActivityCountdownItemEditBinding) bind(component, view, R.layout.activity_countdown_item_edit);
  }
}
