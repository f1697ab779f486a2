/*
 * List adapter for background skins in which each item is an integer. The value 0 draws a
 * restore-default tile, and any other value loads a mipmap looked up by name. The selected value,
 * not a position, is kept in currentSelectedIndex, and each tile whose value equals it shows the
 * mask. setCurrentSelectedIndex finds the old and new values in the list and redraws only those
 * rows.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fengqi.alxc.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class SkinBgAdapter extends BaseRecylerAdapter<Integer> {
    private final Context context;
    /**
     * Compared against item values; the default 0 marks the restore-default tile as selected when
     * 0 is in the list.
     */
    private int currentSelectedIndex = 0;

    public SkinBgAdapter(Context context, List<Integer> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Integer bgIndex = mDatas.get(position);

        ImageView ivBgThumb = holder.getView(R.id.iv_bg_thumb);
        LinearLayout llDefaultBg = holder.getView(R.id.ll_default_bg);
        FrameLayout flSelectedMask = holder.getView(R.id.fl_selected_mask);

        // ===== 选中状态 =====
        flSelectedMask.setVisibility(
                currentSelectedIndex == bgIndex ? View.VISIBLE : View.GONE
        );

        // ===== 值为 0：恢复默认 =====
        if (bgIndex == 0) {
            ivBgThumb.setVisibility(View.GONE);
            llDefaultBg.setVisibility(View.VISIBLE);

            ImageView ivDefaultIcon = holder.getView(R.id.iv_default_icon);
            ivDefaultIcon.setImageResource(R.mipmap.aa_pf_ic1);

            TextView tvDefaultText = holder.getView(R.id.tv_default_text);
            if (tvDefaultText != null) {
                tvDefaultText.setText("恢复默认");
            }

        } else {
            // ===== 普通图片 =====
            ivBgThumb.setVisibility(View.VISIBLE);
            llDefaultBg.setVisibility(View.GONE);

            // Value n maps to the mipmap named aa_bg_ic plus n+8, so 1 looks up aa_bg_ic9; a
            // missing name gives 0, and the image is then not set.
            String name = "aa_bg_ic" + (bgIndex + 8);
            int resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());

            if (resId != 0) {
                ivBgThumb.setImageResource(resId);
            }
        }
    }

    public int getCurrentSelectedIndex() {
        return currentSelectedIndex;
    }

    public void setCurrentSelectedIndex(int newIndex) {
        int oldIndex = currentSelectedIndex;
        currentSelectedIndex = newIndex;

        // indexOf gets boxed Integers, so it matches by value and returns the first matching
        // position, or -1 when the value is absent; -1 is skipped below.
        int oldPosition = mDatas.indexOf(oldIndex);
        int newPosition = mDatas.indexOf(newIndex);

        if (oldPosition >= 0 && oldPosition < mDatas.size()) {
            notifyItemChanged(oldPosition);
        }

        // When old and new values are equal, the row was already refreshed above.
        if (newPosition >= 0 && newPosition < mDatas.size()
                && newPosition != oldPosition) {
            notifyItemChanged(newPosition);
        }
    }
}
