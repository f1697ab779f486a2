/*
 * Declares the binding for the fra_main_02 layout, which exposes a FrameLayout, a RecyclerView, a
 * TextView and two ImageViews as final fields, plus one bindable click listener. The static
 * inflate and bind overloads create the concrete subclass from the layout resource through
 * ViewDataBinding, and those without a component use DataBindingUtil's default. Callers set the
 * listener through the abstract setter. The subclass implements that setter to store the listener
 * and schedule applying it to the clickable views.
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

public abstract class FraMain02Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped views and never
   * reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRec;

  @NonNull
  public final android.widget.TextView tvAddCountdown;

  @NonNull
  public final android.widget.ImageView tvModeGrid;

  @NonNull
  public final android.widget.ImageView tvModeList;

  /**
   * Backing field for the bindable listener; only the subclass setter writes it, which keeps the
   * dirty flag and the rebind in step with the value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.recyclerview.widget.RecyclerView dataRec,
      android.widget.TextView tvAddCountdown,
      android.widget.ImageView tvModeGrid,
      android.widget.ImageView tvModeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataRec = dataRec;
    this.tvAddCountdown = tvAddCountdown;
    this.tvModeGrid = tvModeGrid;
    this.tvModeList = tvModeList;
  }

  /**
   * An implementation stores the listener, marks it dirty and requests a rebind; reading it back
   * through the getter never touches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  /**
   * For a view tree already inflated from fra_main_02.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain02Binding) bind(component, view, R.layout.fra_main_02);
  }
}
