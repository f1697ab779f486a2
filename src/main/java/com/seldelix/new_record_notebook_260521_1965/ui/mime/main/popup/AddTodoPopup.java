package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;
import com.brarefen.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AddTodoPopup extends BottomPopupView {

    /**
     * Receives the filled entity on save; when editing, this is the same object passed to the
     * constructor, changed in place.
     */
    public interface OnSaveListener {
        void onSave(TodoEntity entity);
    }

    /**
     * Holds the popup's own copy of the caller's list, so adding to or removing from that list
     * later is not seen here; a null list leaves it empty, and the category picker then only shows
     * a toast.
     */
    private final List<TodoCategoryEntity> categoryList = new ArrayList<>();
    private final TodoEntity editingEntity;
    private final long defaultCategoryId;
    private final String defaultCategoryName;
    private final boolean defaultIsAll;
    private EditText etTitle;
    private TextView tvPopupTitle;
    private TextView tvUrgent;
    private TextView tvNotUrgent;
    /**
     * 1 selects the tvUrgent segment and 0 the tvNotUrgent one; any other value, possible from an
     * edited entity, highlights neither.
     */
    private int urgent = 1;
    private TextView tvReminderOnTime;
    private TextView tvReminderNoRepeat;
    /**
     * Only "明天" and "不重复" highlight a segment; another stored type from an edited entity is kept
     * and saved unchanged unless a segment is tapped.
     */
    private String reminderType = "明天";
    /**
     * 0 means no time picked yet; showDateTimePopup then starts the date picker on today.
     */
    private long reminderTimeMillis = 0L;
    private String reminderTimeText = "";
    private TextView tvDate;
    private TextView tvCategory;
    /**
     * Null stands for the "全部" category, whether nothing was chosen or the chosen category has
     * getIsAll() == 1.
     */
    private Long selectedCategoryId;
    private String selectedCategoryName = "全部";
    private OnSaveListener onSaveListener;

    public AddTodoPopup(@NonNull Context context,
                         TodoEntity editingEntity,
                         List<TodoCategoryEntity> categoryList,
                         long defaultCategoryId,
                         String defaultCategoryName,
                         boolean defaultIsAll) {
        super(context);
        this.editingEntity = editingEntity;
        if (categoryList != null) {
            this.categoryList.addAll(categoryList);
        }
        this.defaultCategoryId = defaultCategoryId;
        // An empty or null default name falls back to "全部", so the category label never shows a
        // blank default.
        this.defaultCategoryName = TextUtils.isEmpty(defaultCategoryName) ? "全部" : defaultCategoryName;
        this.defaultIsAll = defaultIsAll;
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.onSaveListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_todo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etTitle = findViewById(R.id.et_todo_title);
        tvPopupTitle = findViewById(R.id.tv_popup_title);
        tvUrgent = findViewById(R.id.tv_urgent);
        tvNotUrgent = findViewById(R.id.tv_not_urgent);
        tvReminderOnTime = findViewById(R.id.tv_reminder_on_time);
        tvReminderNoRepeat = findViewById(R.id.tv_reminder_no_repeat);
        tvDate = findViewById(R.id.tv_date);
        tvCategory = findViewById(R.id.tv_category);

        // initState must run first, because the refresh calls below read the fields it sets.
        initState();
        refreshUrgentState();
        refreshReminderState();
        refreshDateText();
        refreshCategoryText();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> saveTodo());

        tvUrgent.setOnClickListener(v -> {
            urgent = 1;
            refreshUrgentState();
        });
        tvNotUrgent.setOnClickListener(v -> {
            urgent = 0;
            refreshUrgentState();
        });

        tvReminderOnTime.setOnClickListener(v -> {
            reminderType = "明天";
            refreshReminderState();
        });
        tvReminderNoRepeat.setOnClickListener(v -> {
            reminderType = "不重复";
            refreshReminderState();
        });

        findViewById(R.id.cl_date).setOnClickListener(v -> showDateTimePopup());
        findViewById(R.id.cl_category).setOnClickListener(v -> showCategoryPopup());
    }

    private void initState() {
        // An entity without an id still prefills every field but keeps the "添加清单" heading.
        boolean isEdit = editingEntity != null && editingEntity.getId() != null;
        tvPopupTitle.setText(isEdit ? "编辑清单" : "添加清单");

        if (editingEntity != null) {
            etTitle.setText(editingEntity.getTitle());
            // Values are copied into fields rather than read live, so cancelling leaves the entity
            // untouched.
            urgent = editingEntity.getUrgent();
            reminderTimeMillis = editingEntity.getReminderTimeMillis();
            reminderTimeText = editingEntity.getReminderTimeText();
            // An empty stored type keeps the "明天" default.
            if (!TextUtils.isEmpty(editingEntity.getReminderType())) {
                reminderType = editingEntity.getReminderType();
            }
            selectedCategoryId = editingEntity.getCategoryId();
            selectedCategoryName = TextUtils.isEmpty(editingEntity.getCategoryName())
                    ? "全部"
                    : editingEntity.getCategoryName();
        } else if (!defaultIsAll && defaultCategoryId > 0L) {
            selectedCategoryId = defaultCategoryId;
            selectedCategoryName = defaultCategoryName;
        } else {
            selectedCategoryId = null;
            selectedCategoryName = "全部";
        }
    }

    private void refreshUrgentState() {
        setSegmentSelected(tvUrgent, urgent == 1);
        setSegmentSelected(tvNotUrgent, urgent == 0);
    }

    private void refreshReminderState() {
        setSegmentSelected(tvReminderOnTime, "明天".equals(reminderType));
        setSegmentSelected(tvReminderNoRepeat, "不重复".equals(reminderType));
    }

    private void refreshDateText() {
        tvDate.setText(TextUtils.isEmpty(reminderTimeText) ? "点击选择日期" : reminderTimeText);
    }

    private void refreshCategoryText() {
        tvCategory.setText(TextUtils.isEmpty(selectedCategoryName) ? "全部" : selectedCategoryName);
    }

    private void setSegmentSelected(TextView target, boolean selected) {
        // Selected segments get white text on a pink rounded fill; unselected ones get grey text
        // on a fully transparent fill.
        target.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
        target.setBackground(buildSegmentBg(selected ? "#FA5E8F" : "#00000000"));
    }

    private GradientDrawable buildSegmentBg(String colorStr) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // Corner radius of 8dp, converted for the screen density.
        gd.setCornerRadius(dpToPx(8));
        gd.setColor(Color.parseColor(colorStr));
        return gd;
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 8dp at density 2.75 gives 22.0
        // + 0.5, so 22 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void showDateTimePopup() {
        Calendar initialCalendar = Calendar.getInstance();
        // With a saved time, the date picker opens on that day; otherwise it opens on today.
        if (reminderTimeMillis > 0) {
            initialCalendar.setTimeInMillis(reminderTimeMillis);
        }

        // Pick the date first, then continue with the time picker
        SelectDatePopup datePopup = new SelectDatePopup(getContext(), SelectDatePopup.MODE_YMD,
                (year, month, day) -> {
                    // Starts from the current instant, so until the time picker answers, hour and
                    // minute are those of now; they also become the time picker's starting values.
                    Calendar selected = Calendar.getInstance();
                    selected.set(Calendar.YEAR, year);
                    // The picker reports 1-based months while Calendar uses 0-based ones, hence
                    // the minus 1 here and the plus 1 when seeding the picker.
                    selected.set(Calendar.MONTH, month - 1);
                    selected.set(Calendar.DAY_OF_MONTH, day);
                    // Seconds and milliseconds are zeroed so the stored millis fall exactly on the
                    // chosen minute.
                    selected.set(Calendar.SECOND, 0);
                    selected.set(Calendar.MILLISECOND, 0);
                    // The time picker opens only from the date callback, so a time is always
                    // chosen after a date.
                    showTimePopup(selected);
                }).setSelectedYmd(
                initialCalendar.get(Calendar.YEAR),
                initialCalendar.get(Calendar.MONTH) + 1,
                initialCalendar.get(Calendar.DAY_OF_MONTH)
        );

        new XPopup.Builder(getContext())
                .asCustom(datePopup)
                .show();
    }

    private void showTimePopup(Calendar calendar) {
        SelectDatePopup timePopup = new SelectDatePopup(getContext(), SelectDatePopup.MODE_HM,
                (hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    // Millis and text are stored together only here, once both date and time are
                    // known.
                    reminderTimeMillis = calendar.getTimeInMillis();
                    // The zero padding turns month 3 and minute 5 into "03" and "05", giving a
                    // fixed-width "yyyy-MM-dd HH:mm" label.
                    reminderTimeText = String.format(Locale.getDefault(),
                            "%04d-%02d-%02d %02d:%02d",
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE));
                    refreshDateText();
                }).setSelectedHm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        new XPopup.Builder(getContext())
                .asCustom(timePopup)
                .show();
    }

    private void showCategoryPopup() {
        // With no categories there is nothing to pick, so a toast is shown instead of an empty
        // picker.
        if (categoryList.isEmpty()) {
            ToastUtils.showShort("暂无分类");
            return;
        }

        TodoCategorySelectPopup popup = new TodoCategorySelectPopup(getContext(), categoryList);
        popup.setOnCategorySelectedListener(category -> {
            // The all-category entry maps to a null id but keeps its own name for the label.
            if (category.getIsAll() == 1) {
                selectedCategoryId = null;
            } else {
                selectedCategoryId = category.getId();
            }
            selectedCategoryName = category.getName();
            refreshCategoryText();
        });

        new XPopup.Builder(getContext())
                .asCustom(popup)
                .show();
    }

    private void saveTodo() {
        // The title is trimmed, so one made only of spaces is rejected and the popup stays open.
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("清单内容不能为空");
            return;
        }

        // Editing reuses the passed-in entity, keeping its id and any fields this form does not
        // set.
        TodoEntity entity = editingEntity != null ? editingEntity : new TodoEntity();
        entity.setTitle(title);
        entity.setUrgent(urgent);
        entity.setReminderType(reminderType);
        entity.setReminderTimeMillis(reminderTimeMillis);
        entity.setReminderTimeText(reminderTimeText);
        entity.setCategoryId(selectedCategoryId);
        // Uses the same fallback as the label, so a saved category name is never empty.
        entity.setCategoryName(TextUtils.isEmpty(selectedCategoryName) ? "全部" : selectedCategoryName);

        if (onSaveListener != null) {
            onSaveListener.onSave(entity);
        }
        // Dismisses even without a listener, in which case the input is discarded.
        dismiss();
    }
}
