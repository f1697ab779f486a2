/*
 * Wraps a media thumbnail item whose root is a FrameLayout. It exposes a selectable area, a
 * rounded cover image, a selection image and a duration label. inflate creates the view and calls
 * bind. bind uses the root as flMediaRoot and finds the four children by id in a fixed order,
 * throwing on the first one absent. The result holds only final references set in the private
 * constructor.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCompressMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind takes it straight from the root without
   * a lookup.
   */
  @NonNull
  public final FrameLayout flMediaRoot;

  @NonNull
  public final FrameLayout flSelectArea;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDuration;

  private ItemCompressMediaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMediaRoot, @NonNull FrameLayout flSelectArea,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivSelected,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.flMediaRoot = flMediaRoot;
    this.flSelectArea = flSelectArea;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompressMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompressMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. It happens through addView only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_compress_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompressMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast of the root cannot trigger the missing-id path. A root of another type throws
      // ClassCastException here.
      FrameLayout flMediaRoot = (FrameLayout) rootView;

      id = R.id.fl_select_area;
      FrameLayout flSelectArea = (FrameLayout) rootView.findViewById(id);
      if (flSelectArea == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The cover must be a RoundedImageView from the makeramen library. A plain ImageView under
      // iv_cover would fail this cast.
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemCompressMediaBinding((FrameLayout) rootView, flMediaRoot, flSelectArea, ivCover,
          ivSelected, tvDuration);
    }
    // Reports only the first absent id in lookup order, named through getResourceName, as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
