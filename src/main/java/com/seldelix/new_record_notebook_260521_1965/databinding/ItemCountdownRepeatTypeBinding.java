/*
 * Wraps a repeat-type row whose LinearLayout root holds one required TextView. inflate creates the
 * row and passes it to bind. bind finds leftTextView or throws naming its id. The resulting holder
 * keeps only the root and that TextView.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class ItemCountdownRepeatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTextView;

  private ItemCountdownRepeatTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftTextView) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownRepeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownRepeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached and then added to parent only on request. That request
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_countdown_repeat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownRepeatTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // leftTextView is the only required child, so a layout without it always fails with this id
      // in the message.
      id = R.id.leftTextView;
      TextView leftTextView = (TextView) rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      return new ItemCountdownRepeatTypeBinding((LinearLayout) rootView, leftTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
