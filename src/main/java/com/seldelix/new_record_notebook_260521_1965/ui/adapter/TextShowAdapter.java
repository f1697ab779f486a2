/*
 * Binds a plain list of strings, placing each one unchanged into the row's tv_content view within
 * the layout passed to the constructor.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;

import com.fengqi.alxc.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * 文字展示
 */
public class TextShowAdapter extends BaseRecylerAdapter<String> {
    public TextShowAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_content, mDatas.get(position));
    }

}
