/*
 * Home screen hosting three fragments in a ViewPager2 driven by a row of radio buttons, with
 * swiping off so only the buttons change pages. Checking a button moves the pager, and a page
 * selection checks the matching button with its listener detached so the two do not trigger each
 * other. initView also creates the presenter, requests the translate and OCR key records and
 * preloads the next splash ad. Back must be pressed twice within two seconds to finish.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMainBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.BaiDuKeyEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, BaiduKeyPresenter> implements BaiduKeyView {
    /**
     * Indexed by page position: entry i is the button for fragment i in mFragmentList, so both
     * lists must keep the same order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    /**
     * Time of the last Back press that showed the toast; zero means none yet, so the first press
     * always just shows the toast.
     */
    private long firstTime = 0;

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 keeps all three pages loaded off screen while another tab is shown.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        binding.mainPage.setUserInputEnabled(false);//禁止手势滑动

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radio = radiobuttons.get(position);
                // Detaching the listener first stops setChecked from calling setCurrentItem again
                // for the page just selected.
                radio.setOnCheckedChangeListener(null);
                radio.setChecked(true);
                radio.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        createPresenter(new BaiduKeyPresenterImpl(this));
        // Both types go in one request; queryBaiduKeySuccess picks each record out by its type.
        presenter.queryBaiduKey("vtb_baidu_type_translate,vtb_baidu_type_ocr_all");//百度的key信息查询
        //调用开屏预加载方法
        SplashAdManager.getInstance().preloadSplash(this);


    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Only a newly checked button acts; calls reporting false are ignored.
            if (isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;

                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;

                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;


                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: presses at 10000 ms and 11500 ms are 1500 apart, so the second finishes. At
        // 10000 and 12500 they are 2500 apart, so it toasts again and becomes the new first press.
        if (secondTime - firstTime > 2000) {   //如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {
            finish();
        }
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntityList) {
        if(baiDuKeyEntityList!=null&&!baiDuKeyEntityList.isEmpty()){
            for (int i = 0; i < baiDuKeyEntityList.size(); i++) {
                BaiDuKeyEntity bean = baiDuKeyEntityList.get(i);
                // Types other than the two requested are skipped; a later record of the same type
                // overwrites the key and secret stored earlier.
                if("vtb_baidu_type_translate".equals(bean.getType())){//百度的翻译
                    SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_translate_key",bean.getKey());
                    SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_translate_secret",bean.getSecret());
                }else if("vtb_baidu_type_ocr_all".equals(bean.getType())){//百度的ocr识别
                    SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_ocr_all_key",bean.getKey());
                    SharedPreferencesUtil.putString(mContext,"vtb_baidu_type_ocr_all_secret",bean.getSecret());
                }

            }
        }
    }
}
