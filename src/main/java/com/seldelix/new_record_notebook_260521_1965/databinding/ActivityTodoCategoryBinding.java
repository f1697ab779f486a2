/*
 * Exposes typed references to the views of the activity_todo_category layout and to the one click
 * listener that layout binds, plus static factories for inflating or binding it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_todo_category. ActivityTodoCategoryBindingImpl supplies the views through the
 * protected constructor and implements setOnClickListener, storing the listener in
 * mOnClickListener, which getOnClickListener returns.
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

public abstract class ActivityTodoCategoryBinding extends ViewDataBinding {
  /**
   * The add-category container; ActivityTodoCategoryBindingImpl attaches the listener to it as
   * well as to ivAddCategory.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddCategory;

  /**
   * A binding object for the included title layout, so the title's views and listener are reached
   * through it rather than as a single view.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivAddCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recCategory;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Set by the subclass's setOnClickListener and read back unchanged by getOnClickListener; stays
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks;
   * ActivityTodoCategoryBindingImpl passes 1.
   */
  protected ActivityTodoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAddCategory,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivAddCategory,
      androidx.recyclerview.widget.RecyclerView recCategory,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddCategory = clAddCategory;
    this.include = include;
    this.ivAddCategory = ivAddCategory;
    this.recCategory = recCategory;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations record the listener, mark it dirty and request a rebind, so it reaches the
   * views on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTodoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodoCategoryBinding>inflateInternal(inflater, R.layout.activity_todo_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to any parent.
    return ViewDataBinding.<ActivityTodoCategoryBinding>inflateInternal(inflater, R.layout.activity_todo_category, null, false, component);
  }

  public static ActivityTodoCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats an existing view as this layout and casts the resulting binding to this type.
    return (ActivityTodoCategoryBinding) bind(component, view, R.layout.activity_todo_category);
  }
}
