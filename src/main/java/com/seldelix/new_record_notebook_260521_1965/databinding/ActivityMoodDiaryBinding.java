/*
 * Binds the mood diary layout to typed view fields and keeps one click listener for its views. New
 * trees come from inflate using R.layout.activity_mood_diary, and existing trees are wrapped with
 * bind. Overloads that take no component fall back to DataBindingUtil's default. The listener is
 * stored here, and the concrete subclass's setter schedules the pass that applies it.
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

public abstract class ActivityMoodDiaryBinding extends ViewDataBinding {
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivAddDiary;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recDiary;

  /**
   * The value last handed to setOnClickListener, or null if it has never been called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMoodDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivAddDiary,
      android.widget.LinearLayout llEmpty,
      androidx.recyclerview.widget.RecyclerView recDiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAddDiary = ivAddDiary;
    this.llEmpty = llEmpty;
    this.recDiary = recDiary;
  }

  /**
   * Views receive the listener during the binding pass this call schedules, not immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the rules of LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMoodDiaryBinding>inflateInternal(inflater, R.layout.activity_mood_diary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent view, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityMoodDiaryBinding>inflateInternal(inflater, R.layout.activity_mood_diary, null, false, component);
  }

  public static ActivityMoodDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoodDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_mood_diary tree for the cast to hold.
    return (ActivityMoodDiaryBinding) bind(component, view, R.layout.activity_mood_diary);
  }
}
