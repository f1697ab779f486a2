/*
 * Binds countdown entries to rows showing the name, the target date and the absolute day count
 * returned by CountdownDateUtils.dayDiff for the target time. The sign of that difference picks
 * one of two accent colours. The first row is styled as a filled rounded badge with white text,
 * and every other row shows plain coloured text. Because views are recycled, each branch resets
 * the background, padding and colours that the other branch sets.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownSmallItemEntity;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class CountdownSmallItemAdapter extends BaseRecylerAdapter<CountdownSmallItemEntity> {

    public CountdownSmallItemAdapter(Context context, List<CountdownSmallItemEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CountdownSmallItemEntity entity = mDatas.get(position);
        long diff = CountdownDateUtils.dayDiff(
                entity.getTargetTimeMillis()
        );
        // A difference of zero counts as future, so the target day itself uses the future colour;
        // a difference of -3 shows 3 in the other colour.
        boolean isFuture = diff >= 0;
        long showDays = Math.abs(diff);
        holder.setText(R.id.text_jl, entity.getItemName());
        holder.setText(R.id.text_target_date, entity.getTargetDate());
        holder.setText(R.id.time_day_color, String.valueOf(showDays));

        View layoutDay = holder.getView(R.id.layoutDay);
        TextView timeDayColor = holder.getTextView(R.id.time_day_color);
        TextView tvDayUnit = holder.getView(R.id.tv_day_unit);

        // When the layout has no day block, only the three texts above are set; the other lookups
        // are null-checked the same way.
        if (layoutDay != null) {
            // Pixel sizes below scale by density: at density 2 the radius is 16px, and the padding
            // is 24px horizontally and 12px vertically.
            float density = layoutDay.getContext().getResources().getDisplayMetrics().density;

            if (position == 0) {
                /**
                 * 列表第一条背景为实心
                 */
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(8 * density);

                if (isFuture) {
                    drawable.setColor(Color.parseColor("#8094D9"));
                } else {
                    drawable.setColor(Color.parseColor("#E3B45F"));
                }

                layoutDay.setBackground(drawable);

                int paddingH = (int) (12 * density);
                int paddingV = (int) (6 * density);
                layoutDay.setPadding(paddingH, paddingV, paddingH, paddingV);

                if (timeDayColor != null) {
                    timeDayColor.setTextColor(Color.WHITE);
                }

                if (tvDayUnit != null) {
                    tvDayUnit.setTextColor(Color.WHITE);
                    tvDayUnit.setText("DAYS" );
                }
            } else {
                // Clearing the background and padding undoes the badge style that a recycled
                // holder may carry over from position 0.
                layoutDay.setBackground(null);
                layoutDay.setPadding(0, 0, 0, 0);
                int mainColor = isFuture
                        ? Color.parseColor("#8094D9")
                        : Color.parseColor("#E3B45F");
                if (timeDayColor != null) {
                    timeDayColor.setTextColor(mainColor);
                }
                if (tvDayUnit != null) {
                    tvDayUnit.setTextColor(mainColor);
                    tvDayUnit .setText("DAYS" );
                }
            }
        }
    }
}
