/*
 * Binds countdown cards. Each card shows a title with a day label, an absolute day count, the
 * target date text, an icon and a background color. Day values come from CountdownDateUtils
 * applied to the item's target time, and the background is the layout's own GradientDrawable
 * recolored for each item.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class CountdownItemAdapter extends BaseRecylerAdapter<CountdownItemEntity> {

    private final Context context;

    public CountdownItemAdapter(Context context, List<CountdownItemEntity> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CountdownItemEntity item = mDatas.get(position);
        holder.setText(R.id.tv_item_title, item.getItemName() + " " + CountdownDateUtils.dayLabel(item.getTargetTimeMillis()));
        // Math.abs makes past and future dates both show a positive count, so a dayDiff of -3 and
        // one of 3 both show "3". Direction appears only in the title label and in the fallback
        // color.
        long days = Math.abs(CountdownDateUtils.dayDiff(item.getTargetTimeMillis()));
        holder.setText(R.id.tv_item_day, String.valueOf(days));
        holder.setText(R.id.tv_item_target, "目标日：" + item.getTargetDate());

        // An icon resource of 0 means unset and is replaced by aa_sy_ic01.
        int iconResId = item.getIconResId() == 0 ? R.mipmap.aa_sy_ic01 : item.getIconResId();
        Glide.with(context).load(iconResId).into(holder.getImageView(R.id.iv_item_icon));

        // The cast requires cl_item_root's background to be a GradientDrawable. Any other drawable
        // there throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.cl_item_root).getBackground();
        String color = item.getColorStartHex();
        // An empty start color falls back by direction: a dayDiff of 0 or more uses #FC6393, and a
        // negative one uses #898989.
        if (color.isEmpty()) {
            color = CountdownDateUtils.dayDiff(item.getTargetTimeMillis()) >= 0 ? "#FC6393" : "#898989";
        }
        drawable.setColor(Color.parseColor(color));
    }
}
