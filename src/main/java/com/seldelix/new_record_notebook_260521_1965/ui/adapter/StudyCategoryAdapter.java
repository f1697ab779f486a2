/*
 * Binds note categories to rows with a name, a count and a coloured letter badge. Counts work as
 * in the memo category list: setCountMap copies the map in, the all-category row shows the
 * separate total, and unknown ids show 0. The badge shows the first character of the name on a
 * background recoloured from the category's hex string.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyCategoryAdapter extends BaseRecylerAdapter<NoteCategoryEntity> {

    private final Map<Long, Integer> countMap = new HashMap<>();
    private int allCount = 0;

    public StudyCategoryAdapter(Context context, List<NoteCategoryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteCategoryEntity entity = mDatas.get(position);

        holder.setText(R.id.tv_category_name, entity.getName());

        int count;
        if (entity.getIsAll() == 1) {
            count = allCount;
        } else {
            count = getCountById(entity.getId());
        }

        holder.setText(R.id.tv_category_count, String.valueOf(count));

        TextView tvColor = holder.getTextView(R.id.view_color);

        String name = entity.getName();

        if (TextUtils.isEmpty(name)) {
            // A fixed character stands in when the name is null or empty.
            tvColor.setText("分");
        } else {
            tvColor.setText(name.substring(0, 1));
        }

        GradientDrawable drawable =
                (GradientDrawable) tvColor.getBackground().mutate();

        try {
            drawable.setColor(Color.parseColor(entity.getColorHex()));
        } catch (Exception e) {
            drawable.setColor(Color.parseColor("#F36094"));
        }
    }

    /**
     * No rows are rebound here; counts appear after the caller refreshes the list.
     */
    public void setCountMap(Map<Long, Integer> map, int allCount) {
        countMap.clear();

        if (map != null) {
            countMap.putAll(map);
        }

        this.allCount = allCount;
    }

    private int getCountById(Long categoryId) {
        if (categoryId == null || !countMap.containsKey(categoryId)) {
            return 0;
        }

        Integer value = countMap.get(categoryId);
        return value == null ? 0 : value;
    }
}
