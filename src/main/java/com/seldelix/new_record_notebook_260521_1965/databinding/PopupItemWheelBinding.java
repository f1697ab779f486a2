/*
 * Binds the wheel item layout, a FrameLayout root with one text view, tvItemText. With a single
 * child there is no labelled block: bind looks the view up once and throws a NullPointerException
 * carrying the id's resource name if it is absent. Otherwise it wraps the root and the text view.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class PopupItemWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemText;

  private PopupItemWheelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemWheelBinding bind(@NonNull View rootView) {
    // Only tv_item_text is looked up; the root is cast rather than checked, so a root that is not
    // a FrameLayout fails with ClassCastException at the return.
    TextView tvItemText = rootView.findViewById(R.id.tv_item_text);
    if (tvItemText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopupItemWheelBinding((FrameLayout) rootView, tvItemText);
  }
}
