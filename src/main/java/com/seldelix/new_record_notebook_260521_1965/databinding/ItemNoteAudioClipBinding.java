/*
 * Declares the data-binding holder for the item_note_audio_clip layout: typed references to a mute
 * icon, a play/pause icon, a progress seek bar and a time label, plus one bindable click listener.
 * The static inflate and bind methods all route into ViewDataBinding's inflateInternal or bind
 * with this layout id. When no component is passed they use DataBindingUtil's default one. Storing
 * and applying the listener is left to ItemNoteAudioClipBindingImpl.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public abstract class ItemNoteAudioClipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioMute;

  @NonNull
  public final ImageView ivAudioPlayPause;

  @NonNull
  public final SeekBar seekAudioProgress;

  @NonNull
  public final TextView tvAudioTime;

  /**
   * Holds the listener last set through setOnClickListener, and the getter below returns it. It
   * stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemNoteAudioClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioMute, ImageView ivAudioPlayPause, SeekBar seekAudioProgress,
      TextView tvAudioTime) {
    // The component, root and observable field count go to ViewDataBinding; the Impl passes 0 for
    // the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioMute = ivAudioMute;
    this.ivAudioPlayPause = ivAudioPlayPause;
    this.seekAudioProgress = seekAudioProgress;
    this.tvAudioTime = tvAudioTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemNoteAudioClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteAudioClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteAudioClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads pass the layout id so ViewDataBinding can inflate it and create
    // the matching binding. The non-deprecated overloads reach them with the default component.
    return ViewDataBinding.<ItemNoteAudioClipBinding>inflateInternal(inflater, R.layout.item_note_audio_clip, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoteAudioClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteAudioClipBinding>inflateInternal(inflater, R.layout.item_note_audio_clip, null, false, component);
  }

  public static ItemNoteAudioClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteAudioClipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteAudioClipBinding)bind(component, view, R.layout.item_note_audio_clip);
  }
}
