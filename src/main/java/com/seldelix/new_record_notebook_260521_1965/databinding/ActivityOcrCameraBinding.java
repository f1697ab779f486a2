/*
 * Gives typed access to the three views of the activity_ocr_camera layout and one bindable click
 * listener. It also offers static factories that inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the library bind call
 * with that same layout resource, so the data binding runtime picks the concrete subclass. Callers
 * then set the listener, and the listener reaches the views on the next binding pass.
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

public abstract class ActivityOcrCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivKuaimen;

  @NonNull
  public final androidx.camera.view.PreviewView surfacePreview;

  /**
   * getOnClickListener reads this field and the subclass setter writes it. It stays null until a
   * listener is set, and a null value is passed to the views as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views it is handed and forwards the local field count. The caller finds the
   * views in the inflated tree before this runs.
   */
  protected ActivityOcrCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivKuaimen,
      androidx.camera.view.PreviewView surfacePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivKuaimen = ivKuaimen;
    this.surfacePreview = surfacePreview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityOcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component. The three-argument overload forwards here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityOcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrCameraBinding>inflateInternal(inflater, R.layout.activity_ocr_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOcrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrCameraBinding>inflateInternal(inflater, R.layout.activity_ocr_camera, null, false, component);
  }

  /**
   * For a view already inflated from activity_ocr_camera. The cast in the overload below relies on
   * that layout match.
   */
  public static ActivityOcrCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcrCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOcrCameraBinding) bind(component, view, R.layout.activity_ocr_camera);
  }
}
