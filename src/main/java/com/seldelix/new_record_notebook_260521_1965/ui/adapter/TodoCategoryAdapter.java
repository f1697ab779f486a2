package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 清单分类列表适配器。
 */
public class TodoCategoryAdapter extends BaseRecylerAdapter<TodoCategoryEntity> {

    /**
     * 各分类待办数量映射。
     */
    private final Map<Long, Integer> countMap = new HashMap<>();

    /**
     * 全部事项数量。
     */
    private int allCount = 0;

    /**
     * Kept for resource lookups and display density in the icon helpers.
     */
    private final Context context;

    public TodoCategoryAdapter(Context mContext, List<TodoCategoryEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // 1. 获取当前分类实体。
        final TodoCategoryEntity entity = mDatas.get(position);

        // 2. 绑定分类名称与当前分类下的清单数量。
        holder.setText(R.id.tv_category_name, entity.getName());
        // For example, with a map of {3: 5}, category 3 shows 5, a category missing from the map
        // shows 0, and the "all" row shows allCount whatever its id.
        int count = entity.getIsAll() == 1 ? allCount : getCountById(entity.getId());
        holder.setText(R.id.tv_category_count, String.valueOf(count));

        // 3. 设置分类图标底色与图标资源。
        ImageView ivIcon = holder.getImageView(R.id.iv_category_icon);
        ivIcon.setBackground(buildIconBackground(entity.getColorHex()));
        ivIcon.setImageResource(getIconResId(entity.getIconResName()));
    }

    /**
     * 更新分类数量映射。
     *
     * @param countMap 分类编号对应数量。
     * @param allCount 全部事项数量。
     */
    public void setCountMap(Map<Long, Integer> countMap, int allCount) {
        // The map is cleared before copying, so categories left out of the new map drop to 0; a
        // null map clears all counts but still sets allCount.
        this.countMap.clear();
        if (countMap != null) {
            this.countMap.putAll(countMap);
        }
        this.allCount = allCount;
    }

    /**
     * 按分类编号获取数量。
     *
     * @param categoryId 分类编号。
     * @return 当前分类下的待办数量。
     */
    private int getCountById(Long categoryId) {
        // A null id, a missing key and a stored null value all give 0, so the bound text is never
        // "null".
        if (categoryId == null || !countMap.containsKey(categoryId)) {
            return 0;
        }
        Integer count = countMap.get(categoryId);
        return count == null ? 0 : count;
    }

    /**
     * 根据图标资源名获取实际资源编号。
     *
     * @param iconResName 图标资源名。
     * @return 资源编号，找不到时返回默认图标。
     */
    private int getIconResId(String iconResName) {
        if (TextUtils.isEmpty(iconResName)) {
            return R.mipmap.aa_tb_icic09;
        }
        // getIdentifier finds a mipmap by name in this app's package and returns 0 when there is
        // none, which is mapped to the default icon.
        int resId = context.getResources().getIdentifier(iconResName, "mipmap", context.getPackageName());
        return resId == 0 ? R.mipmap.aa_tb_icic09 : resId;
    }

    /**
     * 根据分类颜色生成分类图标背景。
     *
     * @param colorHex 分类图标颜色。
     * @return 圆角纯色背景，颜色无法解析时使用默认色。
     */
    private GradientDrawable buildIconBackground(String colorHex) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8));
        int baseColor;
        try {
            // Any exception from parsing, such as a malformed or null string, falls back to the
            // fixed default colour.
            baseColor = Color.parseColor(colorHex);
        } catch (Exception e) {
            baseColor = Color.parseColor("#F45B93");
        }
        drawable.setColor(baseColor);
        return drawable;
    }

    /**
     * 将 dp 值转换为 px 值。
     *
     * @param dp 待转换的 dp 数值。
     * @return 当前设备上对应的像素值。
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 8dp at density 1.3125 is
        // 10.5, which becomes 11.
        return (int) (dp * density + 0.5f);
    }
}
