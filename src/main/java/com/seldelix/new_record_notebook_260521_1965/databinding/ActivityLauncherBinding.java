/*
 * Declares typed handles for the launch screen's background, container, overlay view and skip
 * button, plus static entry points that inflate or attach that layout. It declares no bindable
 * variables, so it only gives callers direct access to those views. The overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, which
 * hand the layout id to ViewDataBinding.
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

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBg;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.view.View masker;

  /**
   * The layout element must be of this type, because the implementation casts its mapped view to
   * it.
   */
  @NonNull
  public final com.brarefen.basecore.view.SplashSkipButton skipBtn;

  /**
   * conBg is the layout's root view, so it is passed in alongside the three child views.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout conBg,
      android.widget.FrameLayout container,
      android.view.View masker,
      com.brarefen.basecore.view.SplashSkipButton skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.container = container;
    this.masker = masker;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters. With true, the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  /**
   * Attaches to an already inflated launch layout without inflating it again.
   */
  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLauncherBinding) bind(component, view, R.layout.activity_launcher);
  }
}
