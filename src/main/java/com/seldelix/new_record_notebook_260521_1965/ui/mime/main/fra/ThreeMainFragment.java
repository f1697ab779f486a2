/*
 * Holds an empty third tab: it inflates fra_main_03, links its click handler to the layout, and
 * does nothing in initView or on clicks.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra;

import android.view.View;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMain03Binding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        // Passes the click handler to the data-binding layout.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
