/*
 * Holds typed references to the views of the activity_study_search layout and the single click
 * listener that layout binds, and provides the static inflate and bind entry points. Each inflate
 * overload without a component passes DataBindingUtil's default component to the matching overload
 * that takes one. That overload inflates R.layout.activity_study_search through
 * ViewDataBinding.inflateInternal. A concrete subclass such as ActivityStudySearchBindingImpl
 * fills the final view fields through the protected constructor and implements setOnClickListener,
 * which stores the listener in mOnClickListener for getOnClickListener to read back.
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

public abstract class ActivityStudySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etKeyword;

  /**
   * A binding object for the included title layout, not a plain view, so the title's own views and
   * listener are reached through it.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recResult;

  @NonNull
  public final android.widget.TextView tvClearKeyword;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvSearchAction;

  /**
   * Written only by the subclass's setOnClickListener and returned unchanged by
   * getOnClickListener; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track;
   * ActivityStudySearchBindingImpl passes 1.
   */
  protected ActivityStudySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etKeyword,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      androidx.recyclerview.widget.RecyclerView recResult,
      android.widget.TextView tvClearKeyword,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvSearchAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.include = include;
    this.recResult = recResult;
    this.tvClearKeyword = tvClearKeyword;
    this.tvEmpty = tvEmpty;
    this.tvSearchAction = tvSearchAction;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the clickable views
   * receive it on the next binding pass rather than immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityStudySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudySearchBinding>inflateInternal(inflater, R.layout.activity_study_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any parent
    // yet.
    return ViewDataBinding.<ActivityStudySearchBinding>inflateInternal(inflater, R.layout.activity_study_search, null, false, component);
  }

  public static ActivityStudySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as this layout and casts the result to this type.
    return (ActivityStudySearchBinding) bind(component, view, R.layout.activity_study_search);
  }
}
