/*
 * Gives typed access to the views of the popup_add_memo_category layout: a name field, twelve icon
 * images plus an icon preview, save and cancel text views, and twelve colour views. Callers either
 * inflate the layout through one of the inflate methods or pass an existing view tree to bind.
 * Both paths end in bind, which finds each view by id and only then calls the private constructor.
 * Every field is final and set once, so a binding refers to exactly one view tree for its
 * lifetime. A missing view makes bind throw with that view's resource name rather than return a
 * binding with null fields.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

/**
 * Instances exist only through bind, since the constructor is private; the public fields mirror
 * the ids bind requires, so adding a field also means adding its lookup and its constructor
 * argument.
 */
public final class PopupAddMemoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCategoryName;

  /**
   * The numbered icon images are separate fields, not an array, so code that treats them as a
   * group must name each one; this series runs from 1 to 12.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon10;

  @NonNull
  public final ImageView ivIcon11;

  @NonNull
  public final ImageView ivIcon12;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final ImageView ivIcon9;

  @NonNull
  public final ImageView ivIconPreview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Colour views are typed as plain View, so only View methods are available without a cast;
   * unlike the fourteen colours in the category popup, this series stops at 12.
   */
  @NonNull
  public final View viewColor1;

  @NonNull
  public final View viewColor10;

  @NonNull
  public final View viewColor11;

  @NonNull
  public final View viewColor12;

  @NonNull
  public final View viewColor2;

  @NonNull
  public final View viewColor3;

  @NonNull
  public final View viewColor4;

  @NonNull
  public final View viewColor5;

  @NonNull
  public final View viewColor6;

  @NonNull
  public final View viewColor7;

  @NonNull
  public final View viewColor8;

  @NonNull
  public final View viewColor9;

  /**
   * Stores the arguments without checks of its own; bind has already rejected nulls, which is what
   * makes the NonNull field annotations hold.
   */
  private PopupAddMemoCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCategoryName, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon10,
      @NonNull ImageView ivIcon11, @NonNull ImageView ivIcon12, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivIcon6, @NonNull ImageView ivIcon7, @NonNull ImageView ivIcon8,
      @NonNull ImageView ivIcon9, @NonNull ImageView ivIconPreview, @NonNull TextView tvCancel,
      @NonNull TextView tvSave, @NonNull View viewColor1, @NonNull View viewColor10,
      @NonNull View viewColor11, @NonNull View viewColor12, @NonNull View viewColor2,
      @NonNull View viewColor3, @NonNull View viewColor4, @NonNull View viewColor5,
      @NonNull View viewColor6, @NonNull View viewColor7, @NonNull View viewColor8,
      @NonNull View viewColor9) {
    this.rootView = rootView;
    this.etCategoryName = etCategoryName;
    this.ivIcon1 = ivIcon1;
    this.ivIcon10 = ivIcon10;
    this.ivIcon11 = ivIcon11;
    this.ivIcon12 = ivIcon12;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.ivIcon9 = ivIcon9;
    this.ivIconPreview = ivIconPreview;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.viewColor1 = viewColor1;
    this.viewColor10 = viewColor10;
    this.viewColor11 = viewColor11;
    this.viewColor12 = viewColor12;
    this.viewColor2 = viewColor2;
    this.viewColor3 = viewColor3;
    this.viewColor4 = viewColor4;
    this.viewColor5 = viewColor5;
    this.viewColor6 = viewColor6;
    this.viewColor7 = viewColor7;
    this.viewColor8 = viewColor8;
    this.viewColor9 = viewColor9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static PopupAddMemoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddMemoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns this layout's root rather than
    // parent, which bind needs; parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.popup_add_memo_category, parent, false);
    // Passing true with a null parent fails here at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, as long as its subtree holds all the required ids and the view
   * itself is a LinearLayout.
   */
  @NonNull
  public static PopupAddMemoCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, so after a break id names the view that was
    // missing; lookups stop at the first gap, so any later missing views go unreported.
    missingId: {
      id = R.id.et_category_name;
      EditText etCategoryName = rootView.findViewById(id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      // The order follows the text sorting of the names, putting iv_icon_10 to iv_icon_12 before
      // iv_icon_2, and the colour views likewise; it matters only for which missing id is reported
      // first.
      id = R.id.iv_icon_10;
      ImageView ivIcon10 = rootView.findViewById(id);
      if (ivIcon10 == null) {
        break missingId;
      }

      id = R.id.iv_icon_11;
      ImageView ivIcon11 = rootView.findViewById(id);
      if (ivIcon11 == null) {
        break missingId;
      }

      id = R.id.iv_icon_12;
      ImageView ivIcon12 = rootView.findViewById(id);
      if (ivIcon12 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_6;
      ImageView ivIcon6 = rootView.findViewById(id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_icon_7;
      ImageView ivIcon7 = rootView.findViewById(id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_icon_8;
      ImageView ivIcon8 = rootView.findViewById(id);
      if (ivIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_icon_9;
      ImageView ivIcon9 = rootView.findViewById(id);
      if (ivIcon9 == null) {
        break missingId;
      }

      id = R.id.iv_icon_preview;
      ImageView ivIconPreview = rootView.findViewById(id);
      if (ivIconPreview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_color_1;
      View viewColor1 = rootView.findViewById(id);
      if (viewColor1 == null) {
        break missingId;
      }

      id = R.id.view_color_10;
      View viewColor10 = rootView.findViewById(id);
      if (viewColor10 == null) {
        break missingId;
      }

      id = R.id.view_color_11;
      View viewColor11 = rootView.findViewById(id);
      if (viewColor11 == null) {
        break missingId;
      }

      id = R.id.view_color_12;
      View viewColor12 = rootView.findViewById(id);
      if (viewColor12 == null) {
        break missingId;
      }

      id = R.id.view_color_2;
      View viewColor2 = rootView.findViewById(id);
      if (viewColor2 == null) {
        break missingId;
      }

      id = R.id.view_color_3;
      View viewColor3 = rootView.findViewById(id);
      if (viewColor3 == null) {
        break missingId;
      }

      id = R.id.view_color_4;
      View viewColor4 = rootView.findViewById(id);
      if (viewColor4 == null) {
        break missingId;
      }

      id = R.id.view_color_5;
      View viewColor5 = rootView.findViewById(id);
      if (viewColor5 == null) {
        break missingId;
      }

      id = R.id.view_color_6;
      View viewColor6 = rootView.findViewById(id);
      if (viewColor6 == null) {
        break missingId;
      }

      id = R.id.view_color_7;
      View viewColor7 = rootView.findViewById(id);
      if (viewColor7 == null) {
        break missingId;
      }

      id = R.id.view_color_8;
      View viewColor8 = rootView.findViewById(id);
      if (viewColor8 == null) {
        break missingId;
      }

      id = R.id.view_color_9;
      View viewColor9 = rootView.findViewById(id);
      if (viewColor9 == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked earlier, so a root of another type fails with
      // ClassCastException only after all twenty-nine lookups have passed.
      return new PopupAddMemoCategoryBinding((LinearLayout) rootView, etCategoryName, ivIcon1,
          ivIcon10, ivIcon11, ivIcon12, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6, ivIcon7,
          ivIcon8, ivIcon9, ivIconPreview, tvCancel, tvSave, viewColor1, viewColor10, viewColor11,
          viewColor12, viewColor2, viewColor3, viewColor4, viewColor5, viewColor6, viewColor7,
          viewColor8, viewColor9);
    }
    // For example, if iv_icon_preview is absent, id still holds its value here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
