/*
 * Splash screen that requires privacy consent before startup, then hands control to the splash-ad
 * manager before opening MainActivity. onCreate sets the layout, creates the presenter and runs
 * permissionsCheck. Without stored consent the PermissionsDialog is shown, and accepting it
 * continues the same way as stored consent. toMain initialises the splash ad, start shows it in
 * the container with the skip button, and when it ends MainActivity opens and this screen
 * finishes.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.common.App;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityLauncherBinding;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.MainActivity;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

/**
 * 开屏页面
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void bindEvent() {
        // Returning true consumes the touch while an ad is showing so it never reaches views under
        // the masker; false lets it pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (SplashAdManager.getInstance().isAdShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The drawable is looked up by resource name; when none is found the layout's own
        // background stays.
        Drawable launchBg = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (launchBg != null) {
            binding.conBg.setBackground(launchBg);
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which calls presenter.loadConfig at
        // once when consent was already stored.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // start runs only from onComplete, so the ad is shown only after the manager has finished
        // initialising for this channel.
        SplashAdManager.getInstance().initSplash(this, App.CHANNEL, new SplashAdManager.SplashFinishListener() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    /**
     * 检测权限一揽子
     */
    private void permissionsCheck() {
        // Stored consent skips the dialog on later launches; the flag is written only in the
        // dialog's onYes.
        boolean agreed = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!agreed) {
            showPermissionsDialog();
        } else {
            presenter.loadConfig();
        }
    }

    /**
     * 弹出隐私政策弹框
     */
    private void showPermissionsDialog() {

        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining ends the whole application, so nothing is loaded without consent.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The agreement and privacy pages get the same name extras but different link
                // extras; only the privacy page also receives the channel.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "阿啦乡愁记");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs start only after acceptance, and the consent flag is saved
                // after loadConfig has been called.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadConfig();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "阿啦乡愁记");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // A dialog shown on a finishing activity can fail for lack of a valid window, so it is
        // skipped then.
        if (!mContext.isFinishing()) permissionsDialog.show();
    }

    private void start() {
        SplashAdManager.getInstance().showSplash(LauncherActivity.this, binding.container, binding.skipBtn, new SplashAdManager.SplashSkipListener() {
            @Override
            public void onFinish() {
                Intent mainIntent = new Intent(mContext, MainActivity.class);
                startActivity(mainIntent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });
    }
}
