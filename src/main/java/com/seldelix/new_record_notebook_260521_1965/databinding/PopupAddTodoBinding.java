package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class PopupAddTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final EditText etTodoTitle;

  @NonNull
  public final LinearLayout llReminderGroup;

  @NonNull
  public final LinearLayout llUrgentGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventLabel;

  @NonNull
  public final TextView tvNotUrgent;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvReminderNoRepeat;

  @NonNull
  public final TextView tvReminderOnTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUrgent;

  private PopupAddTodoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCategory,
      @NonNull ConstraintLayout clDate, @NonNull EditText etTodoTitle,
      @NonNull LinearLayout llReminderGroup, @NonNull LinearLayout llUrgentGroup,
      @NonNull TextView tvCancel, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvEventLabel, @NonNull TextView tvNotUrgent,
      @NonNull TextView tvPopupTitle, @NonNull TextView tvReminderNoRepeat,
      @NonNull TextView tvReminderOnTime, @NonNull TextView tvSave, @NonNull TextView tvUrgent) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.clDate = clDate;
    this.etTodoTitle = etTodoTitle;
    this.llReminderGroup = llReminderGroup;
    this.llUrgentGroup = llUrgentGroup;
    this.tvCancel = tvCancel;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvEventLabel = tvEventLabel;
    this.tvNotUrgent = tvNotUrgent;
    this.tvPopupTitle = tvPopupTitle;
    this.tvReminderNoRepeat = tvReminderNoRepeat;
    this.tvReminderOnTime = tvReminderOnTime;
    this.tvSave = tvSave;
    this.tvUrgent = tvUrgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params have no container to be
    // resolved against; use the three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams for the root
    // while the call still returns the popup's own root view, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popup_add_todo, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit: each failed lookup breaks out with id still
    // holding the missing view's id, and only a full set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.cl_category;
      // Lookups run in field order, so if several views are missing the exception names the first
      // one, starting with cl_category.
      ConstraintLayout clCategory = rootView.findViewById(id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.et_todo_title;
      EditText etTodoTitle = rootView.findViewById(id);
      if (etTodoTitle == null) {
        break missingId;
      }

      id = R.id.ll_reminder_group;
      LinearLayout llReminderGroup = rootView.findViewById(id);
      if (llReminderGroup == null) {
        break missingId;
      }

      id = R.id.ll_urgent_group;
      LinearLayout llUrgentGroup = rootView.findViewById(id);
      if (llUrgentGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_label;
      TextView tvEventLabel = rootView.findViewById(id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tv_not_urgent;
      TextView tvNotUrgent = rootView.findViewById(id);
      if (tvNotUrgent == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = rootView.findViewById(id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder_no_repeat;
      TextView tvReminderNoRepeat = rootView.findViewById(id);
      if (tvReminderNoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_reminder_on_time;
      TextView tvReminderOnTime = rootView.findViewById(id);
      if (tvReminderOnTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_urgent;
      TextView tvUrgent = rootView.findViewById(id);
      if (tvUrgent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new PopupAddTodoBinding((LinearLayout) rootView, clCategory, clDate, etTodoTitle,
          llReminderGroup, llUrgentGroup, tvCancel, tvCategory, tvDate, tvEventLabel, tvNotUrgent,
          tvPopupTitle, tvReminderNoRepeat, tvReminderOnTime, tvSave, tvUrgent);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/tv_save
    // if that lookup was the one that failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
