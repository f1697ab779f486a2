/*
 * Wraps a file-entry item layout, exposing its root, a selectable area, two images and two text
 * views as typed fields. The inflate overloads create the view and pass it to bind. bind takes the
 * root directly and resolves the other five by id. Any absent child stops binding with an
 * exception that names its id. The fields are final and set only through the private constructor.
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

public final class ItemCompressFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself here rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ConstraintLayout clSelectArea;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvName;

  private ItemCompressFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ConstraintLayout clSelectArea,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelected, @NonNull TextView tvMeta,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.clSelectArea = clSelectArea;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvMeta = tvMeta;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompressFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompressFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the code attaches manually when asked, so the binding
    // always wraps the item root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compress_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompressFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here, so this step cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id exception.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.cl_select_area;
      ConstraintLayout clSelectArea = (ConstraintLayout) rootView.findViewById(id);
      if (clSelectArea == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_meta;
      TextView tvMeta = (TextView) rootView.findViewById(id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clItemRoot, so both refer
      // to the same layout.
      return new ItemCompressFileBinding((ConstraintLayout) rootView, clItemRoot, clSelectArea,
          ivIcon, ivSelected, tvMeta, tvName);
    }
    // id still holds the last lookup attempted. For example, a layout without iv_selected produces
    // a message naming iv_selected, and tv_meta and tv_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
