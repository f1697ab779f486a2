/*
 * Shows a preview card for one countdown item and lets the user restyle it, add a place, and save
 * or share it as a PNG. onCreate reads the item id from the intent, initView rejects ids of zero
 * or less, and loadInitData fetches the entity on an IO thread before renderPreviewCard fills in
 * the day count, title, icon and background. The fields selectedCustomImagePath, currentTextType
 * and currentBlurProgress start from the stored entity and drive both refreshBackgroundPreview and
 * applyCardTextColors. Memo and location text are written straight into the card views, and
 * buildCardBitmap draws the card container as it currently looks, so the save path and the share
 * path both capture them.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownSaveCardBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.utils.BlurUtils;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
import com.seldelix.new_record_notebook_260521_1965.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class CountdownSaveCardActivity extends BaseActivity<ActivityCountdownSaveCardBinding,BasePresenter> {
    /**
     * Request code for the image picker started in openGalleryWithPermission; onActivityResult
     * acts only on results that carry it.
     */
    private static final int REQUEST_CARD_BG = 7055;
    /**
     * File name prefix for shared PNGs in the cache share folder; a timestamp follows it, so each
     * share gets a new file.
     */
    private static final String IMAGE_SHARE_PREFIX = "countdown_share_";

    private long itemId;
    private CountdownItemEntity entity;
    /**
     * Empty means the card uses a gradient. Otherwise it holds either a bundled mipmap name
     * starting with aa_bg_ic or an image path or URL that Glide loads.
     */
    private String selectedCustomImagePath = "";
    /**
     * 0 keeps all card text white; any other value turns the text dark when a background image is
     * set.
     */
    private int currentTextType = 0;
    /**
     * Blur strength taken from the entity's gsType; 0 disables blurring and larger values widen
     * the blur radius.
     */
    private int currentBlurProgress = 0;

    @Override
    public void initView() {
        binding.include.setTitleStr("倒数日.保存图片");
        binding.include.ivTitleRight.setVisibility(View.GONE);
        // The id defaults to -1 when the intent lacks the extra, so a missing or zero id closes
        // the screen before any database read.
        if (itemId <= 0) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }
        // Outline clipping is available from API 21 and makes the card and the mini preview follow
        // their rounded background shapes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.linear1.setClipToOutline(true);
            binding.ivMiniBg.setClipToOutline(true);
        }
        loadInitData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Mirrors the memo input onto the card on every keystroke, so the saved bitmap includes it
        // without a separate apply step.
        binding.etMemo.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.tvCardMemo.setText("");
                    binding.tvCardMemo.setVisibility(View.GONE);
                } else {
                    // The trimmed memo is wrapped in curly quotes; input made only of spaces
                    // passes the emptiness check and shows as an empty pair of quotes.
                    binding.tvCardMemo.setText(String.format("“%s”", s.toString().trim()));
                    binding.tvCardMemo.setVisibility(View.VISIBLE);
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Text type 0 paints every card label and the icon white. Any other type switches them to dark
     * tones only when a background image, bundled or picked, is set; a gradient card stays white.
     * Secondary labels use the same base colour with lower alpha.
     */
    private void applyCardTextColors() {
        if (currentTextType == 0) {
            binding.textTimeName.setTextColor(Color.WHITE);
            binding.timeDay.setTextColor(Color.WHITE);
            binding.tvDayUnitMain.setTextColor(Color.WHITE);
            binding.timeWeek.setTextColor(Color.parseColor("#E6FFFFFF"));

            binding.tvCardMemo.setTextColor(Color.parseColor("#CCFFFFFF"));
            binding.tvCardLocation.setTextColor(Color.parseColor("#B3FFFFFF"));
            binding.imgIcon.setColorFilter(Color.WHITE);
        } else {
            boolean isCustom = !TextUtils.isEmpty(selectedCustomImagePath);
            int primaryColor = isCustom ? Color.parseColor("#333333") : Color.WHITE;

            binding.textTimeName.setTextColor(primaryColor);
            binding.timeDay.setTextColor(primaryColor);
            binding.tvDayUnitMain.setTextColor(primaryColor);
            binding.timeWeek.setTextColor(isCustom ? Color.parseColor("#80000000") : Color.parseColor("#E6FFFFFF"));

            binding.tvCardMemo.setTextColor(isCustom ? Color.parseColor("#B3000000") : Color.parseColor("#CCFFFFFF"));
            binding.tvCardLocation.setTextColor(isCustom ? Color.parseColor("#80000000") : Color.parseColor("#B3FFFFFF"));
            binding.imgIcon.setColorFilter(primaryColor);
        }
    }

    private void loadInitData() {
        // RxJava 3 rejects null items, so a missing row is replaced by an empty entity. The
        // subscriber then detects it by its null id on the main thread.
        Observable.create((ObservableOnSubscribe<CountdownItemEntity>) emitter -> {
                    CountdownItemEntity e = DatabaseManager.getInstance(mContext).getCountdownItemDao().getById(itemId);
                    emitter.onNext(e != null ? e : new CountdownItemEntity());
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    entity = data;
                    if (entity.getId() == null) {
                        ToastUtils.showShort("纪念日不存在");
                        finish();
                        return;
                    }
                    // Styling state is seeded from the stored item before the first render,
                    // because both render steps read these fields.
                    currentTextType = entity.getTextType();
                    currentBlurProgress = entity.getGsType();
                    selectedCustomImagePath = entity.getBgUrl();
                    renderPreviewCard();
                }, throwable -> {
                    ToastUtils.showShort("读取失败");
                    finish();
                });
    }

    private void renderPreviewCard() {
        // dayDiff is non-negative for today and later dates, so today counts as upcoming. The card
        // shows the absolute value; for example, a diff of -12 shows 12 with the past wording.
        long diff = CountdownDateUtils.dayDiff(entity.getTargetTimeMillis());
        boolean isFuture = diff >= 0;

        binding.timeDay.setText(String.valueOf(Math.abs(diff)));
        binding.timeWeek.setText("目标日:" + entity.getTargetDate());

        // An icon id of 0 falls back to a default icon.
        int currentIconRes = (entity.getIconResId() == 0) ? R.mipmap.ctd_aa_ic22 : entity.getIconResId();
        binding.imgIcon.setImageResource(currentIconRes);
        binding.imgIcon.setVisibility(View.VISIBLE);

        binding.textTimeName.setText(entity.getItemName() + (isFuture ? " 还有" : " 已经"));

        applyCardTextColors();
        refreshBackgroundPreview();
    }

    /**
     * Rounds to the nearest pixel: at density 3, 8dp gives 8*3+0.5 = 24.5, which is truncated to
     * 24.
     */
    private int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Switches between a gradient card and an image card, then reapplies the text colours, because
     * they depend on whether an image path is set.
     */
    private void refreshBackgroundPreview() {
        if (TextUtils.isEmpty(selectedCustomImagePath)) {
            binding.imgBg.setVisibility(View.GONE);
            binding.ivMiniBg.setVisibility(View.GONE);

            long diff = CountdownDateUtils.dayDiff(entity.getTargetTimeMillis());
            // Empty stored colours fall back to a pair chosen by whether the target date is
            // upcoming or past, so the gradient still matches the card wording.
            String start = entity.getColorStartHex().isEmpty() ? (diff >= 0 ? "#8094D9" : "#E3B45F") : entity.getColorStartHex();
            String end = entity.getColorEndHex().isEmpty() ? (diff >= 0 ? "#AAB9EC" : "#F6CC80") : entity.getColorEndHex();

            int radius = dp2px(8f);
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(start), Color.parseColor(end)});
            gradientDrawable.setCornerRadius(radius);

            binding.linear1.setBackground(gradientDrawable);

            // Inner sections are made transparent so the card background shows through them.
            binding.conColor.setBackgroundColor(Color.TRANSPARENT);
            binding.conMath.setBackgroundColor(Color.TRANSPARENT);
            binding.conBottom.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.imgBg.setVisibility(View.VISIBLE);
            binding.linear1.setBackgroundResource(R.drawable.ctd_shape_white_19);

            binding.conColor.setBackgroundColor(Color.TRANSPARENT);
            binding.conMath.setBackgroundColor(Color.TRANSPARENT);
            binding.conBottom.setBackgroundColor(Color.TRANSPARENT);

            binding.ivMiniBg.setVisibility(View.VISIBLE);

            // Bundled backgrounds are stored by resource name and resolved at runtime. A name with
            // no match (id 0) leaves the previous images in place and is never blurred.
            if (selectedCustomImagePath.startsWith("aa_bg_ic")) {
                int resId = mContext.getResources().getIdentifier(selectedCustomImagePath, "mipmap", mContext.getPackageName());
                if (resId != 0) {
                    binding.imgBg.setImageResource(resId);
                    binding.ivMiniBg.setImageResource(resId);
                }
            } else {
                // The mini preview always shows the unblurred image.
                Glide.with(mContext).load(selectedCustomImagePath).into(binding.ivMiniBg);

                // 本地模糊处理
                if (currentBlurProgress > 0) {
                    // The bitmap arrives asynchronously and is written into the large background
                    // only once it is ready.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(selectedCustomImagePath)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // 先缩小再模糊
                                    Bitmap small = Bitmap.createScaledBitmap(resource,
                                            Math.max(1, Math.round(resource.getWidth() * 0.15f)),
                                            Math.max(1, Math.round(resource.getHeight() * 0.15f)), false);
                                    // The radius grows linearly from 1 at progress 0: progress 50
                                    // gives 1 + 0.5*24 = 13, and progress 100 gives 25, truncated
                                    // to int below.
                                    float radius = 1f + (currentBlurProgress / 100f) * 24f;
                                    Bitmap blurredBitmap = BlurUtils.blur(mContext, small, (int) radius);
                                    binding.imgBg.setImageBitmap(blurredBitmap);
                                }
                                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
                            });
                } else {
                    Glide.with(mContext).load(selectedCustomImagePath).into(binding.imgBg);
                }
            }
        }
        applyCardTextColors();
    }

    /**
     * Opens the single-image picker only after storage permission is granted; a refusal does
     * nothing, and the chosen path comes back through onActivityResult.
     */
    private void openGalleryWithPermission() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储权限用于选择照片修改卡片背景，点击确定查看授权详细信息和服务的具体功能作用",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(mContext, SelectImageActivity.class);
                        intent.putExtra("max_select_count", 1);
                        startActivityForResult(intent, REQUEST_CARD_BG);
                    }
                }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    private void saveCardWithPermission() {
        // Before Android Q the card is written straight into the public Pictures folder, which
        // needs the storage permission. From Q on, MediaStore needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveCardToGallery();
            return;
        }
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储权限用于保存卡片图片到相册，点击确定查看授权详细信息和服务的具体功能作用",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), isGranted -> {
                    if (isGranted) {
                        saveCardToGallery();
                    }
                }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * A denied location permission falls through to manual entry, so the card can always get a
     * place name.
     */
    private void fetchSystemLocation() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "定制卡片需要使用定位服务用于给卡片添加定位信息，点击确定查看授权详细地名服务的具体功能作用",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), isGranted -> {
                    if (isGranted) {
                        executeLocationRequest();
                    } else {
                        showManualLocationInputDialog();
                    }
                }, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
    }

    /**
     * This runs only from the granted branch of fetchSystemLocation, hence the lint suppression.
     */
    @SuppressLint("MissingPermission")
    private void executeLocationRequest() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location loc = null;

        // Uses only cached last-known fixes, network first and then GPS. No new fix is requested,
        // so a device with no cached location goes straight to manual entry.
        try {
            if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (loc == null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (loc != null) {
            Location finalLoc = loc;
            // Geocoder lookups block, so they run on an IO thread and the result comes back on the
            // main thread.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                        try {
                            List<Address> addresses = geocoder.getFromLocation(finalLoc.getLatitude(), finalLoc.getLongitude(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                Address addr = addresses.get(0);
                                String cleanCityName = addr.getLocality();
                                // Falls back from city to sub-admin area to admin area when a
                                // level is missing.
                                if (TextUtils.isEmpty(cleanCityName)) cleanCityName = addr.getSubAdminArea();
                                if (TextUtils.isEmpty(cleanCityName)) cleanCityName = addr.getAdminArea();

                                if (!TextUtils.isEmpty(cleanCityName)) {
                                    // replace removes every occurrence of these three
                                    // administrative characters, not only a trailing one.
                                    cleanCityName = cleanCityName.replace("市", "").replace("区", "").replace("省", "");
                                    emitter.onNext(cleanCityName);
                                    emitter.onComplete();
                                    return;
                                }
                            }
                        } catch (Exception ignored) {}
                        // When no usable name is found, or the geocoder throws, an empty string is
                        // emitted; the subscriber turns it into the manual dialog.
                        emitter.onNext("");
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        if (TextUtils.isEmpty(res)) {
                            showManualLocationInputDialog();
                        } else {
                            updateLocationUI(res);
                        }
                    }, throwable -> showManualLocationInputDialog());
        } else {
            showManualLocationInputDialog();
        }
    }

    private void showManualLocationInputDialog() {
        new XPopup.Builder(mContext)
                .asInputConfirm("地理定位", "获取定位失败，请输入您的地点以渲染卡片：", "长沙", "输入地点", input -> {
                    // Blank input is ignored and leaves any earlier location on the card; other
                    // input is trimmed before use.
                    if (!TextUtils.isEmpty(input)) updateLocationUI(input.trim());
                }).show();
    }

    /**
     * Updates both the control row and the card label, and tints the location button to show that
     * a place is set.
     */
    private void updateLocationUI(String name) {
        binding.tvLocationName.setText(name);
        binding.ivLocationBtn.setColorFilter(Color.parseColor("#F45B93"));
        binding.tvCardLocation.setText("📍 " + name);
        binding.tvCardLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the card container at its current laid-out size, so it must run after layout; whatever
     * memo, location and background are showing end up in the image.
     */
    private Bitmap buildCardBitmap() {
        View targetView = binding.linear1;
        Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        targetView.draw(canvas);
        return bitmap;
    }

    private void saveCardToGallery() {
        try {
            Bitmap bitmap = buildCardBitmap();
            // The millisecond timestamp gives each save its own file name.
            String fileName = "countdown_save_" + System.currentTimeMillis() + ".png";

            // From Android Q the image is inserted through MediaStore into Pictures/Countdown;
            // earlier versions write the file directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Countdown");

                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream outputStream = getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                    }
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Countdown");
                if (!dir.exists()) dir.mkdirs();
                File file = new File(dir, fileName);
                OutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();

                // The scan broadcast asks the media scanner to index the new file so gallery apps
                // list it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                sendBroadcast(mediaScanIntent);
            }
            // An exception anywhere in drawing or writing skips this line and shows the failure
            // toast instead.
            ToastUtils.showShort("已保存至相册");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }

    private void shareCardToSystem() {
        try {
            Bitmap bitmap = buildCardBitmap();
            // App cache storage needs no permission, and the file is shared through FileProvider
            // rather than as a file URI.
            File shareDir = new File(getCacheDir(), "share_images");
            if (!shareDir.exists()) shareDir.mkdirs();

            File shareFile = new File(shareDir, IMAGE_SHARE_PREFIX + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(shareFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

            // The authority and the share_images folder must be configured for the app's
            // FileProvider; otherwise getUriForFile throws and the failure toast appears.
            Uri contentUri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", shareFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("image/*");
            // Grants the receiving app temporary read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "分享图片至"));
        } catch (Exception e) {
            ToastUtils.showShort("分享失败");
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches the bound clicks; any other id is ignored.
        int id = v.getId();
        if (id == R.id.iv_title_back) finish();
        else if (id == R.id.ll_change_bg) openGalleryWithPermission();
        else if (id == R.id.ll_location) fetchSystemLocation();
        else if (id == R.id.btnSave) saveCardWithPermission();
        else if (id == R.id.btnShare) shareCardToSystem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with a non-empty image_path changes the background. The
        // new path is kept only in this field and is not written back to the database here.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CARD_BG) {
            String path = data.getStringExtra("image_path");
            if (TextUtils.isEmpty(path)) return;
            selectedCustomImagePath = path;
            refreshBackgroundPreview();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so the id is already set when initView checks it.
        itemId = getIntent().getLongExtra("extra_item_id", -1);
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_save_card);
    }
}
