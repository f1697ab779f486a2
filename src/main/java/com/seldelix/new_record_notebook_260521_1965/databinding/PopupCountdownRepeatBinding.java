/*
 * Binds the countdown repeat popup, whose ConstraintLayout root holds a navigation bar with cancel
 * and confirm labels and a wheel container with two RecyclerView wheels, a centre indicator and a
 * divider. The inflate overloads inflate the layout and pass its root to bind, which resolves all
 * eight child views by id before building the binding. The first view that is not found ends
 * binding with a NullPointerException naming its resource. The resulting object just keeps these
 * references and returns the root from getRoot.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class PopupCountdownRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerIndicator;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ConstraintLayout wheelContainer;

  @NonNull
  public final RecyclerView wheelLeft;

  @NonNull
  public final RecyclerView wheelRight;

  private PopupCountdownRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerIndicator, @NonNull View divider, @NonNull ConstraintLayout navBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull ConstraintLayout wheelContainer, @NonNull RecyclerView wheelLeft,
      @NonNull RecyclerView wheelRight) {
    this.rootView = rootView;
    this.centerIndicator = centerIndicator;
    this.divider = divider;
    this.navBar = navBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelContainer = wheelContainer;
    this.wheelLeft = wheelLeft;
    this.wheelRight = wheelRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountdownRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountdownRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the popup root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_countdown_repeat, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountdownRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check either moves on or leaves the block with id set to the view that failed; only
    // when all eight lookups succeed is the binding returned from inside it.
    missingId: {
      id = R.id.center_indicator;
      View centerIndicator = rootView.findViewById(id);
      if (centerIndicator == null) {
        break missingId;
      }

      // centerIndicator and divider are typed as plain View, so any view class with these ids
      // satisfies the lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      ConstraintLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_container;
      ConstraintLayout wheelContainer = rootView.findViewById(id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = R.id.wheel_left;
      RecyclerView wheelLeft = rootView.findViewById(id);
      if (wheelLeft == null) {
        break missingId;
      }

      id = R.id.wheel_right;
      RecyclerView wheelRight = rootView.findViewById(id);
      if (wheelRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; if the layout's root is another type, this throws
      // ClassCastException.
      return new PopupCountdownRepeatBinding((ConstraintLayout) rootView, centerIndicator, divider,
          navBar, tvCancel, tvConfirm, wheelContainer, wheelLeft, wheelRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
