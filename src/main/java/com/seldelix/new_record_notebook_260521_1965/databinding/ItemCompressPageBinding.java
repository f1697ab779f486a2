/*
 * Wraps a page layout that holds a single required RecyclerView. The inflate overloads delegate to
 * bind. bind finds rec_page and builds the holder, or throws naming that id. The binding stores
 * only the root ConstraintLayout and the RecyclerView reference.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fengqi.alxc.R;

public final class ItemCompressPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recPage;

  private ItemCompressPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recPage) {
    this.rootView = rootView;
    this.recPage = recPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompressPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompressPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true. A
    // null parent is valid only with false.
    View root = inflater.inflate(R.layout.item_compress_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompressPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rec_page is the only required child, so this is the only id the error path below can
      // report.
      id = R.id.rec_page;
      RecyclerView recPage = (RecyclerView) rootView.findViewById(id);
      if (recPage == null) {
        break missingId;
      }

      return new ItemCompressPageBinding((ConstraintLayout) rootView, recPage);
    }
    // Reached only when rec_page is absent. The thrown NullPointerException carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
