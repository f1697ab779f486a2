/*
 * Edits one mood diary entry, either new or passed in through start(), and lets the user pick a
 * date, type text and attach one image from the camera or the in-app image picker. initView loads
 * any passed entity into selectedDate, selectedImagePath and the text field. The two
 * activity-result launchers feed their path into onImageSelected, which updates the preview.
 * saveDiary checks the inputs, copies them into currentEntity and writes it through the DAO on an
 * IO thread, then closes the screen on the main thread.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityMoodDiaryEditBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.SelectDatePopup;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.SelectPhotoTypePopup;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MoodDiaryEditActivity extends BaseActivity<ActivityMoodDiaryEditBinding, BasePresenter> {

    /**
     * Stays empty until the user picks a date or an edited entry supplies one; saveDiary refuses
     * to save while it is empty.
     */
    private String selectedDate = "";
    /**
     * Empty means no image is attached; refreshUploadPreview and saveDiary both test for that.
     */
    private String selectedImagePath = "";
    /**
     * Set in initView, either to the passed entity or to a new one; saveDiary writes the inputs
     * into this same object before saving it.
     */
    private MoodDiaryEntity currentEntity;
    /**
     * Kept in a field because the camera result callback only gets a result code, not the path of
     * the file it wrote.
     */
    private String cameraPhotoPath;
    private Uri cameraPhotoUri;

    /**
     * Only called from saveDiary with already trimmed text. Empty text means the entry holds only
     * an image, so a fixed placeholder title is returned. Otherwise line breaks become spaces, and
     * the result is cut to its first 16 characters, so 20 characters of text give a 16-character
     * title.
     */
    private String buildTitle(String content) {
        if (TextUtils.isEmpty(content)) {
            return "图片日记";
        }
        String normalized = content.replace("\n", " ").trim();
        if (normalized.length() <= 16) {
            return normalized;
        }
        return normalized.substring(0, 16);
    }

    /**
     * The resolveActivity check shows a toast instead of launching when no camera app can handle
     * the intent.
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("未找到相机应用");
            return;
        }
        File photoFile = null;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            // The file goes in the app's own external pictures directory. createTempFile appends
            // random characters after the prefix, so repeated shots in the same second get
            // different names.
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
            cameraPhotoPath = photoFile.getAbsolutePath();
        } catch (IOException ex) {
            ToastUtils.showShort("拍照失败");
            return;
        }
        // The camera app gets a content URI from FileProvider under the package name plus
        // ".fileprovider", not a raw file path. The write-permission flag lets it save into that
        // file.
        cameraPhotoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraLauncher.launch(takePictureIntent);
    }

    /**
     * Ignores an empty path, so a failed or empty result leaves the current image in place.
     */
    private void onImageSelected(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        selectedImagePath = imagePath;
        refreshUploadPreview();
    }

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, as the result API requires. With EXTRA_OUTPUT set, RESULT_OK means the
     * photo is already in cameraPhotoPath. A cancelled shot leaves the selection unchanged.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    onImageSelected(cameraPhotoPath);
                }
            }
    );

    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                // SelectImageActivity returns its choice under "pathList". Only the first entry is
                // used, matching the max_select_count of 1 sent in openGallery.
                ArrayList<String> pathList = result.getData().getStringArrayListExtra("pathList");
                if (pathList != null && !pathList.isEmpty()) {
                    onImageSelected(pathList.get(0));
                }
            }
    );

    private void openGallery() {//选择图片
        // Shows a confirmation prompt and requests storage permissions. The picker only opens when
        // the callback reports them granted.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "", "当前功能需要使用存储权限用于选择照片添加到笔记中，点击确定查看授权详细信息和服务的具体功能作用",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), granted -> {
                    if (granted) {
                        Intent intent = new Intent(mContext, SelectImageActivity.class);
                        intent.putExtra("max_select_count", 1);
                        galleryLauncher.launch(intent);
                    }
                }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Shows either the upload icon and text or the preview, never both. Clearing the drawable
     * keeps an old image from staying visible when no image is set.
     */
    private void refreshUploadPreview() {
        boolean hasImage = !TextUtils.isEmpty(selectedImagePath);
        binding.ivUploadIcon.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        binding.tvUploadText.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        binding.ivUploadPreview.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            Glide.with(mContext).load(selectedImagePath).into(binding.ivUploadPreview);
        } else {
            binding.ivUploadPreview.setImageDrawable(null);
        }
    }

    private void saveDiary() {
        String content = binding.etContent.getText().toString().trim();//输入框内容

        if (TextUtils.isEmpty(selectedDate)) {
            ToastUtils.showShort("请选择日期");
            return;
        }
        // An entry needs text, an image or both; a date alone is not enough.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(selectedImagePath)) {
            ToastUtils.showShort("请先输入内容或上传图片");
            return;
        }
        currentEntity.setCreatedAt(selectedDate);
        currentEntity.setContent(content);
        currentEntity.setTitle(buildTitle(content));
        currentEntity.setPicurl(selectedImagePath);

        // The DAO save runs on the IO scheduler, and the toast and finish run on the main thread.
        // Any exception thrown by save reaches the error handler, which shows a failure toast and
        // keeps the screen open.
        Observable.create(emitter -> {
                    DatabaseManager.getInstance(mContext).getMoodDiaryDao().save(currentEntity);
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtils.showShort("保存成功");
                    finish();
                }, throwable -> ToastUtils.showShort("保存失败"));
    }

    private void showDatePicker() {
        SelectDatePopup popup = new SelectDatePopup(mContext, SelectDatePopup.MODE_YMD, (year, month, dayOfMonth) -> {
            // Month and day are zero-padded to two digits, so month 3 and day 5 become "03" and
            // "05". This is the slash-separated form that the parsing below reads back.
            selectedDate = String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month, dayOfMonth);
            binding.tvDateValue.setText(selectedDate);
        });
        // Pre-selects the date already chosen in the popup. A string that does not split into
        // three numeric parts is ignored, and the popup keeps its own defaults.
        if (!TextUtils.isEmpty(selectedDate)) {
            String[] dateParts = selectedDate.split("/");
            if (dateParts.length == 3) {
                try {
                    popup.setSelectedYmd(
                            Integer.parseInt(dateParts[0]),
                            Integer.parseInt(dateParts[1]),
                            Integer.parseInt(dateParts[2])
                    );
                } catch (Exception ignored) {
                }
            }
        }
        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    private void showSelectPhotoType() {
        SelectPhotoTypePopup popup = new SelectPhotoTypePopup(mContext, new SelectPhotoTypePopup.PhotoTypeListener() {
            @Override
            public void onGalleryClick() {
                openGallery();
            }

            @Override
            public void onCameraClick() {
                takePhoto();
            }
        });
        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    /**
     * Asks for camera and storage permissions first. launchCamera only runs when they are granted.
     */
    private void takePhoto() {// 拍照片
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "", "当前功能需要使用相机和存储权限用于拍摄照片然后保存下来用于添加到笔记中，点击确定查看授权详细信息和服务的功能作用",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), granted -> {
                    if (granted) {
                        launchCamera();
                    }
                }, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Without an entity the screen starts a new diary. With one, the entity travels as a
     * serializable extra and is edited in place.
     */
    public static void start(Context context, MoodDiaryEntity entity) {
        Intent intent = new Intent(context, MoodDiaryEditActivity.class);
        if (entity != null) {
            intent.putExtra("mood_entity", entity);
        }
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("写日记");
        binding.include.ivTitleRight.setVisibility(View.GONE);
        binding.include.tvTitleRight.setVisibility(View.GONE);
        binding.tvDateValue.setText("点击选择日期");

        // When started without an extra, currentEntity stays null here and is replaced by a new
        // entity below, so saveDiary can always write into it.
        if (getIntent().hasExtra("mood_entity")) {
            currentEntity = (MoodDiaryEntity) getIntent().getSerializableExtra("mood_entity");
        }
        if (currentEntity == null) {
            currentEntity = new MoodDiaryEntity();
        } else {
            selectedDate = currentEntity.getCreatedAt();
            selectedImagePath = currentEntity.getPicurl();
            // A missing date in the stored entry keeps the "tap to choose" placeholder text shown.
            if (!TextUtils.isEmpty(selectedDate)) {
                binding.tvDateValue.setText(selectedDate);
            }
            // saveDiary stores the typed plain text, so it is shown as stored: line breaks and
            // characters such as "<" or "&" come back unchanged.
            binding.etContent.setText(currentEntity.getContent());
            refreshUploadPreview();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.cl_date_picker) {
            showDatePicker();
        } else if (id == R.id.cl_upload_image) {
            showSelectPhotoType();
        } else if (id == R.id.tv_save_diary) {
            saveDiary();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mood_diary_edit);
    }
}
