/*
 * Exposes four LinearLayout rows of the activity_user_personal_information_list layout and the
 * single click listener that layout binds, together with static factories for inflating or binding
 * it. The component-free inflate and bind overloads use DataBindingUtil's default component and
 * delegate to the overloads that take one. Those inflate
 * R.layout.activity_user_personal_information_list via ViewDataBinding.inflateInternal. A subclass
 * supplies the rows through the protected constructor and implements setOnClickListener, which
 * stores the listener in mOnClickListener for getOnClickListener to return.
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

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llUserBase;

  @NonNull
  public final android.widget.LinearLayout llUserDevice;

  @NonNull
  public final android.widget.LinearLayout llUserId;

  @NonNull
  public final android.widget.LinearLayout llUserWork;

  /**
   * Set by the subclass's setOnClickListener and returned as-is by getOnClickListener; null until
   * assigned.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each row is a separate LinearLayout. _localFieldCount tells ViewDataBinding how many observed
   * fields the subclass tracks.
   */
  protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llUserBase,
      android.widget.LinearLayout llUserDevice,
      android.widget.LinearLayout llUserId,
      android.widget.LinearLayout llUserWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUserBase = llUserBase;
    this.llUserDevice = llUserDevice;
    this.llUserId = llUserId;
    this.llUserWork = llUserWork;
  }

  /**
   * Left abstract so the subclass can record the listener and schedule its application to the
   * bound views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers pass only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not attached to any parent.
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
  }

  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout and casts the result to this type.
    return (ActivityUserPersonalInformationListBinding) bind(component, view, R.layout.activity_user_personal_information_list);
  }
}
