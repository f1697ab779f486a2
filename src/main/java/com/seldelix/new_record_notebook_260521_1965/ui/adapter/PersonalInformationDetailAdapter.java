/*
 * Binds the same personal-information entries as the list adapter but fills only four views, so
 * text5 and text6 are not shown in this layout.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.adapter;

import android.content.Context;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.entitys.PersonalInformationEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each of tv_p_01 to tv_p_04 receives the matching field unchanged, in order.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
    }
}
