/*
 * Binds file rows for a selectable list. Each row shows the entity's name, a size-and-time line, a
 * type-based icon and a selection marker. Edit mode and the selected paths are plain fields that
 * convert reads at bind time, and neither setter notifies the adapter, so the owner must refresh
 * the list after calling them. Taps on the row and on the selection area both reach the one
 * listener with the same item and bind position, so the listener cannot tell the two apart.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CompressFileAdapter extends BaseRecylerAdapter<CompressSourceEntity> {

    /**
     * 文件选中/取消点击。
     */
    public interface OnCompressItemClickListener {
        void onItemClick(CompressSourceEntity entity, int position);
    }

    private final Context context;
    /**
     * A single formatter is reused on every bind, and the result is shaped like yyyy/MM/dd HH:mm
     * in the default locale. SimpleDateFormat is not thread-safe, but that is fine here because
     * convert runs on the UI thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
    private OnCompressItemClickListener onCompressItemClickListener;
    private boolean editMode = false;
    /**
     * Selection is keyed by path, and convert matches it with item.getPath(). A row's selected
     * state therefore does not depend on its position in the list.
     */
    private final Set<String> selectedPathSet = new HashSet<>();

    public CompressFileAdapter(Context context, List<CompressSourceEntity> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
    }

    public void setOnCompressItemClickListener(OnCompressItemClickListener onCompressItemClickListener) {
        this.onCompressItemClickListener = onCompressItemClickListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The given paths are copied rather than the caller's set being kept. Later changes to the
     * caller's set have no effect until this is called again, and passing null clears the
     * selection.
     */
    public void setSelectedPathSet(Set<String> selectedPaths) {
        selectedPathSet.clear();
        if (selectedPaths != null) {
            selectedPathSet.addAll(selectedPaths);
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CompressSourceEntity item = mDatas.get(position);
        TextView fileNameText = holder.getTextView(R.id.tv_name);
        TextView metaText = holder.getTextView(R.id.tv_meta);
        ImageView iconImg = holder.getImageView(R.id.iv_icon);
        ImageView selectedImg = holder.getImageView(R.id.iv_selected);
        View rootLayout = holder.getView(R.id.cl_item_root);
        View selectArea = holder.getView(R.id.cl_select_area);

        fileNameText.setText(item.getName());
        // The size is formatted by Android's Formatter for the context's locale, followed by four
        // spaces and then the modified time from dateFormat.
        metaText.setText(Formatter.formatFileSize(context, item.getSize())
                + "    "
                + dateFormat.format(item.getModifiedAt()));
        renderTypeIcon(iconImg, item);

        // The marker image is set on every bind, even outside edit mode, because a recycled view
        // would otherwise keep the previous row's image. Outside edit mode the area is only
        // hidden.
        selectedImg.setImageResource(selectedPathSet.contains(item.getPath()) ? R.mipmap.aa_tp_ic3 : R.mipmap.aa_tp_ic4);
        selectArea.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Both click listeners are reassigned on every bind, so a recycled view reports the item
        // it now shows and not the one it showed before.
        rootLayout.setOnClickListener(v -> {
            if (onCompressItemClickListener != null) {
                onCompressItemClickListener.onItemClick(item, position);
            }
        });
        selectArea.setOnClickListener(v -> {
            if (onCompressItemClickListener != null) {
                onCompressItemClickListener.onItemClick(item, position);
            }
        });
    }

    /**
     * 按文件类型渲染左侧图标，类型 3、4 使用固定图标，其余加载文件缩略图。
     */
    private void renderTypeIcon(ImageView iv, CompressSourceEntity item) {
        // The early returns keep the Glide load below from running for these types. Without them
        // the fixed icon would be replaced by a thumbnail request.
        if (item.getType() == 3) {
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setImageResource(R.mipmap.ic_yp_icon);
            return;
        }
        if (item.getType() == 4) {
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setImageResource(R.mipmap.ic_wj_icon);
            return;
        }
        // The scale type is set on each path because one ImageView is recycled across rows of
        // different types. The placeholder and the error image are both ic_wj_icon, so a path
        // Glide cannot decode looks the same as a type 4 row.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(item.getPath())
                .placeholder(R.mipmap.ic_wj_icon)
                .error(R.mipmap.ic_wj_icon)
                .into(iv);
    }
}
