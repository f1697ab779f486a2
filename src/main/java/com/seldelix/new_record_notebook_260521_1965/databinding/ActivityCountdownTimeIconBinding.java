/*
 * Declares the view fields and inflate and bind entry points for the countdown time icon layout.
 * It holds six RecyclerViews, an icon, a save text view and the included title binding. Each field
 * is final and set once by the constructor, and the click listener is stored in a protected
 * bindable field that a subclass writes.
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

public abstract class ActivityCountdownTimeIconBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView csRec;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cwRec;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gzRec;

  @NonNull
  public final android.widget.ImageView icIcon;

  @NonNull
  public final android.widget.TextView icSave;

  /**
   * The included title layout's own binding object, with its own rebind cycle.
   */
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView jnRec;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mbRec;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView xxRec;

  /**
   * The listener last given to setOnClickListener. It is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its slot views in exactly
   * this sequence. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  protected ActivityCountdownTimeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView csRec,
      androidx.recyclerview.widget.RecyclerView cwRec,
      androidx.recyclerview.widget.RecyclerView gzRec,
      android.widget.ImageView icIcon,
      android.widget.TextView icSave,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      androidx.recyclerview.widget.RecyclerView jnRec,
      androidx.recyclerview.widget.RecyclerView mbRec,
      androidx.recyclerview.widget.RecyclerView xxRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csRec = csRec;
    this.cwRec = cwRec;
    this.gzRec = gzRec;
    this.icIcon = icIcon;
    this.icSave = icSave;
    this.include = include;
    this.jnRec = jnRec;
    this.mbRec = mbRec;
    this.xxRec = xxRec;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCountdownTimeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownTimeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ActivityCountdownTimeIconBinding>inflateInternal(inflater, R.layout.activity_countdown_time_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountdownTimeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountdownTimeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCountdownTimeIconBinding>inflateInternal(inflater, R.layout.activity_countdown_time_icon, null, false, component);
  }

  public static ActivityCountdownTimeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountdownTimeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityCountdownTimeIconBinding) bind(component, view, R.layout.activity_countdown_time_icon);
  }
}
