/*
 * Declares the binding for the local image item layout, exposing the ivCheck and ivImage
 * ImageViews as non-null fields set once in the constructor. The overloads without a component
 * fill in the default data binding component and delegate to the deprecated overloads, which
 * inflate the layout by its resource id. The bind methods wrap a view already inflated from that
 * layout.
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

public abstract class RecItemLocalImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * ivCheck comes before ivImage in this constructor, and the implementation passes its slots in
   * that same order.
   */
  protected RecItemLocalImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheck,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
  }

  @NonNull
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemLocalImageBinding>inflateInternal(inflater, R.layout.rec_item_local_image, root, attachToRoot, component);
  }

  @NonNull
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemLocalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root carries no parent layout params and the
    // caller attaches it.
    return ViewDataBinding.<RecItemLocalImageBinding>inflateInternal(inflater, R.layout.rec_item_local_image, null, false, component);
  }

  public static RecItemLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemLocalImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemLocalImageBinding) bind(component, view, R.layout.rec_item_local_image);
  }
}
