/*
 * Bottom sheet that collects a countdown name and a target day. Tapping the date label opens a
 * nested SelectDatePopup seeded from targetMillis. Its callback stores midnight of the picked day
 * back into targetMillis and refreshes the label. Save checks the name, then passes the name, the
 * label text and targetMillis to the listener before closing.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.brarefen.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddCountdownSmallPopup extends BottomPopupView {

    public interface CountdownSaveListener {
        void onSave(String name, String date, long millis);
    }

    private EditText etName;
    private TextView tvDate;
    /**
     * Until a day is picked this holds the creation instant rather than midnight, so an untouched
     * save reports the current time of day.
     */
    private long targetMillis = System.currentTimeMillis();
    private CountdownSaveListener onSaveListener;

    public AddCountdownSmallPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnSaveListener(CountdownSaveListener listener) {
        this.onSaveListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_add_countdown_small;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etName = findViewById(R.id.et_name);
        tvDate = findViewById(R.id.tv_date);
        refreshDateText();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_save).setOnClickListener(v -> submit());
        tvDate.setOnClickListener(v -> selectDate());
    }

    private void refreshDateText() {
        // Guards calls made before onCreate has bound the label.
        if (tvDate == null) return;
        // Text is the date followed by the locale's full weekday name, and this exact text is what
        // submit sends as the date string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault());
        tvDate.setText(sdf.format(new Date(targetMillis)));
    }

    private void selectDate() {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(targetMillis);

        SelectDatePopup datePopup = new SelectDatePopup(getContext(), false, (year, monthOfYear, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // The picker reports 1-based months while Calendar uses 0-based ones, so month 1
            // becomes Calendar.JANUARY (0); setSelectedYmd below adds 1 to go the other way.
            calendar.set(Calendar.MONTH, monthOfYear - 1);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Zeroing the time fields makes the stored millis the start of the chosen day in the
            // device time zone.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            targetMillis = calendar.getTimeInMillis();
            refreshDateText();
        }).setSelectedYmd(
                current.get(Calendar.YEAR),
                current.get(Calendar.MONTH) + 1,
                current.get(Calendar.DAY_OF_MONTH)
        );

        new XPopup.Builder(getContext()).asCustom(datePopup).show();
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入名称");
            return;
        }

        if (onSaveListener != null) {
            // The label text is sent as the date, so it always matches what the user last saw,
            // format included.
            String date = tvDate.getText().toString().trim();
            onSaveListener.onSave(name, date, targetMillis);
        }
        dismiss();
    }
}
