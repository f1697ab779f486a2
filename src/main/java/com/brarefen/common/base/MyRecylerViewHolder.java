/*
 * Caches each child view looked up by id, so rebinding a recycled item does not search the view
 * tree again. The typed getters and setText all go through getView.
 */
package com.brarefen.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of one item view; finds the item's child views by id and keeps them. */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. A failed lookup stores null, so that id is searched again on the next
     * call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // An unchecked cast, so asking for the wrong view type fails with a ClassCastException at
        // the caller, not here.
        return (V) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    /**
     * An id with no view in this item gives a NullPointerException here.
     */
    public void setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
    }
}
