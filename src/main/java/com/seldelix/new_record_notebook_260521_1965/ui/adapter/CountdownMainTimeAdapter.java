/*
 * Binds countdown rows in one of two layouts chosen by showType. Type 1 fills text_jl,
 * text_target_date and time_day_color and colors only text. Any other value fills text_timeName,
 * time_Day and time_week and also tints the con_color background. Both layouts show the absolute
 * day count, use the sign of dayDiff to pick " 还有" or " 已经", and fall back to fixed pink colors
 * unless the item has both a start and an end hex color. adjustAlpha derives the half-transparent
 * date color from one of those colors.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class CountdownMainTimeAdapter extends BaseRecylerAdapter<CountdownItemEntity> {

    /**
     * The value is fixed per adapter. 1 selects the first set of view ids and any other value the
     * second, so the layoutId passed in must contain the matching views.
     */
    private final int showType;

    public CountdownMainTimeAdapter(Context context, List<CountdownItemEntity> listDatas, int layoutId, int showType) {
        super(context, listDatas, layoutId);
        this.showType = showType;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CountdownItemEntity item = mDatas.get(position);

        // dayDiff is called twice, once for the magnitude and once for the sign. A difference of 0
        // counts as upcoming, so the row shows " 还有" with 0.
        long dayCount = Math.abs(CountdownDateUtils.dayDiff(item.getTargetTimeMillis()));
        boolean isUpcoming = CountdownDateUtils.dayDiff(item.getTargetTimeMillis()) >= 0;
        if (showType == 1) {
            holder.setText(R.id.text_jl, item.getItemName() + (isUpcoming ? " 还有" : " 已经"));
            holder.setText(R.id.text_target_date, item.getTargetDate());
            holder.setText(R.id.time_day_color, String.valueOf(dayCount));

            String primaryHex = item.getColorStartHex();
            String accentHex = item.getColorEndHex();
            // Both colors must be present. If either is empty, the whole row uses the fixed
            // palette, so custom and default colors never mix.
            if (!primaryHex.isEmpty() && !accentHex.isEmpty()) {
                int primaryColor = Color.parseColor(primaryHex);
                int accentColor = Color.parseColor(accentHex);
                // In this layout the muted date color comes from the start color. For example,
                // #FF3366 at factor 0.5 gets alpha round(255 × 0.5) = 128, giving #80FF3366.
                int mutedColor = adjustAlpha(primaryColor, 0.5f);
                holder.getTextView(R.id.text_jl).setTextColor(primaryColor);
                holder.getTextView(R.id.text_target_date).setTextColor(mutedColor);
                holder.getTextView(R.id.time_day_color).setTextColor(accentColor);
                holder.getTextView(R.id.tv_day_unit).setTextColor(accentColor);
            } else {
                holder.getTextView(R.id.text_jl).setTextColor(Color.parseColor("#F45B93"));
                holder.getTextView(R.id.text_target_date).setTextColor(Color.parseColor("#F1B5CB"));
                holder.getTextView(R.id.time_day_color).setTextColor(Color.parseColor("#F45B93"));
                holder.getTextView(R.id.tv_day_unit).setTextColor(Color.parseColor("#F45B93"));
            }
            // The return keeps the second layout's view ids from being looked up in a type 1 row.
            return;
        }

        holder.setText(R.id.text_timeName, item.getItemName() + (isUpcoming ? " 还有" : " 已经"));
        holder.setText(R.id.time_Day, String.valueOf(dayCount));
        holder.setText(R.id.time_week, item.getTargetDate());

        String primaryHex = item.getColorStartHex();
        String accentHex = item.getColorEndHex();
        if (!primaryHex.isEmpty() && !accentHex.isEmpty()) {
            updateGradientBackgroundColor(holder.getView(R.id.con_color), Color.parseColor(primaryHex));
            int accentColor = Color.parseColor(accentHex);
            // In this layout the muted date color comes from the end color, not the start color as
            // in type 1.
            int mutedColor = adjustAlpha(accentColor, 0.5f);
            holder.getTextView(R.id.time_Day).setTextColor(accentColor);
            holder.getTextView(R.id.tv_day_unit).setTextColor(accentColor);
            holder.getTextView(R.id.time_week).setTextColor(mutedColor);
        } else {
            updateGradientBackgroundColor(holder.getView(R.id.con_color), Color.parseColor("#F45B93"));
            holder.getTextView(R.id.time_Day).setTextColor(Color.parseColor("#F45B93"));
            holder.getTextView(R.id.tv_day_unit).setTextColor(Color.parseColor("#F45B93"));
            holder.getTextView(R.id.time_week).setTextColor(Color.parseColor("#F6C4D6"));
        }
    }

    /**
     * Only the alpha channel is scaled, and red, green and blue stay unchanged. A color whose
     * alpha is already 128 comes out at 64 with factor 0.5.
     */
    private int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    private void updateGradientBackgroundColor(View targetView, int color) {
        // mutate() gives this card its own copy; the cards' backgrounds share one state otherwise.
        Drawable background = targetView.getBackground().mutate();
        // If the background is not a GradientDrawable, it is left unchanged and no exception is
        // thrown.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        }
    }
}
