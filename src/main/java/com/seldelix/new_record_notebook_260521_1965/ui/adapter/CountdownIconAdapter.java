/*
 * Icon picker. Each Integer resource is loaded into iconImg, and select_quan and ic_select show
 * together on the selected position. Unlike the color picker nothing starts selected, and
 * setSelectedPosition with a negative value clears the mark.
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

public class CountdownIconAdapter extends BaseRecylerAdapter<Integer> {

    private final Context context;
    private int selectedPosition;

    public CountdownIconAdapter(Context context, List<Integer> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
        // -1 means no selection. convert never matches it, because bound positions start at 0.
        this.selectedPosition = -1;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Integer iconResId = mDatas.get(position);
        Glide.with(context)
                .load(iconResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.iconImg));

        boolean selected = selectedPosition == position;
        holder.getView(R.id.select_quan).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.getImageView(R.id.ic_select).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelectedPosition(int position) {
        int prePosition = this.selectedPosition;
        this.selectedPosition = position;
        // The guards keep notifyItemChanged from being called with a negative position. For
        // example, the first selection of row 2 from -1 refreshes only row 2.
        if (prePosition >= 0) {
            notifyItemChanged(prePosition);
        }
        if (this.selectedPosition >= 0) {
            notifyItemChanged(this.selectedPosition);
        }
    }
}
