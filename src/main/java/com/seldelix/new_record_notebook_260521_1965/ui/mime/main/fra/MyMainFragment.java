/*
 * Drives the "mine" settings tab: it shows the filing number, mirrors a stored splash-ad flag in a
 * switch, and sends each row tap to an about, feedback, privacy, terms, permission or
 * personal-information screen. The switch is set from SplashAdManager before its listener is
 * attached, and each later toggle writes back through the same manager. The privacy and terms rows
 * open one agreement activity and tell them apart by the "type" extra.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.common.App;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMainMyBinding;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist.PersonalInformationListShareActivity;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // Hands the click handler to the data-binding layout, which routes row clicks to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.txIcp.setText(App.ICP_NUMBER);

        // 初始化开屏广告开关
        SplashAdManager splashAdManager = SplashAdManager.getInstance();
        // Reads the saved flag so the switch starts in the state the user last chose.
        boolean isSplashAdEnabled = splashAdManager.isEnabled(getActivity());
        // This runs before the listener below is attached, so setting the starting state does not
        // write the flag back.
        binding.stGxh.setChecked(isSplashAdEnabled);

        // 监听开屏广告开关变化
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 保存开屏广告状态
                SplashAdManager.getInstance().setEnabled(getActivity(), isChecked);
            }
        });
        // The permission-settings row is hidden, so its branch in onClickCallback only runs if the
        // row is made visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the privacy and terms branches build an Intent; the others go through skipAct or a
        // helper.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name picks which page the shared activity shows; the terms
                // branch passes the agreement constant instead.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "阿啦乡愁记");
                // Only the privacy page gets the channel and the privacy URL; the terms page gets
                // the terms URL in "app_terms" and no channel.
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "阿啦乡愁记");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                // Opens the system permission page for this app through the helper, using the host
                // activity.
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_personal_information_list:
                // 跳转到个人信息列表页
                skipAct(PersonalInformationListActivity.class);
                break;
            case R.id.ll_personal_information_list_share:
                // 跳转到个人信息共享清单页
                skipAct(PersonalInformationListShareActivity.class);
                break;
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
