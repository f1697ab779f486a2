/*
 * Picks a color theme for a countdown item and returns it to the caller as an activity result.
 * startForResult passes the name, date, current start and end colors, and icon. initView uses
 * these to seed a preview card and a five-column grid. Tapping a grid cell records its icon
 * resource and position, then recolors the preview with the fixed color pair for that position.
 * Save returns the icon, both colors and the index, while back closes the screen without setting a
 * result.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeColorBinding;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.CountdownColorAdapter;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownResProvider;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

public class CountdownTimeColorActivity extends BaseActivity<ActivityCountdownTimeColorBinding, BasePresenter> {
    /**
     * Extra keys shared by startForResult and initView.
     */
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_DATE = "extra_date";
    private static final String EXTRA_START = "extra_start";
    private static final String EXTRA_END = "extra_end";
    private static final String EXTRA_ICON = "extra_icon";

    private CountdownColorAdapter adapter;
    /**
     * Default pair, which applyByIndex also uses for position 0 and for unknown positions.
     */
    private String selectedStartColor = "#E3B45F";
    private String selectedEndColor = "#F6CC80";
    private int selectedColorIconRes = R.mipmap.ctd_aa_ic22;
    private int selectedIndex = 0;
    /**
     * Card backgrounds that applyColor recolors in place, but only when they are
     * GradientDrawables.
     */
    private Drawable topDrawable;
    private Drawable rightDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_time_color);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The adapter is created in initView, so this needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                Integer iconRes = (Integer) data;
                // Null cell data falls back to the default icon.
                selectedColorIconRes = iconRes == null ? R.mipmap.ctd_aa_ic22 : iconRes;
                selectedIndex = position;
                adapter.setSelectedPosition(position);
                applyByIndex(position);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("选择事件颜色");
        topDrawable = binding.conColor.getBackground();
        rightDrawable = binding.con1Color.getBackground();

        String name = getIntent().getStringExtra(EXTRA_NAME);
        String date = getIntent().getStringExtra(EXTRA_DATE);
        String start = getIntent().getStringExtra(EXTRA_START);
        String end = getIntent().getStringExtra(EXTRA_END);
        // The icon defaults to ctd_aa_ic22 when the extra is absent. An explicit 0 is ignored
        // below, leaving the field's default in place.
        int icon = getIntent().getIntExtra(EXTRA_ICON, R.mipmap.ctd_aa_ic22);

        if (icon != 0) {
            selectedColorIconRes = icon;
        }
        // Null or empty colors keep the defaults.
        if (start != null && !start.isEmpty()) {
            selectedStartColor = start;
        }
        if (end != null && !end.isEmpty()) {
            selectedEndColor = end;
        }

        binding.textTimeName.setText("某天就是今天");
        binding.timeWeek.setText("目标日:" + (date == null ? "" : date));
        binding.textJl.setText((name == null ? "" : name) + "还有");

        List<Integer> colorList = CountdownResProvider.getColorList();

        // The highlighted cell comes from the icon, while the preview colors come from the start
        // and end extras, so the two are set independently.
        selectedIndex = findColorIndex(colorList, selectedColorIconRes);

        adapter = new CountdownColorAdapter(mContext, colorList, R.layout.rec_item_countdown_color);
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        binding.dataRec.setAdapter(adapter);
        adapter.setSelectedPosition(selectedIndex);

        applyColor(selectedStartColor, selectedEndColor);

        binding.timeDayColor.setBackgroundColor(Color.parseColor(selectedEndColor));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.ic_save) {
            // Result keys the caller reads. selectedIndex stays at the value findColorIndex gave,
            // 0 if nothing matched, until a cell is tapped.
            Intent intent = new Intent();
            intent.putExtra("color_icon", selectedColorIconRes);
            intent.putExtra("scolor", selectedStartColor);
            intent.putExtra("qcolor", selectedEndColor);
            intent.putExtra("color_index", selectedIndex);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void applyByIndex(int position) {
        // Positions 1–7 have fixed pairs; for example, 3 gives start #6991FF and end #BAC5FF.
        // Position 0 and any other position fall through to the default pair.
        if (position == 1) {
            applyColor("#FFACAC", "#FFD1D1");
        } else if (position == 2) {
            applyColor("#FF3939", "#FF8686");
        } else if (position == 3) {
            applyColor("#6991FF", "#BAC5FF");
        } else if (position == 4) {
            applyColor("#2DE582", "#ABEBC8");
        } else if (position == 5) {
            applyColor("#E254E2", "#E68EE3");
        } else if (position == 6) {
            applyColor("#EF8A25", "#F5BD63");
        } else if (position == 7) {
            applyColor("#E056B0", "#FF7CD7");
        } else {
            applyColor("#E3B45F", "#F6CC80");
        }
    }

    /**
     * The start color fills the top and right backgrounds and the end color fills the day strip.
     * Color.parseColor throws on a malformed string, and here such a string can only come from the
     * intent extras.
     */
    private void applyColor(String startColor, String endColor) {
        selectedStartColor = startColor;
        selectedEndColor = endColor;
        if (topDrawable instanceof GradientDrawable) {
            ((GradientDrawable) topDrawable).setColor(Color.parseColor(startColor));
        }
        if (rightDrawable instanceof GradientDrawable) {
            ((GradientDrawable) rightDrawable).setColor(Color.parseColor(startColor));
        }
        binding.timeDayColor.setBackgroundColor(Color.parseColor(endColor));
    }

    private int findColorIndex(List<Integer> colorList, int selectedIcon) {
        // Compares each boxed Integer with the int by value. It returns 0 when there is no match
        // or the list is empty, so the first cell is highlighted.
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i) == selectedIcon) {
                return i;
            }
        }
        return 0;
    }

    public static void startForResult(Context context, String name, String date, String start, String end, int icon, int requestCode) {
        Intent intent = new Intent(context, CountdownTimeColorActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_START, start);
        intent.putExtra(EXTRA_END, end);
        intent.putExtra(EXTRA_ICON, icon);
        // Only launches when the context is a BaseActivity; any other context starts nothing.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        }
    }
}
