/*
 * Holds typed references to every view of the note editing layout and one bindable click listener.
 * Static inflate and bind entry points go through the data binding library with the
 * activity_note_edit layout. The views form groups: a top bar with back, undo, redo and save,
 * title and content editors inside a scroll view, and a bottom tool row. Further groups hold font
 * size, inline style and alignment controls, recording controls and clip lists, and two rows of
 * eight colour swatches. No field is an included layout binding, so every field is a plain view.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;
import com.google.android.flexbox.FlexboxLayout;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityNoteEditBinding extends ViewDataBinding {
  /**
   * The bottom tool row is a FlexboxLayout, while the other cl fields are ConstraintLayouts.
   */
  @NonNull
  public final FlexboxLayout clBottomTools;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flRecordWaveClip;

  @NonNull
  public final LinearLayout hsvTextSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFontMinus;

  @NonNull
  public final ImageView ivFontPlus;

  @NonNull
  public final ImageView ivRecordAction;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivToolFont;

  @NonNull
  public final ImageView ivToolPic;

  @NonNull
  public final ImageView ivToolSkinBg;

  @NonNull
  public final ImageView ivToolSubscript;

  @NonNull
  public final ImageView ivToolSuperscript;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llAudioClipList;

  @NonNull
  public final LinearLayout llFontSetting;

  @NonNull
  public final LinearLayout llRecordSetting;

  @NonNull
  public final LinearLayout llRecordWaveTrack;

  @NonNull
  public final SeekBar seekFontSize;

  /**
   * StatusBarView comes from a separate common widget package, and this binding only stores the
   * reference.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ScrollView svContent;

  /**
   * The alignment and inline style controls are ImageViews despite their tv prefix, so text
   * methods such as setText are not available on them.
   */
  @NonNull
  public final ImageView tvAlignCenter;

  @NonNull
  public final ImageView tvAlignFill;

  @NonNull
  public final ImageView tvAlignLeft;

  @NonNull
  public final ImageView tvAlignRight;

  @NonNull
  public final ImageView tvInlineBold;

  @NonNull
  public final ImageView tvInlineItalic;

  @NonNull
  public final ImageView tvInlineStrike;

  @NonNull
  public final ImageView tvInlineUnderline;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvWordCount;

  /**
   * This is the first of eight background swatches. Each swatch is typed as a plain View, so this
   * binding gives no colour-specific API for it.
   */
  @NonNull
  public final View viewBgColor1;

  @NonNull
  public final View viewBgColor2;

  @NonNull
  public final View viewBgColor3;

  @NonNull
  public final View viewBgColor4;

  @NonNull
  public final View viewBgColor5;

  @NonNull
  public final View viewBgColor6;

  @NonNull
  public final View viewBgColor7;

  @NonNull
  public final View viewBgColor8;

  /**
   * The text colour swatches mirror the background set with eight plain Views numbered 1 to 8.
   * Index 1 here and index 1 there are separate views.
   */
  @NonNull
  public final View viewTextColor1;

  @NonNull
  public final View viewTextColor2;

  @NonNull
  public final View viewTextColor3;

  @NonNull
  public final View viewTextColor4;

  @NonNull
  public final View viewTextColor5;

  @NonNull
  public final View viewTextColor6;

  @NonNull
  public final View viewTextColor7;

  @NonNull
  public final View viewTextColor8;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical field order. A subclass must pass views in exactly this order,
   * because many share a type, and a swapped argument would still compile but wire the wrong view.
   */
  protected ActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout clBottomTools, ConstraintLayout clRoot, ConstraintLayout clTopBar,
      EditText etContent, EditText etTitle, FrameLayout flRecordWaveClip,
      LinearLayout hsvTextSetting, ImageView ivBack, ImageView ivFontMinus, ImageView ivFontPlus,
      ImageView ivRecordAction, ImageView ivRedo, ImageView ivSave, ImageView ivToolFont,
      ImageView ivToolPic, ImageView ivToolSkinBg, ImageView ivToolSubscript,
      ImageView ivToolSuperscript, ImageView ivUndo, LinearLayout llAudioClipList,
      LinearLayout llFontSetting, LinearLayout llRecordSetting, LinearLayout llRecordWaveTrack,
      SeekBar seekFontSize, StatusBarView statusBarView, ScrollView svContent,
      ImageView tvAlignCenter, ImageView tvAlignFill, ImageView tvAlignLeft,
      ImageView tvAlignRight, ImageView tvInlineBold, ImageView tvInlineItalic,
      ImageView tvInlineStrike, ImageView tvInlineUnderline, TextView tvRecordStatus,
      TextView tvWordCount, View viewBgColor1, View viewBgColor2, View viewBgColor3,
      View viewBgColor4, View viewBgColor5, View viewBgColor6, View viewBgColor7,
      View viewBgColor8, View viewTextColor1, View viewTextColor2, View viewTextColor3,
      View viewTextColor4, View viewTextColor5, View viewTextColor6, View viewTextColor7,
      View viewTextColor8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomTools = clBottomTools;
    this.clRoot = clRoot;
    this.clTopBar = clTopBar;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flRecordWaveClip = flRecordWaveClip;
    this.hsvTextSetting = hsvTextSetting;
    this.ivBack = ivBack;
    this.ivFontMinus = ivFontMinus;
    this.ivFontPlus = ivFontPlus;
    this.ivRecordAction = ivRecordAction;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivToolFont = ivToolFont;
    this.ivToolPic = ivToolPic;
    this.ivToolSkinBg = ivToolSkinBg;
    this.ivToolSubscript = ivToolSubscript;
    this.ivToolSuperscript = ivToolSuperscript;
    this.ivUndo = ivUndo;
    this.llAudioClipList = llAudioClipList;
    this.llFontSetting = llFontSetting;
    this.llRecordSetting = llRecordSetting;
    this.llRecordWaveTrack = llRecordWaveTrack;
    this.seekFontSize = seekFontSize;
    this.statusBarView = statusBarView;
    this.svContent = svContent;
    this.tvAlignCenter = tvAlignCenter;
    this.tvAlignFill = tvAlignFill;
    this.tvAlignLeft = tvAlignLeft;
    this.tvAlignRight = tvAlignRight;
    this.tvInlineBold = tvInlineBold;
    this.tvInlineItalic = tvInlineItalic;
    this.tvInlineStrike = tvInlineStrike;
    this.tvInlineUnderline = tvInlineUnderline;
    this.tvRecordStatus = tvRecordStatus;
    this.tvWordCount = tvWordCount;
    this.viewBgColor1 = viewBgColor1;
    this.viewBgColor2 = viewBgColor2;
    this.viewBgColor3 = viewBgColor3;
    this.viewBgColor4 = viewBgColor4;
    this.viewBgColor5 = viewBgColor5;
    this.viewBgColor6 = viewBgColor6;
    this.viewBgColor7 = viewBgColor7;
    this.viewBgColor8 = viewBgColor8;
    this.viewTextColor1 = viewTextColor1;
    this.viewTextColor2 = viewTextColor2;
    this.viewTextColor3 = viewTextColor3;
    this.viewTextColor4 = viewTextColor4;
    this.viewTextColor5 = viewTextColor5;
    this.viewTextColor6 = viewTextColor6;
    this.viewTextColor7 = viewTextColor7;
    this.viewTextColor8 = viewTextColor8;
  }

  /**
   * The implementation is left to a concrete subclass, which is expected to store the listener and
   * apply it to the views. Assigning mOnClickListener alone does not reach them.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag pass straight through. When attachToRoot is true, the layout is
    // added to root during inflation.
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, root, attachToRoot, component);
  }

  /**
   * Binds to a view that already exists, using the default component.
   */
  public static ActivityNoteEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class producing this type for the activity_note_edit layout id.
    return (ActivityNoteEditBinding)bind(component, view, R.layout.activity_note_edit);
  }
}
