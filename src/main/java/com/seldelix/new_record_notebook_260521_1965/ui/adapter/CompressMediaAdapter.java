/*
 * Binds media cells. Each cell shows a Glide-loaded cover from the item's path, an optional mm:ss
 * duration read from the file's metadata, and a selection marker that appears only in edit mode.
 * Edit mode, duration display and the selection set are plain fields read during convert, so the
 * owner must refresh the list after changing them. Taps on the cover and on the select area both
 * go to one listener. Durations are cached by path for the adapter's lifetime, so
 * MediaMetadataRetriever opens each non-empty path at most once.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CompressMediaAdapter extends BaseRecylerAdapter<CompressSourceEntity> {

    /**
     * 媒体项点击回调。
     */
    public interface OnCompressMediaClickListener {
        void onItemClick(CompressSourceEntity entity, int position);
    }

    private final Context context;
    private boolean editMode = false;
    private boolean showDuration = false;
    /**
     * The caller's set is held itself, not a copy. Adds and removes made by the caller show up at
     * the next bind without calling the setter again, and null means nothing is selected.
     */
    private Set<String> selectedPathSet;
    /**
     * Maps a path to its formatted duration text. Paths that failed are stored as "00:00", so they
     * are never retried, and no entry is ever removed.
     */
    private final Map<String, String> durationCache = new HashMap<>();
    private OnCompressMediaClickListener onCompressMediaClickListener;

    public CompressMediaAdapter(Context context, List<CompressSourceEntity> listDatas, int layoutId) {
        super(context, listDatas, layoutId);
        this.context = context;
    }

    public void setOnCompressMediaClickListener(OnCompressMediaClickListener onCompressMediaClickListener) {
        this.onCompressMediaClickListener = onCompressMediaClickListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setShowDuration(boolean showDuration) {
        this.showDuration = showDuration;
    }

    public void setSelectedPathSet(Set<String> selectedPathSet) {
        this.selectedPathSet = selectedPathSet;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CompressSourceEntity item = mDatas.get(position);
        ImageView coverImg = holder.getImageView(R.id.iv_cover);
        TextView durationText = holder.getTextView(R.id.tv_duration);
        ImageView selectedImg = holder.getImageView(R.id.iv_selected);
        View selectArea = holder.getView(R.id.fl_select_area);
        View mediaRoot = holder.getView(R.id.fl_media_root);

        // Glide decodes whatever the path points to. If decoding fails, the error image ic_wj_icon
        // is shown, and the same image serves as the placeholder while loading.
        Glide.with(context)
                .load(item.getPath())
                .placeholder(R.mipmap.ic_wj_icon)
                .error(R.mipmap.ic_wj_icon)
                .into(coverImg);

        // The duration is computed synchronously inside convert. The first bind of each uncached
        // path therefore opens the file with MediaMetadataRetriever on the UI thread.
        if (showDuration) {
            durationText.setVisibility(View.VISIBLE);
            durationText.setText(getDurationText(item.getPath()));
        } else {
            durationText.setVisibility(View.GONE);
        }

        // A null set counts as nothing selected, so the adapter works before setSelectedPathSet is
        // ever called.
        boolean selected = selectedPathSet != null && selectedPathSet.contains(item.getPath());
        selectedImg.setImageResource(selected ? R.mipmap.aa_tp_ic3 : R.mipmap.aa_tp_ic4);
        selectArea.setVisibility(editMode ? View.VISIBLE : View.GONE);

        mediaRoot.setOnClickListener(v -> {
            if (onCompressMediaClickListener != null) {
                onCompressMediaClickListener.onItemClick(item, position);
            }
        });
        selectArea.setOnClickListener(v -> {
            if (onCompressMediaClickListener != null) {
                onCompressMediaClickListener.onItemClick(item, position);
            }
        });
    }

    /**
     * An empty or null path returns "00:00" without being cached.
     */
    private String getDurationText(String path) {
        if (TextUtils.isEmpty(path)) {
            return "00:00";
        }
        String cached = durationCache.get(path);
        // Cached values are never empty, because both "00:00" and formatted text are stored, so
        // any cache hit returns immediately.
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String durationRaw = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Worked example: raw metadata "125400" gives 125400 ms, which is 125 s, which is 2
            // min and 5 s, shown as "02:05". Missing metadata gives 0 and so "00:00". Hours are
            // not split out, so 3725 s shows as "62:05".
            long durationMs = TextUtils.isEmpty(durationRaw) ? 0L : Long.parseLong(durationRaw);
            long totalSeconds = durationMs / 1000L;
            long minutes = totalSeconds / 60L;
            long seconds = totalSeconds % 60L;
            String text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            durationCache.put(path, text);
            return text;
        } catch (Exception ignored) {
            durationCache.put(path, "00:00");
            return "00:00";
        } finally {
            // The release call is wrapped on its own because an exception thrown from finally
            // would replace the value already returned by the try or catch.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
