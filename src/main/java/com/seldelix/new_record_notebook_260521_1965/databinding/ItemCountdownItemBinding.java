/*
 * Wraps a countdown list item, exposing a container, an icon and three text views as typed fields.
 * The inflate overloads create the view and pass it to bind. bind resolves all five by id in
 * order, so the container here is found by lookup rather than taken from the root. The first
 * absent id aborts binding with an exception. The holder is immutable after the private
 * constructor runs.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class ItemCountdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the file item binding, this container is found by id, so it need not be the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemTarget;

  @NonNull
  public final TextView tvItemTitle;

  private ItemCountdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivItemIcon,
      @NonNull TextView tvItemDay, @NonNull TextView tvItemTarget, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivItemIcon = ivItemIcon;
    this.tvItemDay = tvItemDay;
    this.tvItemTarget = tvItemTarget;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation rather than by the inflater.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_countdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the view it is called on, so cl_item_root may be the root itself
      // or a descendant. Either one satisfies this lookup.
      id = R.id.cl_item_root;
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = (ImageView) rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_day;
      TextView tvItemDay = (TextView) rootView.findViewById(id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_target;
      TextView tvItemTarget = (TextView) rootView.findViewById(id);
      if (tvItemTarget == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast separately and must itself be a
      // ConstraintLayout.
      return new ItemCountdownItemBinding((ConstraintLayout) rootView, clItemRoot, ivItemIcon,
          tvItemDay, tvItemTarget, tvItemTitle);
    }
    // Example: without tv_item_day, the break leaves id at that id, and the message names it.
    // tv_item_target and tv_item_title are then never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
