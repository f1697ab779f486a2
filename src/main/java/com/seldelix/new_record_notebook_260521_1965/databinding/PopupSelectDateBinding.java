/*
 * Binds the date picker popup: a LinearLayout root with a title, close and confirm text views, and
 * three RecyclerViews for year, month and day. inflate builds the layout and forwards its root to
 * bind. In bind, six lookups run in the order close, confirm, day, month, year and title, and the
 * first that yields null stops binding with a NullPointerException giving that view's resource
 * name. The binding is constructed only after all six are found, and it holds nothing but these
 * references.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class PopupSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivClose and ivConfirm are TextViews, so bind looks them up with that type.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final RecyclerView recDay;

  @NonNull
  public final RecyclerView recMonth;

  @NonNull
  public final RecyclerView recYear;

  @NonNull
  public final TextView tvTitle;

  private PopupSelectDateBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull TextView ivConfirm, @NonNull RecyclerView recDay, @NonNull RecyclerView recMonth,
      @NonNull RecyclerView recYear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.recDay = recDay;
    this.recMonth = recMonth;
    this.recYear = recYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view returned is the popup root, which bind
    // expects.
    View root = inflater.inflate(R.layout.popup_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The generic findViewById casts to the declared TextView type; if the view with this id is
      // not a TextView, ClassCastException is thrown here instead of the missing-view error.
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.rec_day;
      RecyclerView recDay = rootView.findViewById(id);
      if (recDay == null) {
        break missingId;
      }

      id = R.id.rec_month;
      RecyclerView recMonth = rootView.findViewById(id);
      if (recMonth == null) {
        break missingId;
      }

      id = R.id.rec_year;
      RecyclerView recYear = rootView.findViewById(id);
      if (recYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for a root of
      // another type.
      return new PopupSelectDateBinding((LinearLayout) rootView, ivClose, ivConfirm, recDay,
          recMonth, recYear, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
