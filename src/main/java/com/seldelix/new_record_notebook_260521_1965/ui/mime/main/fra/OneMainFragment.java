package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.databinding.FraMain01Binding;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.FileCompressActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.FileUnzipActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.MemoCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.MoodDiaryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.StudyCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.TodoCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr.OcrCameraActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.QuickAddPopup;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        // Places the banner inside container5 of the layout, using the host activity for the ad
        // request.
        SplashAdManager.getInstance().loadBanner(getActivity(), binding.container5);

    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });


    @Override
    public void onClickCallback(View view) {

        int id = view.getId();

        // The popup only appears from the skip callback, so it waits until the ad flow reports a
        // skip.
        if (id == R.id.ic_banner) {
            SplashAdManager.getInstance().showAd(getActivity(), new SplashAdManager.SplashSkipListener() {
                @Override
                public void onSkip() {
                    showQuickAddPopup();
                }
            });
        } else if (id == R.id.ic_img1) {
            // Each tile id maps to one activity started with the fragment's context; ids not
            // listed here do nothing.
            MemoCategoryActivity.start(mContext);
        } else if (id == R.id.ic_img3) {
            StudyCategoryActivity.start(mContext);
        } else if (id == R.id.ic_img4) {
            TodoCategoryActivity.start(mContext);
        } else if (id == R.id.ic_img2) {
            MoodDiaryActivity.start(mContext);
        } else if (id == R.id.ic_type2) {
            OcrCameraActivity.start(mContext);
        } else if (id == R.id.ic_type1) {
            FileUnzipActivity.start(mContext);
        }else if(id == R.id.ic_type3){
            FileCompressActivity.start(mContext);
        }

    }

    /**
     * Builds the popup with a listener whose three callbacks reuse the start methods the tiles
     * call, so both entry points behave alike.
     */
    private void showQuickAddPopup() {
        QuickAddPopup popup = new QuickAddPopup(mContext, new QuickAddPopup.QuickAddListener() {
            @Override
            public void onTodoClick() {
                TodoCategoryActivity.start(mContext);
            }

            @Override
            public void onStudyClick() {
                StudyCategoryActivity.start(mContext);
            }

            @Override
            public void onMemoClick() {
                MemoCategoryActivity.start(mContext);
            }
        });

        // XPopup wraps the custom view and shows it over the current screen.
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
