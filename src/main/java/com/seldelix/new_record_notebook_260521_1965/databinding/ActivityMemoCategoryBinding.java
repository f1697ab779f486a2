/*
 * Gives typed access to the views of the memo category layout and holds one click listener that
 * those views share. Callers get an instance in one of two ways: inflate builds a new view tree
 * from R.layout.activity_memo_category, and bind wraps a tree that already exists. Overloads
 * without a component argument use DataBindingUtil's default component. The view fields are fixed
 * when the object is built. The listener is only stored here, and the concrete subclass's setter
 * moves it onto the views during a later binding pass.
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

public abstract class ActivityMemoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddCategory;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivAddCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recCategory;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Changed only through setOnClickListener, so the getter returns the last value stored there, or
   * null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMemoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAddCategory,
      android.widget.FrameLayout container,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivAddCategory,
      androidx.recyclerview.widget.RecyclerView recCategory,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddCategory = clAddCategory;
    this.container = container;
    this.include = include;
    this.ivAddCategory = ivAddCategory;
    this.recCategory = recCategory;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations store the listener and schedule a rebind, so views receive it on the next
   * binding pass rather than during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMemoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMemoCategoryBinding>inflateInternal(inflater, R.layout.activity_memo_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityMemoCategoryBinding>inflateInternal(inflater, R.layout.activity_memo_category, null, false, component);
  }

  public static ActivityMemoCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_memo_category tree, because the cast assumes that
    // the binding found for it is this type.
    return (ActivityMemoCategoryBinding) bind(component, view, R.layout.activity_memo_category);
  }
}
