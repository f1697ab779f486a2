/*
 * Lets the user tune how a chosen background image looks on a countdown card, then saves the
 * choice to that item's database row. The item id and image path arrive as intent extras. The row
 * is read on an IO thread, and its text type and blur level seed the controls before the preview
 * card is drawn. Glide then loads the image, a 15% copy is kept for blurring, and slider drags
 * re-render the blur from that copy. Done writes the image path, blur level and text type back on
 * an IO thread and closes the screen.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownTimeBgAdjustBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.utils.BlurUtils;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CountdownTimeBgAdjustActivity extends BaseActivity<ActivityCountdownTimeBgAdjustBinding, BasePresenter> {

    /**
     * Row id from the extras; it is -1 when the extra is absent, and any value of 0 or below makes
     * initView close the screen.
     */
    private long itemId;
    /**
     * Set once the row loads; saveAdjustData does nothing while it is still null.
     */
    private CountdownItemEntity entity;

    private String imagePath;
    /**
     * 0 means light text and any other value means dark text, as updateTextTypeSelector reads it.
     */
    private int selectedTextType = 0;
    /**
     * Slider value in 0–100, also saved as the item's gsType.
     */
    private int selectedBlurProgress = 0;

    /**
     * Full-size image, shown unblurred at progress 0.
     */
    private Bitmap originalBitmap;
    /**
     * Copy scaled to 15% per side; it is the only input to blurring.
     */
    private Bitmap miniBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so that any setup it triggers already sees itemId
        // and imagePath.
        itemId = getIntent().getLongExtra("extra_item_id", -1);
        imagePath = getIntent().getStringExtra("extra_image_path");

        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_time_bg_adjust);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("背景图片");
        binding.include.ivTitleRight.setVisibility(View.GONE);
        // With a missing id or an empty path nothing can be loaded or saved, so the screen closes
        // before any query starts.
        if (itemId <= 0 || TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clips the card's children to its outline, so the background image follows the card's
            // shape.
            binding.linear1.setClipToOutline(true);
        }

        loadEntityData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.sbBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags re-blur. The setProgress call in renderPreviewCard does not
                // trigger this, so the first blur waits for the image to load.
                if (fromUser) {
                    applyBlurPreview(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back || id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.tvWhiteFont) {
            // Re-renders only when the choice actually changes.
            if (selectedTextType != 0) {
                selectedTextType = 0;
                updateTextTypeSelector();
            }
        } else if (id == R.id.tvBlackFont) {
            if (selectedTextType != 1) {
                selectedTextType = 1;
                updateTextTypeSelector();
            }
        } else if (id == R.id.btnDone) {
            saveAdjustData();
        }
    }

    private void loadEntityData() {
        // Runs the lookup on an IO thread and delivers the result on the main thread.
        Observable.create(emitter -> {
            DatabaseManager dm = DatabaseManager.getInstance(mContext);
            CountdownItemEntity e = dm.getCountdownItemDao().getById(itemId);
            // RxJava rejects null items, so a missing row is sent as a fresh entity. The
            // subscriber expects it to carry a null id and treats it as not found.
            if (e == null) {
                e = new CountdownItemEntity();
            }
            emitter.onNext(e);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    entity = (CountdownItemEntity) loaded;
                    if (entity.getId() == null) {
                        ToastUtils.showShort("纪念日不存在");
                        finish();
                        return;
                    }
                    selectedTextType = entity.getTextType();
                    selectedBlurProgress = entity.getGsType();
                    // Clamps the stored level into 0–100, so 130 becomes 100 and -5 becomes 0, the
                    // range the slider and the radius formula use.
                    if (selectedBlurProgress < 0) selectedBlurProgress = 0;
                    if (selectedBlurProgress > 100) selectedBlurProgress = 100;
                    renderPreviewCard();
                    // The image is loaded only after the blur level is known, so the first blur
                    // uses the stored value.
                    loadAndSetupBackground();
                }, e -> {
                    ToastUtils.showShort("数据读取失败");
                    finish();
                });
    }

    private void renderPreviewCard() {
        long diff = CountdownDateUtils.dayDiff(entity.getTargetTimeMillis());
        // A diff of 0 (today) counts as future. The number shown is the absolute value, so an item
        // 5 days past shows 5 with the past-tense suffix.
        boolean isFuture = diff >= 0;
        binding.timeDay.setText(String.valueOf(Math.abs(diff)));
        binding.timeWeek.setText("目标日:" + entity.getTargetDate());

        // An icon id of 0 means none was stored, so a default icon is used.
        int iconRes = entity.getIconResId() == 0 ? R.mipmap.ctd_aa_ic22 : entity.getIconResId();
        binding.imgIcon.setImageResource(iconRes);
        binding.imgIcon.setVisibility(View.VISIBLE);
        binding.textTimeName.setText(entity.getItemName() + (isFuture ? " 还有" : " 已经"));

        // Clears the card section backgrounds so the image behind them shows through.
        binding.linear1.setBackgroundColor(Color.TRANSPARENT);
        binding.conColor.setBackgroundColor(Color.TRANSPARENT);
        binding.conMath.setBackgroundColor(Color.TRANSPARENT);
        binding.conBottom.setBackgroundColor(Color.TRANSPARENT);
        binding.sbBlur.setProgress(selectedBlurProgress);

        updateTextTypeSelector();
    }

    private void updateTextTypeSelector() {
        // Highlights the active toggle and recolors the card text and icon tint to match.
        if (selectedTextType == 0) {
            binding.tvWhiteFont.setBackgroundResource(R.drawable.ctd_shape_mode_switch_selected);
            binding.tvWhiteFont.setTextColor(Color.WHITE);
            binding.tvBlackFont.setBackgroundColor(Color.TRANSPARENT);
            binding.tvBlackFont.setTextColor(Color.parseColor("#80FFFFFF"));

            int whiteTextColor = Color.WHITE;
            binding.textTimeName.setTextColor(whiteTextColor);
            binding.timeDay.setTextColor(whiteTextColor);
            binding.tvDayUnitMain.setTextColor(whiteTextColor);
            binding.timeWeek.setTextColor(Color.parseColor("#E6FFFFFF"));
            binding.imgIcon.setColorFilter(whiteTextColor);
        } else {
            binding.tvBlackFont.setBackgroundResource(R.drawable.ctd_shape_mode_switch_selected);
            binding.tvBlackFont.setTextColor(Color.WHITE);
            binding.tvWhiteFont.setBackgroundColor(Color.TRANSPARENT);
            binding.tvWhiteFont.setTextColor(Color.parseColor("#80FFFFFF"));

            int blackTextColor = Color.parseColor("#333333");
            binding.textTimeName.setTextColor(blackTextColor);
            binding.timeDay.setTextColor(blackTextColor);
            binding.tvDayUnitMain.setTextColor(blackTextColor);
            binding.timeWeek.setTextColor(Color.parseColor("#80000000"));
            binding.imgIcon.setColorFilter(blackTextColor);
        }
    }

    private void loadAndSetupBackground() {
        Glide.with(mContext)
                .asBitmap()
                .load(imagePath)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        originalBitmap = resource;

                        // Scales each side by 0.15, so 2000x1000 becomes 300x150, about 2% of the
                        // pixels. Math.max keeps each side at least 1 for tiny images (3 px rounds
                        // to 0), because createScaledBitmap throws on a zero size.
                        int scaledWidth = Math.max(1, Math.round(originalBitmap.getWidth() * 0.15f));
                        int scaledHeight = Math.max(1, Math.round(originalBitmap.getHeight() * 0.15f));
                        miniBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false);

                        // Applies the level read from the database now that both bitmaps exist.
                        applyBlurPreview(selectedBlurProgress);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void applyBlurPreview(int progress) {
        // Before Glide delivers, slider moves are ignored and selectedBlurProgress stays
        // unchanged.
        if (originalBitmap == null || miniBitmap == null) return;

        selectedBlurProgress = progress;

        if (progress == 0) {
            binding.imgBg.setImageBitmap(originalBitmap);
        } else {
            // Maps progress 1–100 linearly onto radius 1–25 and truncates: 50 gives 1 + 0.5*24 =
            // 13, 100 gives 25, and 1 gives 1.24, which becomes 1.
            int blurRadius = (int) (1 + (progress / 100f) * (25 - 1));

            // Each change produces a new blurred bitmap from the small copy, on the main thread.
            Bitmap blurredBitmap = BlurUtils.blur(mContext, miniBitmap, blurRadius);
            binding.imgBg.setImageBitmap(blurredBitmap);
        }
    }

    private void saveAdjustData() {
        // A save before the row has loaded does nothing.
        if (entity == null) return;

        Observable.create(emitter -> {
            DatabaseManager dm = DatabaseManager.getInstance(mContext);
            // Re-reads the row instead of writing the held entity, so only the background path,
            // blur level and text type change.
            CountdownItemEntity target = dm.getCountdownItemDao().getById(itemId);
            // When getById returns null nothing is written, yet true is still emitted and the
            // success path runs.
            if (target != null) {
                target.setBgUrl(imagePath);
                target.setGsType(selectedBlurProgress);
                target.setTextType(selectedTextType);
                dm.getCountdownItemDao().update(target);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    ToastUtils.showShort("保存成功");
                    finish();
                }, e -> ToastUtils.showShort("保存失败:" + e.getMessage()));
    }
}
