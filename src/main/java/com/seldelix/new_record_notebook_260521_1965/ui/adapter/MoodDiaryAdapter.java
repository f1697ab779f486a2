/*
 * Binds mood diary entries to rows that hold two layouts at once: an image variant with a cover
 * picture and a text-only variant. Whether the entry has a picture URL decides which set of views
 * is visible. Both sets always receive the same text and time, so switching between them needs
 * only visibility changes. The cover is loaded with Glide, and a more button passes the entry and
 * its position to an optional listener.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class MoodDiaryAdapter extends BaseRecylerAdapter<MoodDiaryEntity> {

    public interface OnMoreClickListener {
        void onMoreClick(MoodDiaryEntity entity, int position);
    }

    private final Context context;
    private OnMoreClickListener onMoreClickListener;

    public MoodDiaryAdapter(Context context, List<MoodDiaryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MoodDiaryEntity entity = mDatas.get(position);
        String title = toPlainText(entity.getTitle());
        String content = toPlainText(entity.getContent());

        // Content falls back to the plain-text title and then to a fixed placeholder, so a
        // title-only entry shows its title as the body.
        if (TextUtils.isEmpty(content)) {
            content = title;
        }

        if (TextUtils.isEmpty(content)) {
            content = "未命名日记";
        }

        String picurl = entity.getPicurl();
        boolean hasImage = !TextUtils.isEmpty(picurl);

        ImageView imageView = holder.getImageView(R.id.iv_mood_cover);
        TextView tvTextContent = holder.getTextView(R.id.tv_mood_content_text);
        TextView tvImageContent = holder.getTextView(R.id.tv_mood_content_image);
        TextView tvTextTime = holder.getTextView(R.id.tv_mood_time_text);
        TextView tvImageTime = holder.getTextView(R.id.tv_mood_time_image);
        View ivMore = holder.getView(R.id.iv_more);

        String time = entity.getCreatedAt();
        tvTextTime.setText(time);
        tvImageTime.setText(time);

        tvTextContent.setText(content);
        tvImageContent.setText(content);

        // Both variants are toggled on each bind because a recycled row may have shown the other
        // variant.
        imageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        tvImageContent.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        tvTextContent.setVisibility(hasImage ? View.GONE : View.VISIBLE);

        tvImageTime.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        tvTextTime.setVisibility(hasImage ? View.GONE : View.VISIBLE);

        if (hasImage) {
            Glide.with(context)
                    .load(picurl)
                    .placeholder(R.mipmap.aa_qsy)
                    .into(imageView);
        } else {
            // Clearing the drawable ensures a recycled row keeps no earlier entry's picture.
            imageView.setImageDrawable(null);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; the entity and position are the ones captured at bind.
        ivMore.setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(entity, position);
            }
        });
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Same HTML-to-text conversion as the note adapters: the value is parsed with Html.fromHtml
     * and trimmed, and empty input gives "".
     */
    private String toPlainText(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(value);
        }

        return spanned == null ? "" : spanned.toString().trim();
    }
}
