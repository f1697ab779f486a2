package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class PopupTodoCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recCategory;

  private PopupTodoCategorySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recCategory) {
    this.rootView = rootView;
    this.recCategory = recCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTodoCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTodoCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the popup root itself, and it is attached below
    // only on request.
    View root = inflater.inflate(R.layout.popup_todo_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTodoCategorySelectBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled exit; the id is repeated in the error path so the
    // message names it.
    RecyclerView recCategory = rootView.findViewById(R.id.rec_category);
    if (recCategory == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rec_category);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PopupTodoCategorySelectBinding((LinearLayout) rootView, recCategory);
  }
}
