/*
 * Declares typed handles for the main screen's page pager and its three radio buttons, plus static
 * entry points that inflate or attach that layout. It declares no bindable variables, so callers
 * use it only for direct view access. Overloads without a component argument forward with
 * DataBindingUtil's default component to their deprecated twins, which pass the layout id to
 * ViewDataBinding.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The pager and the radio buttons are only held here. Syncing the pager's page with the checked
   * button is left to the caller.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainPage;

  @NonNull
  public final android.widget.RadioButton rbMy;

  @NonNull
  public final android.widget.RadioButton rbOne;

  @NonNull
  public final android.widget.RadioButton rbTwo;

  /**
   * The views arrive already cast by the implementation from its slot array. _localFieldCount
   * sizes the parent's table of observed objects.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 mainPage,
      android.widget.RadioButton rbMy,
      android.widget.RadioButton rbOne,
      android.widget.RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters. With true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Attaches to an already inflated main layout without inflating it again.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
