/*
 * View binding for dialog_countdown_repeat that finds two RecyclerViews and a TextView by ID and
 * keeps them with the ConstraintLayout root. inflate always inflates with attachToRoot set to
 * false, adds the root to the parent itself when asked, and then hands the tree to bind. bind
 * checks each ID in turn and fails with a NullPointerException that names the first one missing.
 * No data binding or rebinding takes place; the fields are plain references.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class DialogCountdownRepeatBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final TextView text1;

  private DialogCountdownRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params. Passing false ensures the returned view
    // is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_countdown_repeat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownRepeatBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break the message names exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.recyclerView_left;
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView_right;
      RecyclerView recyclerViewRight = rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new DialogCountdownRepeatBinding((ConstraintLayout) rootView, recyclerViewLeft,
          recyclerViewRight, text1);
    }
    // getResourceName returns the package:type/name form, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
