/*
 * Binds the item_mood_diary layout to six typed view references: a cover image, a more icon, and
 * paired content and time text views whose names end in Image or Text. Callers reach bind either
 * directly with an existing view or through the inflate overloads, which inflate the layout first.
 * All six views are required, and the holder is built only when every lookup succeeds.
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

public final class ItemMoodDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoodCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMoodContentImage;

  @NonNull
  public final TextView tvMoodContentText;

  @NonNull
  public final TextView tvMoodTimeImage;

  @NonNull
  public final TextView tvMoodTimeText;

  private ItemMoodDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMoodCover,
      @NonNull ImageView ivMore, @NonNull TextView tvMoodContentImage,
      @NonNull TextView tvMoodContentText, @NonNull TextView tvMoodTimeImage,
      @NonNull TextView tvMoodTimeText) {
    this.rootView = rootView;
    this.ivMoodCover = ivMoodCover;
    this.ivMore = ivMore;
    this.tvMoodContentImage = tvMoodContentImage;
    this.tvMoodContentText = tvMoodContentText;
    this.tvMoodTimeImage = tvMoodTimeImage;
    this.tvMoodTimeText = tvMoodTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. When attachToParent is true the root is also
    // added to it by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mood_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and id still holds that miss. For
    // example, when iv_more is absent the cover lookup has already passed and the message names
    // iv_more.
    missingId: {
      id = R.id.iv_mood_cover;
      ImageView ivMoodCover = rootView.findViewById(id);
      if (ivMoodCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_mood_content_image;
      TextView tvMoodContentImage = rootView.findViewById(id);
      if (tvMoodContentImage == null) {
        break missingId;
      }

      id = R.id.tv_mood_content_text;
      TextView tvMoodContentText = rootView.findViewById(id);
      if (tvMoodContentText == null) {
        break missingId;
      }

      id = R.id.tv_mood_time_image;
      TextView tvMoodTimeImage = rootView.findViewById(id);
      if (tvMoodTimeImage == null) {
        break missingId;
      }

      id = R.id.tv_mood_time_text;
      TextView tvMoodTimeText = rootView.findViewById(id);
      if (tvMoodTimeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemMoodDiaryBinding((ConstraintLayout) rootView, ivMoodCover, ivMore,
          tvMoodContentImage, tvMoodContentText, tvMoodTimeImage, tvMoodTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
