/*
 * Holds typed references to the views of the mood diary edit layout and one bindable click
 * listener. It also offers static inflate and bind entry points, which all go through the data
 * binding library with the activity_mood_diary_edit layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the overloads that take one. A
 * concrete subclass implements setOnClickListener, while this class only stores the listener and
 * returns it from the getter.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public abstract class ActivityMoodDiaryEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDatePicker;

  @NonNull
  public final ConstraintLayout clUploadImage;

  @NonNull
  public final EditText etContent;

  /**
   * This is the binding of the included title layout, not a plain view, and the subclass forwards
   * the shared listener into it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final ImageView ivUploadPreview;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvSaveDiary;

  @NonNull
  public final TextView tvUploadText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores views that the subclass has already located. _localFieldCount tells the base class how
   * many observed fields to track, and the subclass passes 1 for the included title binding.
   */
  protected ActivityMoodDiaryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDatePicker, ConstraintLayout clUploadImage, EditText etContent,
      LayoutTitleBinding include, ImageView ivUploadIcon, ImageView ivUploadPreview,
      TextView tvDateValue, TextView tvSaveDiary, TextView tvUploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDatePicker = clDatePicker;
    this.clUploadImage = clUploadImage;
    this.etContent = etContent;
    this.include = include;
    this.ivUploadIcon = ivUploadIcon;
    this.ivUploadPreview = ivUploadPreview;
    this.tvDateValue = tvDateValue;
    this.tvSaveDiary = tvSaveDiary;
    this.tvUploadText = tvUploadText;
  }

  /**
   * The subclass implementation also marks the listener dirty and requests a rebind, so writing
   * mOnClickListener directly would never reach the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMoodDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoodDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityMoodDiaryEditBinding>inflateInternal(inflater, R.layout.activity_mood_diary_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoodDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodDiaryEditBinding>inflateInternal(inflater, R.layout.activity_mood_diary_edit, root, attachToRoot, component);
  }

  public static ActivityMoodDiaryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoodDiaryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists and was inflated from activity_mood_diary_edit. The cast
    // relies on the base class producing this type for that layout id.
    return (ActivityMoodDiaryEditBinding)bind(component, view, R.layout.activity_mood_diary_edit);
  }
}
