/*
 * Shows the detail rows for one category of collected personal information, chosen by the "type"
 * extra that PersonalInformationListActivity sends as an enum constant name. onCreate sets the
 * layout after super, and initView reads the extra, builds the row list for that type and binds it
 * to a vertical list. A missing or empty extra closes the screen before any list is built.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityUserPersonalInformationDetailBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.PersonalInformationEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.PersonalInformationDetailAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationDetailActivity extends WrapperBaseActivity<ActivityUserPersonalInformationDetailBinding, BasePresenter> {
    private List<PersonalInformationEntity> itemList;
    private PersonalInformationDetailAdapter adapter;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_detail);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        // With no usable type the screen finishes and returns early, so the adapter is never
        // created.
        type = getIntent().getStringExtra("type");
        if (type == null || type.isEmpty()) {
            finish();
            return;
        }
        itemList = new ArrayList<>();
        // Types are matched against enum names, so both screens must use name(); USER_ID adds no
        // rows and shows the placeholder, while every other value, including USER_DEVICE and
        // unknown strings, gets a single row of four empty strings.
        if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_BASE.name())) {
            itemList.add(new PersonalInformationEntity("", "", "", ""));
        } else if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_ID.name())) {
            binding.tvPlaceholder.setVisibility(View.VISIBLE);
        } else if (type.equals(PersonalInformationListActivity.PersonalInfoType.USER_WORK.name())) {
            itemList.add(new PersonalInformationEntity("", "", "", ""));
        } else {
            itemList.add(new PersonalInformationEntity("", "", "", ""));
        }
        // Each row uses the extended item layout with the same adapter for all types.
        adapter = new PersonalInformationDetailAdapter(mContext, itemList, R.layout.item_base_personal_information_ex);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }


}
