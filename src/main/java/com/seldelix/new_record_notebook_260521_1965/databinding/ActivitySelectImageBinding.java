/*
 * Typed access to the activity_select_image layout, which holds only a list and an embedded title
 * binding, plus one bindable click listener. Static factories inflate that layout or bind a view
 * already built from it. They always go through the data binding runtime with the same layout
 * resource. The concrete subclass hands the listener to the title.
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

public abstract class ActivitySelectImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRec;

  /**
   * Nested binding for the included title. It is the only element in this layout that receives the
   * listener.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  /**
   * Holds the last listener set, or null before any setter call. getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores both parts and forwards the local field count. The subclass sets that count to 1 so it
   * can observe the title binding.
   */
  protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dataRec,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.include = include;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the parentless variant below. The layout resource is
    // fixed, so the result always belongs to this layout.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
  }

  public static ActivitySelectImageBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from activity_select_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_select_image.
    return (ActivitySelectImageBinding) bind(component, view, R.layout.activity_select_image);
  }
}
