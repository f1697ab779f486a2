/*
 * Holds typed references to the views of the popup_add_category layout, so callers use fields
 * instead of repeated id lookups. Either inflate method builds the view tree and hands its root to
 * bind, which finds the text field, three text views and fourteen colour views by id and then
 * calls the private constructor. bind can also be called directly on a view tree that was inflated
 * elsewhere. Every reference is final and set once, so a binding stays tied to the one view tree
 * it was built from. If any required view is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

/**
 * Instances can only come from the static factories, because the constructor is private and every
 * field is final.
 */
public final class PopupAddCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSave;

  /**
   * The colour entries are typed as plain View, so callers get only View methods such as
   * background or click handling without a cast; the numbered series runs from 1 to 14.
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
  public final View viewColor13;

  @NonNull
  public final View viewColor14;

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
   * Only bind calls this, and only after it has rejected every null lookup, which is what makes
   * the NonNull field annotations hold.
   */
  private PopupAddCategoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etCategoryName,
      @NonNull TextView tvCancel, @NonNull TextView tvPrefix, @NonNull TextView tvSave,
      @NonNull View viewColor1, @NonNull View viewColor10, @NonNull View viewColor11,
      @NonNull View viewColor12, @NonNull View viewColor13, @NonNull View viewColor14,
      @NonNull View viewColor2, @NonNull View viewColor3, @NonNull View viewColor4,
      @NonNull View viewColor5, @NonNull View viewColor6, @NonNull View viewColor7,
      @NonNull View viewColor8, @NonNull View viewColor9) {
    this.rootView = rootView;
    this.etCategoryName = etCategoryName;
    this.tvCancel = tvCancel;
    this.tvPrefix = tvPrefix;
    this.tvSave = tvSave;
    this.viewColor1 = viewColor1;
    this.viewColor10 = viewColor10;
    this.viewColor11 = viewColor11;
    this.viewColor12 = viewColor12;
    this.viewColor13 = viewColor13;
    this.viewColor14 = viewColor14;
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
   * With no parent, the root element's XML layout params are not resolved against any container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static PopupAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view, so the returned view is this layout's own root and not
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.popup_add_category, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, but the view itself must be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static PopupAddCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit: a failed lookup breaks out with id still set to the
    // missing view, so only the first absent view in lookup order is reported, even when several
    // are missing.
    missingId: {
      id = R.id.et_category_name;
      EditText etCategoryName = rootView.findViewById(id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = rootView.findViewById(id);
      if (tvPrefix == null) {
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

      // Lookups follow the text order of the names, so view_color_10 through view_color_14 are
      // checked before view_color_2; this only changes which id the error names.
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

      id = R.id.view_color_13;
      View viewColor13 = rootView.findViewById(id);
      if (viewColor13 == null) {
        break missingId;
      }

      id = R.id.view_color_14;
      View viewColor14 = rootView.findViewById(id);
      if (viewColor14 == null) {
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

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // LinearLayout.
      return new PopupAddCategoryBinding((LinearLayout) rootView, etCategoryName, tvCancel,
          tvPrefix, tvSave, viewColor1, viewColor10, viewColor11, viewColor12, viewColor13,
          viewColor14, viewColor2, viewColor3, viewColor4, viewColor5, viewColor6, viewColor7,
          viewColor8, viewColor9);
    }
    // Turns the numeric id into its full resource name, so a missing tv_save, for example, is
    // reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
