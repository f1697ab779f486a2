/*
 * Binds study notes to rows of title, content and creation time. Stored HTML is converted to plain
 * text first, and fixed placeholders replace an empty title or body.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class StudyNoteAdapter extends BaseRecylerAdapter<NoteEntity> {

    public StudyNoteAdapter(Context context, List<NoteEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteEntity entity = mDatas.get(position);

        String title = toPlainText(entity.getTitle());
        String content = toPlainText(entity.getContent());

        if (TextUtils.isEmpty(title)) {
            title = "未命名笔记";
        }

        if (TextUtils.isEmpty(content)) {
            content = "暂无内容";
        }

        holder.setText(R.id.tv_note_title, title);
        holder.setText(R.id.tv_note_content, content);
        // The creation time is shown as stored, with no formatting.
        holder.setText(R.id.tv_note_time, entity.getCreatedAt());
    }

    /**
     * Uses Html.fromHtml in legacy mode on API 24 and later and the one-argument form before that.
     * Trimming drops the newlines that block tags add, so "<p>Hi</p>" yields "Hi". Null or empty
     * input returns "" at once.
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
