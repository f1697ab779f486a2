/*
 * Declares typed handles for the views of the unzip screen, plus static entry points that inflate
 * that layout or attach to it. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. That twin passes the unzip layout id
 * to ViewDataBinding, which returns the matching implementation. A bindable protected field holds
 * the shared click listener, which getOnClickListener reads and which subclasses set and push to
 * their views.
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

public abstract class ActivityFileUnzipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomActionLayout;

  /**
   * The included title layout is exposed as its own binding, so its views and listener are reached
   * through this object.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recUnzip;

  @NonNull
  public final android.widget.TextView tvDeleteAction;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvPermissionAction;

  @NonNull
  public final android.widget.TextView tvUnzipAction;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sizes the parent's table of observed objects. The views arrive already cast
   * by the subclass from its slot array.
   */
  protected ActivityFileUnzipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomActionLayout,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      androidx.recyclerview.widget.RecyclerView recUnzip,
      android.widget.TextView tvDeleteAction,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvPermissionAction,
      android.widget.TextView tvUnzipAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.include = include;
    this.recUnzip = recUnzip;
    this.tvDeleteAction = tvDeleteAction;
    this.tvEmpty = tvEmpty;
    this.tvPermissionAction = tvPermissionAction;
    this.tvUnzipAction = tvUnzipAction;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the buttons receive it on the
   * next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFileUnzipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only provides layout parameters. With true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileUnzipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileUnzipBinding>inflateInternal(inflater, R.layout.activity_file_unzip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileUnzipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileUnzipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileUnzipBinding>inflateInternal(inflater, R.layout.activity_file_unzip, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated, without inflating it again.
   */
  public static ActivityFileUnzipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileUnzipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileUnzipBinding) bind(component, view, R.layout.activity_file_unzip);
  }
}
