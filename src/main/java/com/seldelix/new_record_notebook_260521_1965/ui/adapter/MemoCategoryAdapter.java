/*
 * Binds memo categories to rows with a name, an item count and a tinted icon. Counts come from a
 * map held inside the adapter and filled by setCountMap. The row flagged as the all-category shows
 * the separate total instead. The icon background is a rounded rectangle coloured from the
 * category's hex string, and the icon is looked up by its mipmap resource name; each has a fixed
 * fallback.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoCategoryAdapter extends BaseRecylerAdapter<MemoCategoryEntity> {

    private final Context context;
    /**
     * Maps category id to count; entries are copied into this map, so later changes to the
     * caller's map are not seen.
     */
    private final Map<Long, Integer> countMap = new HashMap<>();
    private int allCount = 0;

    public MemoCategoryAdapter(Context context, List<MemoCategoryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MemoCategoryEntity entity = mDatas.get(position);

        holder.setText(R.id.tv_category_name, entity.getName());

        int count;
        if (entity.getIsAll() == 1) {
            count = allCount;
        } else {
            count = getCountById(entity.getId());
        }

        holder.setText(R.id.tv_category_count, String.valueOf(count));

        ImageView ivIcon = holder.getImageView(R.id.iv_category_icon);
        ivIcon.setBackground(buildIconBackground(entity.getColorHex()));
        ivIcon.setImageResource(getIconResId(entity.getIconResName()));
    }

    /**
     * Rows are not refreshed here; new counts show only once the rows are rebound, for example
     * after the caller issues a notify call.
     */
    public void setCountMap(Map<Long, Integer> map, int allCount) {
        countMap.clear();
        if (map != null) {
            countMap.putAll(map);
        }
        this.allCount = allCount;
    }

    private int getCountById(Long categoryId) {
        // An id that is null or absent from the map shows as 0.
        if (categoryId == null || !countMap.containsKey(categoryId)) {
            return 0;
        }

        Integer value = countMap.get(categoryId);
        return value == null ? 0 : value;
    }

    private GradientDrawable buildIconBackground(String colorHex) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8));

        // Any colour string that parseColor rejects, such as a malformed or missing one, falls
        // back to the fixed colour.
        try {
            drawable.setColor(Color.parseColor(colorHex));
        } catch (Exception e) {
            drawable.setColor(Color.parseColor("#F45B93"));
        }

        return drawable;
    }

    private int getIconResId(String iconName) {
        if (TextUtils.isEmpty(iconName)) {
            return R.mipmap.aa_tb_icic09;
        }

        // getIdentifier returns 0 when the app's package has no mipmap of that name, and that
        // selects the default icon.
        int resId = context.getResources().getIdentifier(
                iconName,
                "mipmap",
                context.getPackageName()
        );

        return resId == 0 ? R.mipmap.aa_tb_icic09 : resId;
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.33125, 8dp is
        // 10.65px, which becomes 11 instead of 10.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
