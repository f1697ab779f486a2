/*
 * Camera screen that takes one photo, sends it for text recognition and passes the lines to the
 * result screen. An access token is fetched in the background at start-up and kept in token. The
 * camera is bound on each resume once permission exists. A shutter tap either shoots at once or,
 * while nothing is bound, sets pendingTakePhotoAfterStart so startCamera shoots when binding
 * finishes. The saved JPEG goes to requestOcr, which recognises it on an I/O thread, opens
 * OcrResultActivity and closes this screen.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.fengqi.alxc.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityOcrCameraBinding;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class OcrCameraActivity extends BaseActivity<ActivityOcrCameraBinding, BasePresenter> {

    /**
     * Null until startCamera's listener has bound the camera; each bind replaces it with a new
     * instance.
     */
    private ImageCapture imageCapture;
    /**
     * Stays empty until the token request succeeds; requestOcr refuses to run while it is empty.
     */
    private String token = "";
    /**
     * Records a shot requested before the camera was bound; startCamera consumes and clears it.
     */
    private boolean pendingTakePhotoAfterStart = false;
    /**
     * Blocks a second capture while one is still being saved, so rapid taps give one photo.
     */
    private boolean isTakingPhoto = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OcrCameraActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_ocr_camera);
    }

    @Override
    public void initView() {
        fetchToken();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_kuaimen) {
            ensureCameraThenTakePhoto();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds on every resume because binding follows this activity's lifecycle. Without
        // permission, the camera waits for the permission prompt from a shutter tap.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            startCamera();
        }
    }

    /**
     * With permission, it shoots directly if bound, otherwise it starts the camera and defers the
     * shot. Without permission, it shows a confirm prompt and requests the camera permission. On
     * grant it takes the same deferred path, and on denial nothing happens.
     */
    private void ensureCameraThenTakePhoto() {
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            if (imageCapture == null) {
                pendingTakePhotoAfterStart = true;
                startCamera();
            } else {
                takePhoto();
            }
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                        mContext, true, true, "",
                        "当前功能需要使用相机权限用于拍照进行文字识别，点击确定查看授权详细信息和服务的功能作用",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        result -> {
                            if (result) {
                                pendingTakePhotoAfterStart = true;
                                startCamera();
                            }
                        },
                        new String[]{Manifest.permission.CAMERA});
    }

    private void fetchToken() {
        // If either stored credential is empty, only a toast appears and token stays empty, so
        // every later shot is refused by requestOcr.
        String apiKey = SharedPreferencesUtil.getString(mContext, "vtb_baidu_type_ocr_all_key", "");
        String secret = SharedPreferencesUtil.getString(mContext, "vtb_baidu_type_ocr_all_secret", "");
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secret)) {
            ToastUtils.showShort("百度OCR账号未初始化，请先回到首页等待账号加载");
            return;
        }
        // Runs the blocking token request on an I/O thread and stores the result on the main
        // thread; a failure only shows a toast.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    emitter.onNext(BaiduOcrClient.fetchAccessToken(apiKey, secret));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessToken -> token = accessToken, e -> ToastUtils.showShort("OCR鉴权失败"));
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so imageCapture and the pending flag change on
        // the same thread as the click handlers.
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                Preview preview = new Preview.Builder().build();
                imageCapture = new ImageCapture.Builder().build();
                CameraSelector selector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();
                // Unbinding first lets this run on each resume or tap without binding the use
                // cases twice.
                provider.unbindAll();
                provider.bindToLifecycle(this, selector, preview, imageCapture);
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
                // The deferred shot waits until here because takePhoto returns at once while
                // imageCapture is null.
                if (pendingTakePhotoAfterStart) {
                    pendingTakePhotoAfterStart = false;
                    takePhoto();
                }
            } catch (ExecutionException | InterruptedException e) {
                ToastUtils.showShort("相机启动失败");
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        if (imageCapture == null || isTakingPhoto) {
            return;
        }
        isTakingPhoto = true;
        // Photos go to the app's external files directory under "ocr"; when that storage is
        // unavailable, the shot is abandoned and the busy flag reset.
        File dir = getExternalFilesDir("ocr");
        if (dir == null) {
            isTakingPhoto = false;
            ToastUtils.showShort("拍照失败");
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File dstFile = new File(dir, fileName);
        ImageCapture.OutputFileOptions options =
                new ImageCapture.OutputFileOptions.Builder(dstFile).build();
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // The flag clears before recognition starts, so the shutter works again while
                // recognition runs.
                isTakingPhoto = false;
                requestOcr(dstFile.getAbsolutePath());
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // A failed capture only clears the flag; no message is shown.
                isTakingPhoto = false;
            }
        });
    }

    private void requestOcr(String imagePath) {
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShort("OCR服务未就绪");
            return;
        }
        showLoadingDialog("正在识别中...");
        // A null list becomes an empty one because RxJava 3 rejects null items. It is copied into
        // an ArrayList because OcrResultActivity.start stores it as a string array list extra.
        Observable.create((ObservableOnSubscribe<ArrayList<String>>) emitter -> {
                    List<String> result = BaiduOcrClient.recognizeImage(imagePath, token);
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                    emitter.onNext(new ArrayList<>(result));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    hideLoadingDialog();
                    OcrResultActivity.start(mContext, imagePath, result);
                    // Finishing here means going back from the result screen skips this camera
                    // screen.
                    finish();
                }, e -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("识别失败，请重试");
                });
    }
}
