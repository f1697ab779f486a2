package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

import eightbitlab.com.blurview.BlurView;

public final class PopupQuickAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clMemo;

  @NonNull
  public final ConstraintLayout clStudy;

  @NonNull
  public final ConstraintLayout clTodo;

  /**
   * A Guideline is a view inside ConstraintLayout, so it is found and checked like the others, and
   * its absence also stops binding.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewTint;

  private PopupQuickAddBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clMemo, @NonNull ConstraintLayout clStudy,
      @NonNull ConstraintLayout clTodo, @NonNull Guideline guidelineCenter,
      @NonNull ImageView ivClose, @NonNull View viewTint) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clMemo = clMemo;
    this.clStudy = clStudy;
    this.clTodo = clTodo;
    this.guidelineCenter = guidelineCenter;
    this.ivClose = ivClose;
    this.viewTint = viewTint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the popup root rather than the parent, while
    // the parent still provides layout params.
    View root = inflater.inflate(R.layout.popup_quick_add, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuickAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id naming the missing view; the return
    // inside the block is reached only when all seven are found.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_memo;
      ConstraintLayout clMemo = rootView.findViewById(id);
      if (clMemo == null) {
        break missingId;
      }

      id = R.id.cl_study;
      ConstraintLayout clStudy = rootView.findViewById(id);
      if (clStudy == null) {
        break missingId;
      }

      id = R.id.cl_todo;
      ConstraintLayout clTodo = rootView.findViewById(id);
      if (clTodo == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // viewTint is typed as a plain View, so its lookup succeeds for any view class with this id.
      id = R.id.view_tint;
      View viewTint = rootView.findViewById(id);
      if (viewTint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new PopupQuickAddBinding((ConstraintLayout) rootView, blurView, clMemo, clStudy, clTodo,
          guidelineCenter, ivClose, viewTint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
