/*
 * Bottom sheet for creating a category from a typed name and one of fourteen preset colours.
 * onCreate binds the views, paints every colour swatch and wires the click handlers. Tapping a
 * swatch updates selectedIndex and repaints both the swatch borders and the rounded prefix badge,
 * while typing refreshes the badge's single-letter text. On save, the trimmed name and the hex
 * string at selectedIndex go to the listener, if one is set, and the popup closes.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.brarefen.common.utils.ToastUtils;

public class AddCategoryPopup extends BottomPopupView {

    /**
     * Receives the trimmed, non-empty name and the chosen colour as a "#RRGGBB" string, called
     * once per successful save tap just before the popup dismisses.
     */
    public interface CategorySaveListener {
        void onSave(String name, String color);
    }

    private CategorySaveListener onSaveListener;
    private TextView tvPrefix;
    private EditText etName;

    /**
     * Index-aligned with colorViewIds: entry i paints swatch i and is what save reports when that
     * swatch is chosen, so both arrays must keep the same length and order.
     */
    private final String[] colorOptions = {
            "#FFE500", "#75D2AE", "#F45B93", "#646BE3", "#E6A575",
            "#E99752", "#64B5BD", "#E35A4C", "#51AF7D", "#5B8FF9",
            "#F6BD16", "#7262FD", "#78D3F8", "#FF7D00"
    };

    private final int[] colorViewIds = {
            R.id.view_color_1, R.id.view_color_2, R.id.view_color_3, R.id.view_color_4, R.id.view_color_5,
            R.id.view_color_6, R.id.view_color_7, R.id.view_color_8, R.id.view_color_9, R.id.view_color_10,
            R.id.view_color_11, R.id.view_color_12, R.id.view_color_13, R.id.view_color_14
    };

    /**
     * Starts at the third swatch, so saving without tapping a colour reports "#F45B93".
     */
    private int selectedIndex = 2;

    public AddCategoryPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnSaveListener(CategorySaveListener listener) {
        this.onSaveListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_category;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPrefix = findViewById(R.id.tv_prefix);
        etName = findViewById(R.id.et_category_name);

        // Swatches are painted before refreshPrefixBackground reads selectedIndex, and the badge
        // text is set once here because the watcher only fires on later edits.
        bindColorViews();
        bindPrefixTextWatcher();
        refreshPrefixBackground();
        refreshPrefixText();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Trimming means a name of only spaces counts as empty, so it is rejected with a toast
            // and the popup stays open.
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("分类名称不能为空");
                return;
            }
            if (onSaveListener != null) {
                onSaveListener.onSave(name, colorOptions[selectedIndex]);
            }
            dismiss();
        });
    }

    private void bindColorViews() {
        for (int i = 0; i < colorViewIds.length; i++) {
            View colorView = findViewById(colorViewIds[i]);
            final int index = i;
            // Initial paint, in which only the swatch at selectedIndex gets the dark border.
            applyColorBlock(colorView, colorOptions[index], i == selectedIndex);
            // index is a per-iteration final copy, so each lambda keeps its own swatch position
            // rather than the loop variable.
            colorView.setOnClickListener(v -> {
                selectedIndex = index;
                refreshColorSelection();
                refreshPrefixBackground();
            });
        }
    }

    private void bindPrefixTextWatcher() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshPrefixText();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Repaints every swatch rather than just the old and new ones, so exactly one border is shown
     * after any tap.
     */
    private void refreshColorSelection() {
        for (int i = 0; i < colorViewIds.length; i++) {
            View colorView = findViewById(colorViewIds[i]);
            applyColorBlock(colorView, colorOptions[i], i == selectedIndex);
        }
    }

    private void refreshPrefixBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8));
        // The fallback colour is used only if the preset string fails to parse.
        try {
            drawable.setColor(Color.parseColor(colorOptions[selectedIndex]));
        } catch (Exception ignored) {
            drawable.setColor(Color.parseColor("#FA5E8F"));
        }
        tvPrefix.setBackground(drawable);
    }

    /**
     * Shows the first character of the trimmed name, so "  Work " gives "W"; an empty name falls
     * back to a fixed placeholder character.
     */
    private void refreshPrefixText() {
        String input = etName.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            tvPrefix.setText("分");
        } else {
            tvPrefix.setText(input.substring(0, 1));
        }
    }

    /**
     * Builds a fresh rounded drawable on each call so swatches never share drawable state; a
     * selected swatch also gets a 2dp dark stroke.
     */
    private void applyColorBlock(View view, String color, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dpToPx(8));
        try {
            drawable.setColor(Color.parseColor(color));
        } catch (Exception ignored) {
            drawable.setColor(Color.parseColor("#FA5E8F"));
        }
        if (selected) {
            drawable.setStroke(dpToPx(2), Color.parseColor("#333333"));
        }
        view.setBackground(drawable);
    }

    /**
     * Rounds to the nearest pixel: 8dp at density 2.75 is 22.0 + 0.5, giving 22, and 2dp gives 5.5
     * + 0.5 = 6.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
