/*
 * Declares the binding for the layout_title layout, which exposes a back icon, a right icon, a
 * title text and a right-side text. It has three bindable values: a click listener, the right-side
 * text and the title text. Each value has a getter that returns the stored field and an abstract
 * setter. The subclass implements each setter to store the value, mark it dirty and schedule a
 * rebind. The static inflate and bind overloads create the binding from the layout resource,
 * falling back to DataBindingUtil's default component when none is given.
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

public abstract class LayoutTitleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivTitleBack;

  @NonNull
  public final android.widget.ImageView ivTitleRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleRight;

  /**
   * Listener that the subclass puts on both icons and on the right-side text.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Text that the subclass copies into tvTitleRight on rebind.
   */
  @Bindable
  protected String mTitleRight;

  /**
   * Text that the subclass copies into tvTitle on rebind.
   */
  @Bindable
  protected String mTitleStr;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTitleBack,
      android.widget.ImageView ivTitleRight,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Changing this value updates only the right-side text on the next rebind; the other views are
   * untouched unless their own values are also dirty.
   */
  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  /**
   * Changing this value updates only tvTitle on the next rebind.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  /**
   * For a view tree already inflated from layout_title.
   */
  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleBinding) bind(component, view, R.layout.layout_title);
  }
}
