/*
 * Lists archive entries with their name, formatted size, modified time and a selection icon.
 * Selection state lives in a path set the adapter owns. The page drives it through setEditMode and
 * setSelectedPathSet, and neither setter refreshes the list, so the caller must notify after
 * changing them. Clicks on the card and on the select area both go to the same onItemClick, so the
 * adapter never toggles selection itself; the listener decides whether to open the entry or toggle
 * it.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.UnzipArchiveEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 解压列表适配器：展示压缩包名称、时间/大小、选择态，并提供点击回调。
 */
public class UnzipFileAdapter extends BaseRecylerAdapter<UnzipArchiveEntity> {

    /**
     * One formatter per adapter, used from convert; it uses the default locale and the pattern
     * year/month/day hour:minute.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    private final Context context;

    /**
     * 当前是否处于批量选择模式。
     */
    private boolean editMode = false;

    /**
     * 当前已选中的压缩包路径集合。
     */
    private final Set<String> selectedPathSet = new HashSet<>();

    /**
     * 列表项点击回调。
     */
    private UnzipItemClickListener onUnzipItemClickListener;

    public UnzipFileAdapter(Context mContext, List<UnzipArchiveEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
    }

    public void setOnUnzipItemClickListener(UnzipItemClickListener onUnzipItemClickListener) {
        this.onUnzipItemClickListener = onUnzipItemClickListener;
    }

    /**
     * 切换列表是否处于批量选择模式。
     *
     * @param editMode true 表示选择模式。
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * 更新当前已选中的压缩包路径集合。
     *
     * @param selectedPathSet 已选中的压缩包路径集合。
     */
    public void setSelectedPathSet(Set<String> selectedPathSet) {
        // Entries are copied into the adapter's own set; a null argument clears every selection.
        this.selectedPathSet.clear();
        if (selectedPathSet != null) {
            this.selectedPathSet.addAll(selectedPathSet);
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final UnzipArchiveEntity entity = mDatas.get(position);
        TextView tvName = holder.getTextView(R.id.tv_name);
        TextView tvMeta = holder.getTextView(R.id.tv_meta);
        ImageView ivSelected = holder.getImageView(R.id.iv_selected);
        View itemRoot = holder.getView(R.id.cl_item_root);
        View selectArea = holder.getView(R.id.cl_select_area);

        // 绑定压缩包名称与大小、修改时间。
        tvName.setText(entity.getName());
        // Size uses the platform's localized file-size text, then four spaces, then the formatted
        // modified time.
        tvMeta.setText(Formatter.formatFileSize(context, entity.getSize())
                + "    "
                + dateFormat.format(entity.getModifiedAt()));

        // 根据是否已选中切换勾选图标。
        ivSelected.setImageResource(selectedPathSet.contains(entity.getPath())
                ? R.mipmap.aa_tp_ic3
                : R.mipmap.aa_tp_ic4);

        // 根据是否处于批量选择模式控制勾选区域显示。
        selectArea.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // 点击整个卡片后回调给页面处理。
        itemRoot.setOnClickListener(v -> {
            if (onUnzipItemClickListener != null) {
                onUnzipItemClickListener.onItemClick(entity, position);
            }
        });

        // 点击勾选区域同样回调给页面处理。
        selectArea.setOnClickListener(v -> {
            // Same callback as the card, so the listener gets identical arguments whichever part
            // is tapped.
            if (onUnzipItemClickListener != null) {
                onUnzipItemClickListener.onItemClick(entity, position);
            }
        });
    }

    /**
     * 列表项点击动作回调接口。
     */
    public interface UnzipItemClickListener {

        /**
        * 当用户点击压缩包卡片时回调。
        *
        * @param entity 被点击的压缩包数据。
        * @param position 列表位置。
        */
        void onItemClick(UnzipArchiveEntity entity, int position);
    }
}
