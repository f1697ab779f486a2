/*
 * Gives typed access to the count, name and color views of the item_note_category layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind.
 * bind resolves each id in turn and builds the holder only when all three are present; otherwise
 * it throws with the missing id's resource name.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class ItemNoteCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView viewColor;

  private ItemNoteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryCount, @NonNull TextView tvCategoryName,
      @NonNull TextView viewColor) {
    this.rootView = rootView;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true the root is added to it by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_note_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view ends the search, and id still holds its id. So with tv_category_name
    // missing, the message reports that name and not view_color.
    missingId: {
      id = R.id.tv_category_count;
      TextView tvCategoryCount = rootView.findViewById(id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.view_color;
      TextView viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNoteCategoryBinding((ConstraintLayout) rootView, tvCategoryCount,
          tvCategoryName, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
