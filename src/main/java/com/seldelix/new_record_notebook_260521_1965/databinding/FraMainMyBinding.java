/*
 * Declares the binding for the fra_main_my layout, which exposes seven LinearLayout rows, a Switch
 * and a TextView as final fields, plus one bindable click listener. The concrete subclass supplies
 * these views from its mapped bindings. It also implements the setter so that a new listener
 * reaches the rows on the next rebind. The static inflate overloads build the binding from the
 * layout resource, and bind attaches to a view tree already inflated from it. Overloads without a
 * component fall back to DataBindingUtil's default.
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

public abstract class FraMainMyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout llMineAboutUs;

  @NonNull
  public final android.widget.LinearLayout llMineMessage;

  @NonNull
  public final android.widget.LinearLayout llMineTiaokuan;

  @NonNull
  public final android.widget.LinearLayout llMineYinsi;

  @NonNull
  public final android.widget.LinearLayout llPersonalInformationList;

  @NonNull
  public final android.widget.LinearLayout llPersonalInformationListShare;

  @NonNull
  public final android.widget.LinearLayout llYinsiSetting;

  /**
   * The Switch and the TextView are exposed for direct use; the subclass binds neither a listener
   * nor a value to them.
   */
  @NonNull
  public final android.widget.Switch stGxh;

  @NonNull
  public final android.widget.TextView txIcp;

  /**
   * Backing field for the bindable listener; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass fills these parameters from slots 1, 4, 3, 2, 6, 7, 5, 8 and 9 in that order, so
   * parameter order is not slot order.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMineAboutUs,
      android.widget.LinearLayout llMineMessage,
      android.widget.LinearLayout llMineTiaokuan,
      android.widget.LinearLayout llMineYinsi,
      android.widget.LinearLayout llPersonalInformationList,
      android.widget.LinearLayout llPersonalInformationListShare,
      android.widget.LinearLayout llYinsiSetting,
      android.widget.Switch stGxh,
      android.widget.TextView txIcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llPersonalInformationList = llPersonalInformationList;
    this.llPersonalInformationListShare = llPersonalInformationListShare;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.txIcp = txIcp;
  }

  /**
   * An implementation stores the listener, marks it dirty and requests a rebind so that the rows
   * pick it up.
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
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  /**
   * For a view tree already inflated from fra_main_my.
   */
  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainMyBinding) bind(component, view, R.layout.fra_main_my);
  }
}
