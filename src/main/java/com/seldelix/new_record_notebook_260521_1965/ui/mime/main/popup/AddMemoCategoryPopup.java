/*
 * Bottom sheet for creating a memo category with a name, one of twelve icons and one of twelve
 * colours. onCreate loads each icon by resource name, wires click handlers on the icons and
 * swatches, and draws the preview. The two selections are coupled: the chosen icon's tile is
 * filled with the chosen colour, so any colour change also repaints the icon grid, and both kinds
 * of tap refresh the preview. Save sends the trimmed name, the colour hex and the icon resource
 * name to the listener, if any, then closes.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.brarefen.common.utils.ToastUtils;

public class AddMemoCategoryPopup extends BottomPopupView {

    public interface MemoCategorySaveListener {
        void onSave(String name, String color, String icon);
    }

    private ImageView ivPreview;
    private EditText etName;
    private MemoCategorySaveListener onSaveListener;
    /**
     * Entries are mipmap resource names looked up at runtime and index-aligned with iconViewIds;
     * save reports the name, not a resource id.
     */
    private final String[] iconOptions = {
            "aa_tb_icic01", "aa_tb_icic05", "aa_tb_icic02", "aa_tb_icic12",
            "aa_tb_icic11", "aa_tb_icic07", "aa_tb_icic09", "aa_tb_icic10",
            "aa_tb_icic08", "aa_tb_icic04", "aa_tb_icic06", "aa_tb_icic03"
    };

    private final int[] iconViewIds = {
            R.id.iv_icon_1, R.id.iv_icon_2, R.id.iv_icon_3, R.id.iv_icon_4,
            R.id.iv_icon_5, R.id.iv_icon_6, R.id.iv_icon_7, R.id.iv_icon_8,
            R.id.iv_icon_9, R.id.iv_icon_10, R.id.iv_icon_11, R.id.iv_icon_12
    };

    /**
     * Index-aligned with colorViewIds, and both arrays must stay the same length because the loops
     * index them together.
     */
    private final String[] colorOptions = {
            "#FFE500", "#75D2AE", "#F45B93", "#646BE3", "#E6A575",
            "#E99752", "#64B5BD", "#D77098", "#D65A86", "#E57373",
            "#6DBFB3", "#E85A4F"
    };

    private final int[] colorViewIds = {
            R.id.view_color_1, R.id.view_color_2, R.id.view_color_3, R.id.view_color_4,
            R.id.view_color_5, R.id.view_color_6, R.id.view_color_7, R.id.view_color_8,
            R.id.view_color_9, R.id.view_color_10, R.id.view_color_11, R.id.view_color_12
    };

    /**
     * The defaults select "aa_tb_icic09" and "#F45B93", which also match the fallbacks in
     * getIconResId and buildRoundedDrawable.
     */
    private int selectedIconIndex = 6;
    private int selectedColorIndex = 2;

    public AddMemoCategoryPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnSaveListener(MemoCategorySaveListener listener) {
        this.onSaveListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_memo_category;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivPreview = findViewById(R.id.iv_icon_preview);
        etName = findViewById(R.id.et_category_name);
        bindIconViews();
        bindColorViews();
        refreshPreview();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> saveCategory());
    }

    private void bindIconViews() {
        for (int i = 0; i < iconViewIds.length; i++) {
            ImageView imageView = findViewById(iconViewIds[i]);
            imageView.setImageResource(getIconResId(iconOptions[i]));
            final int index = i;
            imageView.setOnClickListener(v -> {
                selectedIconIndex = index;
                refreshIconSelection();
                refreshPreview();
            });
        }
        // Paints the tiles once; the swatches are not bound yet, but refreshIconSelection only
        // reads selectedColorIndex, which already holds its default.
        refreshIconSelection();
    }

    private void bindColorViews() {
        for (int i = 0; i < colorViewIds.length; i++) {
            final int index = i;
            View colorView = findViewById(colorViewIds[i]);
            colorView.setOnClickListener(v -> {
                selectedColorIndex = index;
                refreshColorSelection();
                refreshPreview();
            });
        }
        refreshColorSelection();
    }

    private void refreshColorSelection() {
        for (int i = 0; i < colorViewIds.length; i++) {
            View colorView = findViewById(colorViewIds[i]);
            boolean selected = i == selectedColorIndex;
            colorView.setBackground(buildRoundedDrawable(colorOptions[i], selected));
        }
        // Needed because the selected icon tile uses the selected colour; without it, a colour tap
        // would leave the icon tile showing the old colour.
        refreshIconSelection();
    }

    private void refreshIconSelection() {
        for (int i = 0; i < iconViewIds.length; i++) {
            ImageView imageView = findViewById(iconViewIds[i]);
            boolean selected = i == selectedIconIndex;
            // Unselected tiles get a neutral grey fill, and only the selected one carries the
            // chosen colour and the white border.
            String bgColor = selected ? colorOptions[selectedColorIndex] : "#CCCCCC";
            imageView.setBackground(buildRoundedDrawable(bgColor, selected));
        }
    }

    private void refreshPreview() {
        // The preview always gets the bordered style, whatever is selected.
        ivPreview.setBackground(buildRoundedDrawable(colorOptions[selectedColorIndex], true));
        ivPreview.setImageResource(getIconResId(iconOptions[selectedIconIndex]));
    }

    private GradientDrawable buildRoundedDrawable(String color, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8));
        try {
            drawable.setColor(Color.parseColor(color));
        } catch (Exception ignored) {
            drawable.setColor(Color.parseColor("#F45B93"));
        }
        if (selected) {
            // The white stroke marks the selected swatch or icon tile.
            drawable.setStroke(dpToPx(2), Color.parseColor("#FFFFFF"));
        }
        return drawable;
    }

    private int getIconResId(String iconName) {
        // getIdentifier returns 0 for an unknown name, and in that case the fixed default icon is
        // shown so the view is not left blank.
        int resId = getResources().getIdentifier(iconName, "mipmap", getContext().getPackageName());
        return resId != 0 ? resId : R.mipmap.aa_tb_icic09;
    }

    /**
     * Rounds to the nearest pixel, so 2dp at density 3.0 gives 6.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void saveCategory() {
        String name = etName.getText().toString().trim();
        // A name of only whitespace trims to empty, so a toast is shown and the popup stays open.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("分类名称不能为空");
            return;
        }
        if (onSaveListener != null) {
            onSaveListener.onSave(name, colorOptions[selectedColorIndex], iconOptions[selectedIconIndex]);
        }
        dismiss();
    }
}
