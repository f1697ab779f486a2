/*
 * Declares the binding for the countdown icon item layout. It exposes the icSelect, iconImg and
 * selectQuan views as non-null fields, each set once in the constructor. The inflate overloads
 * that take no component supply the default data binding component and delegate to the deprecated
 * overloads, which inflate the layout by its resource id. The bind methods wrap a view that was
 * already inflated from that layout.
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

public abstract class RecItemCountdownIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icSelect;

  @NonNull
  public final android.widget.ImageView iconImg;

  @NonNull
  public final android.view.View selectQuan;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected RecItemCountdownIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icSelect,
      android.widget.ImageView iconImg,
      android.view.View selectQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.iconImg = iconImg;
    this.selectQuan = selectQuan;
  }

  @NonNull
  public static RecItemCountdownIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemCountdownIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecItemCountdownIconBinding>inflateInternal(inflater, R.layout.rec_item_countdown_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RecItemCountdownIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecItemCountdownIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecItemCountdownIconBinding>inflateInternal(inflater, R.layout.rec_item_countdown_icon, null, false, component);
  }

  public static RecItemCountdownIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemCountdownIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecItemCountdownIconBinding) bind(component, view, R.layout.rec_item_countdown_icon);
  }
}
