/*
 * Exposes the views of the note list layout as typed fields and holds one click listener meant for
 * them. inflate builds a new tree from R.layout.activity_memo_note_list, while bind wraps a tree
 * that already exists. Overloads that take no component use DataBindingUtil's default one. The
 * concrete subclass implements setOnClickListener and moves the stored listener onto the views
 * during its binding pass.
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

public abstract class ActivityMemoNoteListBinding extends ViewDataBinding {
  @NonNull
  public final com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include;

  @NonNull
  public final android.widget.ImageView ivAddNote;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recNote;

  /**
   * Holds the listener last passed to setOnClickListener, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMemoNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.seldelix.new_record_notebook_260521_1965.databinding.LayoutTitleBinding include,
      android.widget.ImageView ivAddNote,
      android.widget.LinearLayout llEmpty,
      androidx.recyclerview.widget.RecyclerView recNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAddNote = ivAddNote;
    this.llEmpty = llEmpty;
    this.recNote = recNote;
  }

  /**
   * The setter stores the listener and schedules a pass, so the views see it only after that pass
   * runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMemoNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemoNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMemoNoteListBinding>inflateInternal(inflater, R.layout.activity_memo_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemoNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemoNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ActivityMemoNoteListBinding>inflateInternal(inflater, R.layout.activity_memo_note_list, null, false, component);
  }

  public static ActivityMemoNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemoNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_memo_note_list tree.
    return (ActivityMemoNoteListBinding) bind(component, view, R.layout.activity_memo_note_list);
  }
}
