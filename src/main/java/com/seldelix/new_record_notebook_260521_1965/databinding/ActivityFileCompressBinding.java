/*
 * Declares typed handles for the views of the file-compress screen, plus static entry points that
 * inflate that layout or attach to it. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. That twin hands
 * the layout id to ViewDataBinding, which builds the matching implementation class and returns it
 * as this type. The click listener is held in a bindable protected field, which getOnClickListener
 * reads and which subclasses fill through setOnClickListener.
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

public abstract class ActivityFileCompressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomActionLayout;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The title layout is exposed as its own binding, so its views and listener are reached through
   * this object rather than as plain views.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabCompress;

  @NonNull
  public final android.widget.TextView tvCompressAction;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvPermissionAction;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpCompress;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount sizes the parent's table of observed objects. The view arguments arrive
   * already cast from the subclass's slot array.
   */
  protected ActivityFileCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomActionLayout,
      android.widget.FrameLayout container,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      com.google.android.material.tabs.TabLayout tabCompress,
      android.widget.TextView tvCompressAction,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvPermissionAction,
      androidx.viewpager2.widget.ViewPager2 vpCompress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.container = container;
    this.include = include;
    this.tabCompress = tabCompress;
    this.tvCompressAction = tvCompressAction;
    this.tvEmpty = tvEmpty;
    this.tvPermissionAction = tvPermissionAction;
    this.vpCompress = vpCompress;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the views receive it on the next
   * binding pass and not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityFileCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters. With true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCompressBinding>inflateInternal(inflater, R.layout.activity_file_compress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCompressBinding>inflateInternal(inflater, R.layout.activity_file_compress, null, false, component);
  }

  /**
   * Use bind for a view of this layout that was inflated elsewhere, to get its binding without
   * inflating again.
   */
  public static ActivityFileCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileCompressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileCompressBinding) bind(component, view, R.layout.activity_file_compress);
  }
}
