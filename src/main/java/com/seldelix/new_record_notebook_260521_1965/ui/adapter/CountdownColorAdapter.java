/*
 * Shows color swatches, where each item is an Integer resource that Glide loads into ic_color.
 * ic_select is visible only on the single selected position, and position 0 starts selected.
 * setSelectedPosition moves the mark and refreshes only the old and new rows instead of the whole
 * list.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fengqi.alxc.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class CountdownColorAdapter extends BaseRecylerAdapter<Integer> {

    private final Context context;
    private int selectedPosition;

    public CountdownColorAdapter(Context context, List<Integer> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
        this.selectedPosition = 0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The item is a resource id, not a color value, so Glide loads it as a drawable image.
        Integer colorResId = mDatas.get(position);
        Glide.with(context)
                .load(colorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.ic_color));
        // INVISIBLE rather than GONE keeps the layout size the same whether or not a swatch is
        // marked.
        holder.getImageView(R.id.ic_select).setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelectedPosition(int position) {
        int prePosition = this.selectedPosition;
        this.selectedPosition = position;
        // Both the previous and the new row are rebound. Passing the current position just redraws
        // that row twice with no visible change.
        notifyItemChanged(prePosition);
        notifyItemChanged(this.selectedPosition);
    }
}
