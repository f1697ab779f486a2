/*
 * Screen for adding or editing one countdown entry: a positive id from the launching intent loads
 * the stored row on an io thread, and any other id fills in defaults. The chosen date, repeat
 * text, gradient colours and two icon resource ids live in activity fields. The date and repeat
 * popups change them, and so do results from the colour and icon picker screens; the view setters
 * and refreshPreview then show them. Saving waits for the splash-ad manager's continue callback,
 * then writes every field onto the loaded entity or a new one on an io thread. If the entry is
 * pinned, the pin flag is cleared on every other stored item; the entry is then inserted or
 * updated and the screen closes.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.databinding.ActivityCountdownItemEditBinding;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.CountdownRepeatPopup;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.SelectDatePopup;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;
import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CountdownItemEditActivity extends BaseActivity<ActivityCountdownItemEditBinding, BasePresenter> {

    /**
     * Intent key written by start and read in initView with a -1 default, so launching without it
     * opens add mode.
     */
    private static final String EXTRA_ITEM_ID = "extra_item_id";

    /**
     * Request codes handed to the two picker screens and matched again in onActivityResult, so
     * they must stay distinct.
     */
    private static final int COLOR_REQUEST_CODE = 7011;
    private static final int ICON_REQUEST_CODE = 7012;

    /**
     * Produces the date-plus-weekday text that is both shown in sjTime and stored as the entity's
     * target date, in the default locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault());
    /**
     * Formats the createdAt and updatedAt stamps written by saveItem.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Positive means edit mode; this drives the title, whether the database is read, and the
     * success toast.
     */
    private long itemId;
    /**
     * Stays null in add mode, after a failed load, or when no row matches the id; saveItem reuses
     * it so an edited row keeps its id and createdAt.
     */
    private CountdownItemEntity currentEntity;

    /**
     * Left at 0 until loading or a date pick sets it, and saveItem refuses to save while it is 0
     * or negative.
     */
    private long selectedTargetMillis;
    private String selectedTargetDateText = "";

    /**
     * True while the advanced panel con3 is hidden, matching the GONE set in initView.
     */
    private boolean isAdvanceFold = true;

    /**
     * Left and right halves of the repeat choice, joined into the displayed label by
     * updateRepeatText.
     */
    private String selectedLeftRepeat = "不重复";
    private String selectedRightRepeat = "不重复";

    /**
     * Defaults kept until a stored row or a picker result supplies a nonzero resource id.
     */
    private int selectedColorIconResId = R.mipmap.ctd_aa_ic22;
    private int selectedItemIconResId = R.mipmap.ctd_aa_ic22;

    /**
     * Gradient start and end colours; these defaults equal the pair applyDefaultColorsByTargetDate
     * picks for a non-negative day difference.
     */
    private String selectedStartColor = "#8094D9";
    private String selectedEndColor = "#AAB9EC";

    public static void start(Context context, long itemId) {
        Intent intent = new Intent(context, CountdownItemEditActivity.class);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_countdown_item_edit);
    }

    @Override
    public void bindEvent() {
        // Routes every click bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        itemId = getIntent().getLongExtra(EXTRA_ITEM_ID, -1L);

        binding.include.setTitleStr(itemId > 0 ? "编辑倒数日" : "添加新日子");
        // Panel starts hidden so it matches isAdvanceFold being true.
        binding.con3.setVisibility(View.GONE);

        loadInitData();

        SplashAdManager.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.showMore) {
            toggleAdvanceSetting();
        } else if (id == R.id.ll_sj_time) {
            selectDate();
        } else if (id == R.id.ll_sj_cf || id == R.id.which_cf || id == R.id.which_cf2) {
            showRepeatTypeDialog();
        } else if (id == R.id.ll_sj_color) {
            // Sends the current name, date text, colours and colour icon to the colour screen; its
            // reply arrives in onActivityResult under COLOR_REQUEST_CODE.
            CountdownTimeColorActivity.startForResult(mContext,
                    binding.editName.getText().toString().trim(),
                    selectedTargetDateText,
                    selectedStartColor,
                    selectedEndColor,
                    selectedColorIconResId,
                    COLOR_REQUEST_CODE
            );
        } else if (id == R.id.ll_sj_icon) {
            CountdownTimeIconActivity.startForResult(mContext, selectedItemIconResId, ICON_REQUEST_CODE);
        } else if (id == R.id.ic_save) {
            // Saving happens only inside onContinue, after the splash-ad manager hands control
            // back.
            SplashAdManager.getInstance().showAndContinue(this, new SplashAdManager.SplashSkipListener() {
                @Override
                public void onContinue() {
                    saveItem();
                }
            });
        }
    }

    private void loadInitData() {
        // Add mode never touches the database.
        if (itemId <= 0) {
            initDefaultData();
            refreshPreview();
            return;
        }

        Observable.create((ObservableOnSubscribe<CountdownItemEntity>) emitter -> {
                    CountdownItemEntity entity = DatabaseManager.getInstance(mContext)
                            .getCountdownItemDao()
                            .getById(itemId);

                    // RxJava 3 rejects null items, so a blank entity is emitted for a missing row
                    // and the subscriber treats its null id as "not found".
                    emitter.onNext(entity == null ? new CountdownItemEntity() : entity);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A missing row leaves currentEntity null, so saving later builds a new entity
                    // even though the title reads as edit mode.
                    if (entity.getId() == null) {
                        initDefaultData();
                    } else {
                        currentEntity = entity;
                        fillEditData();
                    }

                    refreshPreview();
                }, throwable -> ToastUtils.showShort("加载失败"));
    }

    private void initDefaultData() {
        // Defaults to the current moment, not midnight, unlike a picked date.
        selectedTargetMillis = System.currentTimeMillis();
        selectedTargetDateText = DATE_FORMAT.format(new Date(selectedTargetMillis));

        binding.sjTime.setText(selectedTargetDateText);
        binding.whichCf.setText("不重复");

        applyDefaultColorsByTargetDate(selectedTargetMillis);
    }

    private void fillEditData() {
        binding.editName.setText(currentEntity.getItemName());

        // A stored value of 0 or less is replaced by now, so the date popup and colour rule get a
        // usable time.
        selectedTargetMillis = currentEntity.getTargetTimeMillis();
        if (selectedTargetMillis <= 0) {
            selectedTargetMillis = System.currentTimeMillis();
        }

        // Stored text is preferred over reformatting the millis, so the date shows exactly as
        // saved.
        selectedTargetDateText = currentEntity.getTargetDate();
        if (TextUtils.isEmpty(selectedTargetDateText)) {
            selectedTargetDateText = DATE_FORMAT.format(new Date(selectedTargetMillis));
        }
        binding.sjTime.setText(selectedTargetDateText);

        // Flags are stored as ints, where 1 means on.
        binding.stZd.setChecked(currentEntity.getIsTop() == 1);
        binding.stOverTime.setChecked(currentEntity.getIsOverTime() == 1);
        binding.stOneDay.setChecked(currentEntity.getIsStartDay() == 1);

        // The whole stored rule goes into the left half and the right half resets to the default
        // label.
        selectedLeftRepeat = currentEntity.getRepeatRule();
        selectedRightRepeat = "不重复";
        if (TextUtils.isEmpty(selectedLeftRepeat)) {
            selectedLeftRepeat = "不重复";
        }
        binding.whichCf.setText(selectedLeftRepeat);

        // Stored colours are used only when both are present; otherwise both are recomputed from
        // the date.
        if (!TextUtils.isEmpty(currentEntity.getColorStartHex()) && !TextUtils.isEmpty(currentEntity.getColorEndHex())) {
            selectedStartColor = currentEntity.getColorStartHex();
            selectedEndColor = currentEntity.getColorEndHex();
        } else {
            applyDefaultColorsByTargetDate(selectedTargetMillis);
        }

        // Zero means no stored icon, so the default stays.
        if (currentEntity.getColorIconResId() != 0) {
            selectedColorIconResId = currentEntity.getColorIconResId();
        }
        if (currentEntity.getIconResId() != 0) {
            selectedItemIconResId = currentEntity.getIconResId();
        }
    }

    /**
     * Only the two icons are previewed here; colours reach the entity only on save.
     */
    private void refreshPreview() {
        binding.icSjColor.setImageResource(selectedColorIconResId);
        binding.icSjIcon.setImageResource(selectedItemIconResId);
    }

    private void applyDefaultColorsByTargetDate(long targetMillis) {
        // Zero or a positive difference selects the first colour pair, and a negative one selects
        // the second.
        long diff = CountdownDateUtils.dayDiff(targetMillis);
        if (diff >= 0) {
            selectedStartColor = "#8094D9";
            selectedEndColor = "#AAB9EC";
        } else {
            selectedStartColor = "#E3B45F";
            selectedEndColor = "#F6CC80";
        }
    }

    private void saveItem() {
        String name = binding.editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入事件名称");
            return;
        }

        // Catches a failed load or a never-set date, where the text is empty or the millis is 0.
        if (TextUtils.isEmpty(selectedTargetDateText) || selectedTargetMillis <= 0) {
            ToastUtils.showShort("请选择目标日期");
            return;
        }

        // The rule comes from the displayed label rather than the selected fields, so left "A" and
        // right "B" are stored as "A B".
        String repeatRule = binding.whichCf.getText().toString().trim();
        if (TextUtils.isEmpty(repeatRule)) {
            repeatRule = "不重复";
        }

        String finalRepeatRule = repeatRule;

        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // Reusing the loaded entity keeps its id, so insertOrUpdate updates that row
                    // instead of adding one.
                    CountdownItemEntity entity = currentEntity;
                    if (entity == null) {
                        entity = new CountdownItemEntity();
                    }

                    entity.setItemName(name);
                    entity.setTargetDate(selectedTargetDateText);
                    entity.setTargetTimeMillis(selectedTargetMillis);
                    entity.setIsTop(binding.stZd.isChecked() ? 1 : 0);
                    entity.setIsOverTime(binding.stOverTime.isChecked() ? 1 : 0);
                    entity.setIsStartDay(binding.stOneDay.isChecked() ? 1 : 0);
                    entity.setRepeatRule(finalRepeatRule);
                    entity.setColorStartHex(selectedStartColor);
                    entity.setColorEndHex(selectedEndColor);
                    entity.setColorIconResId(selectedColorIconResId);
                    entity.setIconResId(selectedItemIconResId);

                    // Keeps a completed state of 1 and turns any other value into 0.
                    if (entity.getIsCompleted() != 1) {
                        entity.setIsCompleted(0);
                    }

                    String now = TIME_FORMAT.format(new Date());
                    // createdAt is set only on the first save; updatedAt changes every time.
                    if (TextUtils.isEmpty(entity.getCreatedAt())) {
                        entity.setCreatedAt(now);
                    }
                    entity.setUpdatedAt(now);

                    // Only one item may be pinned: clear the flag on all other items
                    if (entity.getIsTop() == 1) {
                        List<CountdownItemEntity> list = DatabaseManager.getInstance(mContext)
                                .getCountdownItemDao()
                                .queryAll();

                        if (list != null) {
                            for (CountdownItemEntity item : list) {
                                if (item == null || item.getId() == null) {
                                    continue;
                                }
                                // A new entity has no id yet, so this skips nothing; in edit mode
                                // it skips the item's own row, which insertOrUpdate writes below.
                                if (entity.getId() != null && entity.getId().equals(item.getId())) {
                                    continue;
                                }
                                if (item.getIsTop() == 1) {
                                    item.setIsTop(0);
                                    // Only rows whose flag actually changes are written back.
                                    DatabaseManager.getInstance(mContext).getCountdownItemDao().update(item);
                                }
                            }
                        }
                    }

                    DatabaseManager.getInstance(mContext).getCountdownItemDao().insertOrUpdate(entity);

                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // The message depends on itemId alone, not on whether a row was found.
                    ToastUtils.showShort(itemId > 0 ? "修改成功" : "添加成功");
                    finish();
                }, throwable -> ToastUtils.showShort("保存失败"));
    }

    private void selectDate() {
        Calendar calendar = Calendar.getInstance();
        // The popup opens on the current target, or on today when none is set.
        if (selectedTargetMillis > 0) {
            calendar.setTimeInMillis(selectedTargetMillis);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        SelectDatePopup popup = new SelectDatePopup(
                mContext,
                false,
                (startYear, startMonth, startDay) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, startYear);
                    cal.set(Calendar.MONTH, startMonth - 1);
                    cal.set(Calendar.DAY_OF_MONTH, startDay);
                    // Clearing the time fields makes a picked date local midnight.
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);

                    selectedTargetMillis = cal.getTimeInMillis();
                    selectedTargetDateText = DATE_FORMAT.format(new Date(selectedTargetMillis));
                    binding.sjTime.setText(selectedTargetDateText);

                    // Picking a date overwrites any colours chosen earlier in the colour screen.
                    applyDefaultColorsByTargetDate(selectedTargetMillis);
                    refreshPreview();
                }
        ).setSelectedYmd(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    private void showRepeatTypeDialog() {
        // The current label is passed to the popup constructor.
        String currentRepeat = binding.whichCf.getText().toString().trim();

        CountdownRepeatPopup popup = new CountdownRepeatPopup(
                mContext,
                currentRepeat
        );

        // Both halves are replaced together before the label is rebuilt.
        popup.setOnRepeatSelectedListener((leftRepeat, rightRepeat) -> {
            selectedLeftRepeat = leftRepeat;
            selectedRightRepeat = rightRepeat;
            updateRepeatText();
        });

        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    private void updateRepeatText() {
        // Two default halves collapse to one default label; any other pair is joined with a space.
        if ("不重复".equals(selectedLeftRepeat) && "不重复".equals(selectedRightRepeat)) {
            binding.whichCf.setText("不重复");
        } else {
            binding.whichCf.setText(selectedLeftRepeat + " " + selectedRightRepeat);
        }
    }

    private void toggleAdvanceSetting() {
        // The flag still describes the state before this click and is flipped only after the views
        // change.
        if (isAdvanceFold) {
            binding.con3.setVisibility(View.VISIBLE);
            binding.showMore.setImageResource(R.mipmap.ctd_aa_ic23);
        } else {
            binding.con3.setVisibility(View.GONE);
            binding.showMore.setImageResource(R.mipmap.ctd_aa_ic17);
        }

        isAdvanceFold = !isAdvanceFold;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == COLOR_REQUEST_CODE) {
            // A missing extra keeps the current icon; a present zero is still applied here, unlike
            // in the icon branch.
            int colorIcon = data.getIntExtra("color_icon", selectedColorIconResId);
            String sColor = data.getStringExtra("scolor");
            String qColor = data.getStringExtra("qcolor");

            // Colours change only when both extras are present and non-empty.
            if (!TextUtils.isEmpty(sColor) && !TextUtils.isEmpty(qColor)) {
                selectedStartColor = sColor;
                selectedEndColor = qColor;
            }

            selectedColorIconResId = colorIcon;
            refreshPreview();
        } else if (requestCode == ICON_REQUEST_CODE) {
            // A zero or missing icon id leaves the current icon in place.
            int iconResId = data.getIntExtra("icon_time", selectedItemIconResId);
            if (iconResId != 0) {
                selectedItemIconResId = iconResId;
                refreshPreview();
            }
        }
    }
}
