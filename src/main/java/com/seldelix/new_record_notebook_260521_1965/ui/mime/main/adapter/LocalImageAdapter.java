/*
 * Shows a grid of image paths with a check icon on each and keeps a selection list that can hold
 * at most maxSelectCount entries. Taps go through toggleSelection, which updates selectedPaths,
 * redraws only the rows it touched, and reports the new count to an optional listener. With a
 * limit of one, a new pick replaces the old one; with a higher limit, picks beyond it are refused
 * with a toast. Callers read the result through getSelectedPaths or getSelectedItem.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalImageAdapter extends BaseRecylerAdapter<String> {
    private final Context context;
    /**
     * Defaults to 1, so the adapter acts as a single picker until setMaxSelectCount is called.
     */
    private int maxSelectCount = 1;
    /**
     * Paths in the order they were picked; membership is found by equals on the path string, so
     * duplicate paths in the data share one selection state.
     */
    private final List<String> selectedPaths = new ArrayList<>();
    private SelectionChangedListener selectionChangedListener;

    public interface SelectionChangedListener {
        void onSelectionChanged(int selectedCount, int maxCount);
    }

    public LocalImageAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String path = mDatas.get(position);
        ImageView ivImage = holder.getView(R.id.iv_image);
        Glide.with(context).load(path).placeholder(R.mipmap.aa_launch_round).into(ivImage);
        ImageView ivCheck = holder.getView(R.id.iv_check);
        // The icon is decided from selectedPaths on every bind, so a notifyItemChanged is all it
        // takes to redraw one row after the selection changes.
        if (selectedPaths.contains(path)) {
            ivCheck.setImageResource(R.mipmap.aa_sy_icon_xz);
        } else {
            ivCheck.setImageResource(R.mipmap.aa_sy_icon_wxz);
        }
    }

    public void setOnSelectionChangedListener(SelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    /**
     * 单选方法
     */
    public void setSelectedPosition(int position) {
        // Single picks use toggling too, so tapping the picked image again clears it and leaves
        // nothing selected.
        toggleSelection(position);
    }

    public void toggleSelection(int position) {
        // Positions outside the data are ignored, with no redraw and no listener call.
        if (position < 0 || position >= mDatas.size()) return;

        String path = mDatas.get(position);
        int oldPosition = -1;

        // 单选模式：先记录旧的选中位置
        if (maxSelectCount == 1 && !selectedPaths.isEmpty()) {
            String oldPath = selectedPaths.get(0);
            oldPosition = mDatas.indexOf(oldPath);
        }

        if (selectedPaths.contains(path)) {
            // 取消选择（所有模式通用）
            selectedPaths.remove(path);
            notifyItemChanged(position);
        } else {
            // 选择新图片
            if (selectedPaths.size() < maxSelectCount) {
                // 未达到限制，直接添加
                selectedPaths.add(path);
                notifyItemChanged(position);
            } else {
                // 达到限制
                if (maxSelectCount == 1) {
                    // 单选模式：替换（清空后添加）
                    selectedPaths.clear();
                    selectedPaths.add(path);
                    // 刷新旧的和新的
                    if (oldPosition >= 0 && oldPosition < mDatas.size()) {
                        notifyItemChanged(oldPosition);
                    }
                    notifyItemChanged(position);
                } else {
                    // 多选模式：达到上限，显示提示
                    ToastUtils.showShort("最多只能选择 " + maxSelectCount + " 张图片");
                    return;
                }
            }
        }

        // 通知监听器
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selectedPaths.size(), maxSelectCount);
        }
    }

    /**
     * Returns the adapter's own list, so changing it changes what convert draws.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * 获取单选的选中项
     */
    public String getSelectedItem() {
        // Returns the first picked path, which in single-pick mode is the only one; null when
        // nothing is picked.
        if (!selectedPaths.isEmpty()) {
            return selectedPaths.get(0);
        }
        return null;
    }

    public void setMaxSelectCount(int count) {
        // Only the limit changes; paths already picked are kept and no rows are redrawn.
        this.maxSelectCount = count;
    }
}
