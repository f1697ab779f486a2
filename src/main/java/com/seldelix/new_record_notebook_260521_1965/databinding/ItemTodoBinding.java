/*
 * Binds the item_todo layout, whose root is a SwipeLayout, to eleven typed references:
 * clTodoContent, a check icon, linearRight, swipe edit and delete labels, category, time, title
 * and urgent labels, and an urgent bar view. inflate creates the layout and calls bind. bind
 * resolves each child by id in field order and throws naming the first one missing. The root is
 * exposed both through getRoot and through the swipeLayout field, and both refer to the same
 * object.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.fengqi.alxc.R;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clTodoContent;

  @NonNull
  public final ImageView ivTodoCheck;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvSwipeDelete;

  @NonNull
  public final TextView tvSwipeEdit;

  @NonNull
  public final TextView tvTodoCategory;

  @NonNull
  public final TextView tvTodoTime;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView tvUrgent;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewUrgentBar;

  private ItemTodoBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clTodoContent,
      @NonNull ImageView ivTodoCheck, @NonNull LinearLayout linearRight,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvSwipeDelete,
      @NonNull TextView tvSwipeEdit, @NonNull TextView tvTodoCategory,
      @NonNull TextView tvTodoTime, @NonNull TextView tvTodoTitle, @NonNull TextView tvUrgent,
      @NonNull View viewUrgentBar) {
    this.rootView = rootView;
    this.clTodoContent = clTodoContent;
    this.ivTodoCheck = ivTodoCheck;
    this.linearRight = linearRight;
    this.swipeLayout = swipeLayout;
    this.tvSwipeDelete = tvSwipeDelete;
    this.tvSwipeEdit = tvSwipeEdit;
    this.tvTodoCategory = tvTodoCategory;
    this.tvTodoTime = tvTodoTime;
    this.tvTodoTitle = tvTodoTitle;
    this.tvUrgent = tvUrgent;
    this.viewUrgentBar = viewUrgentBar;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent feeds layout params to the inflater. The addView below runs only on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.cl_todo_content;
      ConstraintLayout clTodoContent = rootView.findViewById(id);
      if (clTodoContent == null) {
        break missingId;
      }

      id = R.id.iv_todo_check;
      ImageView ivTodoCheck = rootView.findViewById(id);
      if (ivTodoCheck == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = rootView.findViewById(id);
      if (linearRight == null) {
        break missingId;
      }

      // swipeLayout is the root itself rather than a child, so it needs no lookup and cannot be
      // reported missing. The cast throws ClassCastException if the root is some other type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_swipe_delete;
      TextView tvSwipeDelete = rootView.findViewById(id);
      if (tvSwipeDelete == null) {
        break missingId;
      }

      id = R.id.tv_swipe_edit;
      TextView tvSwipeEdit = rootView.findViewById(id);
      if (tvSwipeEdit == null) {
        break missingId;
      }

      id = R.id.tv_todo_category;
      TextView tvTodoCategory = rootView.findViewById(id);
      if (tvTodoCategory == null) {
        break missingId;
      }

      id = R.id.tv_todo_time;
      TextView tvTodoTime = rootView.findViewById(id);
      if (tvTodoTime == null) {
        break missingId;
      }

      id = R.id.tv_todo_title;
      TextView tvTodoTitle = rootView.findViewById(id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      id = R.id.tv_urgent;
      TextView tvUrgent = rootView.findViewById(id);
      if (tvUrgent == null) {
        break missingId;
      }

      id = R.id.view_urgent_bar;
      // Once this last lookup passes, all ten child views exist and the holder can be built.
      View viewUrgentBar = rootView.findViewById(id);
      if (viewUrgentBar == null) {
        break missingId;
      }

      return new ItemTodoBinding((SwipeLayout) rootView, clTodoContent, ivTodoCheck, linearRight,
          swipeLayout, tvSwipeDelete, tvSwipeEdit, tvTodoCategory, tvTodoTime, tvTodoTitle,
          tvUrgent, viewUrgentBar);
    }
    // getResourceName turns the numeric id into a package:type/name string, for example one ending
    // in id/tv_urgent when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
