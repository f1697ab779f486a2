/*
 * Menu screen for the categories of collected personal information. Tapping a category row opens
 * PersonalInformationDetailActivity, and the category's enum constant name is passed as the "type"
 * extra. initView sets the title and hands onClickCallback to the binding, so the layout's rows
 * send their clicks here.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityUserPersonalInformationListBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.PersonalInformationEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.adapter.PersonalInformationAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;

import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {
    private List<PersonalInformationEntity> itemList;
    private PersonalInformationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void bindEvent() {
    }

    /**
     * The constant names are the contract with the detail screen, which compares the extra against
     * name(); renaming a constant changes both sides together.
     */
    public enum PersonalInfoType {
        USER_BASE,
        USER_ID,
        USER_WORK,
        USER_DEVICE
    }


    @Override
    public void onClickCallback(View view) {
        // The intent is built before the switch, but it is started only for the four known row
        // ids; any other id does nothing.
        Intent intent = new Intent(this, PersonalInformationDetailActivity.class);
        switch (view.getId()) {
            case R.id.ll_user_base:
                intent.putExtra("type", PersonalInfoType.USER_BASE.name());
                startActivity(intent);
                break;
            case R.id.ll_user_id:
                intent.putExtra("type", PersonalInfoType.USER_ID.name());
                startActivity(intent);
                break;
            case R.id.ll_user_work:
                intent.putExtra("type", PersonalInfoType.USER_WORK.name());
                startActivity(intent);
                break;
            case R.id.ll_user_device:
                intent.putExtra("type", PersonalInfoType.USER_DEVICE.name());
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void initView() {
        initToolBar("已收集个人信息");
        // The handler is stored as a data-binding variable; rows reach onClickCallback only if the
        // layout binds their clicks to it.
        binding.setOnClickListener(this::onClickCallback);
    }
}
