/*
 * Declares the data binding type for the countdown colour list item and exposes its two
 * ImageViews, icColor and icSelect. Unlike the view bindings above, it is abstract and extends
 * ViewDataBinding. Inflation and binding are handed to the data binding library, which produces
 * the concrete instance for the rec_item_countdown_color layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the forms that take a
 * component.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public abstract class RecItemCountdownColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icColor;

  @NonNull
  public final ImageView icSelect;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two image views are supplied by the
   * subclass that calls this constructor.
   */
  protected RecItemCountdownColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icColor, ImageView icSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icColor = icColor;
    this.icSelect = icSelect;
  }

  @NonNull
  public static RecItemCountdownColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item is inflated unattached and gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecItemCountdownColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemCountdownColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaches it when attachToRoot is true, and
    // returns the binding that the library maps to this layout.
    return ViewDataBinding.<RecItemCountdownColorBinding>inflateInternal(inflater, R.layout.rec_item_countdown_color, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecItemCountdownColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecItemCountdownColorBinding>inflateInternal(inflater, R.layout.rec_item_countdown_color, null, false, component);
  }

  public static RecItemCountdownColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemCountdownColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a rec_item_countdown_color layout; the library picks the
    // binding by the layout id passed here, and the cast assumes that binding is this type.
    return (RecItemCountdownColorBinding)bind(component, view, R.layout.rec_item_countdown_color);
  }
}
