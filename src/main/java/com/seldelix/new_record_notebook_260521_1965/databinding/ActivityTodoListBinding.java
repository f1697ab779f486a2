/*
 * Gives typed access to the views of the activity_todo_list layout and the one click listener it
 * binds, along with static inflate and bind factories. Component-free inflate overloads fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * inflate R.layout.activity_todo_list via ViewDataBinding.inflateInternal.
 * ActivityTodoListBindingImpl provides the four views through the protected constructor and
 * implements setOnClickListener, keeping the listener in mOnClickListener for getOnClickListener.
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

public abstract class ActivityTodoListBinding extends ViewDataBinding {
  /**
   * The included title layout's binding, through which its own views and listener are reached.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivAddTodo;

  /**
   * A container for the empty state; ActivityTodoListBindingImpl looks it up by id and binds
   * nothing to it.
   */
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recTodo;

  /**
   * Assigned by the subclass's setOnClickListener and returned unchanged by getOnClickListener;
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is how many observed fields ViewDataBinding tracks;
   * ActivityTodoListBindingImpl passes 1.
   */
  protected ActivityTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivAddTodo,
      android.widget.LinearLayout llEmpty,
      androidx.recyclerview.widget.RecyclerView recTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAddTodo = ivAddTodo;
    this.llEmpty = llEmpty;
    this.recTodo = recTodo;
  }

  /**
   * Implementations save the listener, flag it dirty and request a rebind, so it is applied in the
   * next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodoListBinding>inflateInternal(inflater, R.layout.activity_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<ActivityTodoListBinding>inflateInternal(inflater, R.layout.activity_todo_list, null, false, component);
  }

  public static ActivityTodoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout and casts the result to this type.
    return (ActivityTodoListBinding) bind(component, view, R.layout.activity_todo_list);
  }
}
