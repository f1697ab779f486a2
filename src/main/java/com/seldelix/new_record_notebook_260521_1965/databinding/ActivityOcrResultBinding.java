/*
 * Typed handle on the activity_ocr_result layout. It holds a list, an embedded title binding, a
 * source image, three text views and one bindable click listener. Static factories inflate the
 * layout or bind an existing view, and all of them go through the data binding runtime with that
 * one layout resource. The concrete subclass later spreads the listener over the copy text, the
 * export text and the title binding.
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

public abstract class ActivityOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRec;

  /**
   * A nested binding for the included title layout, not a plain view. Because of that, the
   * listener and the lifecycle owner have to be passed down to it.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivSource;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvExport;

  /**
   * Read back by getOnClickListener. Only the subclass setter writes it, and that setter also
   * schedules the pass that hands it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 as _localFieldCount so that the nested title binding can be observed.
   */
  protected ActivityOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dataRec,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivSource,
      android.widget.TextView tvCopy,
      android.widget.TextView tvEmpty,
      android.widget.TextView tvExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.include = include;
    this.ivSource = ivSource;
    this.tvCopy = tvCopy;
    this.tvEmpty = tvEmpty;
    this.tvExport = tvExport;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component in place of the default. The three-argument overload
   * ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrResultBinding>inflateInternal(inflater, R.layout.activity_ocr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrResultBinding>inflateInternal(inflater, R.layout.activity_ocr_result, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_ocr_result, using the default component.
   */
  public static ActivityOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcrResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOcrResultBinding) bind(component, view, R.layout.activity_ocr_result);
  }
}
