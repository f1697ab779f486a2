/*
 * Bottom popup with up to three snapping wheels for picking a day, a year, a year and month, a
 * full date, or an hour and minute, chosen by mode. In onCreate, initData fills padded string
 * lists and picks start indices, then bindWheel hides unused wheels and wires each visible one
 * through setupRecycler. When scrolling stops, each wheel writes its centred entry into the shared
 * index fields; time mode reuses the year and month fields for hour and minute. On confirm, the
 * string at index+2 has its suffix stripped, is parsed and sent to the date or time listener, and
 * the popup closes. The preset setters only take effect if called before onCreate reads the
 * fields.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelectDatePopup extends BottomPopupView {

    /**
     * Fixed in the constructor; decides which lists initData fills, which wheels bindWheel shows
     * and which dispatch method the confirm button uses.
     */
    private final int mode;

    /**
     * initData, bindWheel and dispatchDateResult treat any mode value other than the four below
     * the same way as MODE_YMD.
     */
    public static final int MODE_YMD = 0;
    public static final int MODE_DAY = 1;
    public static final int MODE_YEAR = 2;
    public static final int MODE_YM = 3;
    public static final int MODE_HM = 4;

    private RecyclerView recYear, recMonth, recDay;
    private WheelAdapter yearAdapter, monthAdapter, dayAdapter;

    /**
     * Indices into the real entries, not counting the two leading placeholders, so the list
     * position is index+2; in MODE_HM the year and month indices hold the hour and minute.
     */
    private int selectedYearIndex = 0;
    private int selectedMonthIndex = 0;
    private int selectedDayIndex = 0;
    // Set by setSelectedYmd, so that initData keeps the preset instead of today.
    private boolean ymdPreset = false;
    /**
     * Each list gets two empty placeholder strings at both ends, which the +2 and -2 offsets in
     * this class account for.
     */
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> days = new ArrayList<>();

    public interface DateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    /**
     * Each constructor sets only one of these; the other stays null and its dispatch method
     * returns without a callback.
     */
    private DateSelectListener listener;
    private TimeSelectListener onTimeSelectedListener;

    public interface TimeSelectListener {
        void onTimeSelected(int hour, int minute);
    }

    // true 为只选“日”，false 为年月日
    public SelectDatePopup(@NonNull Context context, boolean isDaySelection, DateSelectListener listener) {
        super(context);
        this.mode = isDaySelection ? MODE_DAY : MODE_YMD;
        this.listener = listener;
    }

    // 按模式初始化，包括“时分”
    public SelectDatePopup(@NonNull Context context, int mode, DateSelectListener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Meant for MODE_HM; with any other mode the date listener is null, so confirming reports
     * nothing.
     */
    public SelectDatePopup(@NonNull Context context, int mode, TimeSelectListener onTimeSelectedListener) {
        super(context);
        this.mode = mode;
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    /**
     * Turns a calendar date into wheel indices, clamped to the lists initData builds: year 0..20
     * around the current year, month 0..11, day 0..30. For example, with current year Y, year Y-3
     * gives index 7, month 13 clamps to 11 and day 0 clamps to 0. Returns this for chaining.
     */
    public SelectDatePopup setSelectedYmd(int year, int month, int day) {
        int baseYear = Calendar.getInstance().get(Calendar.YEAR) - 10;
        int yearIndex = year - baseYear;
        if (yearIndex < 0) yearIndex = 0;
        if (yearIndex > 20) yearIndex = 20;
        selectedYearIndex = yearIndex;

        int monthIndex = month - 1;
        if (monthIndex < 0) monthIndex = 0;
        if (monthIndex > 11) monthIndex = 11;
        selectedMonthIndex = monthIndex;

        int dayIndex = day - 1;
        if (dayIndex < 0) dayIndex = 0;
        if (dayIndex > 30) dayIndex = 30;
        selectedDayIndex = dayIndex;
        ymdPreset = true;
        return this;
    }

    /**
     * Hour and minute are used directly as indices, since the lists start at 00时 and 00分, and are
     * stored in the year and month fields that time mode reuses. Without this call both stay 0, so
     * the wheels open on 00 and 00; initData only falls back to the current clock for values
     * outside 0..23 and 0..59.
     */
    public SelectDatePopup setSelectedHm(int hourIndex, int minuteIndex) {
        if (hourIndex < 0) hourIndex = 0;
        if (hourIndex > 23) hourIndex = 23;
        if (minuteIndex < 0) minuteIndex = 0;
        if (minuteIndex > 59) minuteIndex = 59;
        selectedYearIndex = hourIndex;
        selectedMonthIndex = minuteIndex;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recYear = findViewById(R.id.rec_year);
        recMonth = findViewById(R.id.rec_month);
        recDay = findViewById(R.id.rec_day);

        // 设置标题文案：时分模式为“选择时间”，其余为“选择日期”
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            if (mode == MODE_HM) {
                tvTitle.setText("选择时间");
            } else {
                tvTitle.setText("选择日期");
            }
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The popup is dismissed after dispatch even when parsing fails or no listener is set.
        findViewById(R.id.iv_confirm).setOnClickListener(v -> {
            if (mode == MODE_HM) {
                dispatchTimeResult();
            } else {
                dispatchDateResult();
            }
            dismiss();
        });

        // initData must run first, because bindWheel hands the filled lists and chosen indices to
        // the adapters.
        initData();
        bindWheel();
    }

    private void initData() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        Calendar c = Calendar.getInstance();

        // Hours go into years (24 entries, 28 rows with padding) and minutes into months (60
        // entries, 64 rows); the early return skips all date branches.
        if (mode == MODE_HM) {
            years.add("");
            years.add("");
            for (int h = 0; h < 24; h++) years.add(String.format(Locale.getDefault(), "%02d时", h));
            years.add("");
            years.add("");
            if (selectedYearIndex < 0 || selectedYearIndex > 23) selectedYearIndex = c.get(Calendar.HOUR_OF_DAY);

            months.add("");
            months.add("");
            for (int mm = 0; mm < 60; mm++) months.add(String.format(Locale.getDefault(), "%02d分", mm));
            months.add("");
            months.add("");
            if (selectedMonthIndex < 0 || selectedMonthIndex > 59) selectedMonthIndex = c.get(Calendar.MINUTE);
            return;
        }

        // ===== 日期模式初始化 =====
        if (mode == MODE_DAY) {
            days.add("");
            days.add("");
            for (int i = 1; i <= 31; i++) days.add(i + "号");
            days.add("");
            days.add("");
            // Without a preset, the wheel starts on today's day of month: day 15 gives index 14.
            if (!ymdPreset) selectedDayIndex = c.get(Calendar.DAY_OF_MONTH) - 1;
        } else if (mode == MODE_YEAR) {
            int y = currentYear;
            years.add("");
            years.add("");
            // 21 years, from ten before the current year to ten after, so index 10 is the current
            // year.
            for (int i = y - 10; i <= y + 10; i++) years.add(i + "年");
            years.add("");
            years.add("");
            if (!ymdPreset) selectedYearIndex = 10;
        } else if (mode == MODE_YM) {
            int y = currentYear;
            years.add("");
            years.add("");
            for (int i = y - 10; i <= y + 10; i++) years.add(i + "年");
            years.add("");
            years.add("");
            if (!ymdPreset) selectedYearIndex = 10;

            months.add("");
            months.add("");
            for (int i = 1; i <= 12; i++) months.add(String.format(Locale.getDefault(), "%02d月", i));
            months.add("");
            months.add("");
            // Calendar.MONTH is already zero-based, so it is used as the index directly.
            if (!ymdPreset) selectedMonthIndex = c.get(Calendar.MONTH);
        } else {
            int y = currentYear;
            years.add("");
            years.add("");
            for (int i = y - 10; i <= y + 10; i++) {
                years.add(i + "年");
            }
            years.add("");
            years.add("");
            if (!ymdPreset) selectedYearIndex = 10;

            months.add("");
            months.add("");
            for (int i = 1; i <= 12; i++) months.add(String.format(Locale.getDefault(), "%02d月", i));
            months.add("");
            months.add("");
            if (!ymdPreset) selectedMonthIndex = c.get(Calendar.MONTH);
            // The day list depends on the chosen year and month, so it is built for them here
            // rather than always holding 31 days.
            updateDaysList(currentYear - 10 + selectedYearIndex, selectedMonthIndex + 1);
            if (!ymdPreset) selectedDayIndex = c.get(Calendar.DAY_OF_MONTH) - 1;
        }
    }

    private void bindWheel() {
        // The type number passed to setupRecycler (0 year, 1 month, 2 day) tells the scroll
        // listener which index field to write.
        if (mode == MODE_DAY) {
            recYear.setVisibility(View.GONE);
            recMonth.setVisibility(View.GONE);
            dayAdapter = new WheelAdapter(days);
            setupRecycler(recDay, dayAdapter, 2, selectedDayIndex);
        } else if (mode == MODE_YEAR) {
            recMonth.setVisibility(View.GONE);
            recDay.setVisibility(View.GONE);
            yearAdapter = new WheelAdapter(years);
            setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
        } else if (mode == MODE_YM || mode == MODE_HM) {
            recDay.setVisibility(View.GONE);
            yearAdapter = new WheelAdapter(years);
            monthAdapter = new WheelAdapter(months);
            setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
            setupRecycler(recMonth, monthAdapter, 1, selectedMonthIndex);
        } else {
            yearAdapter = new WheelAdapter(years);
            monthAdapter = new WheelAdapter(months);
            dayAdapter = new WheelAdapter(days);
            setupRecycler(recYear, yearAdapter, 0, selectedYearIndex);
            setupRecycler(recMonth, monthAdapter, 1, selectedMonthIndex);
            setupRecycler(recDay, dayAdapter, 2, selectedDayIndex);
        }
    }

    private void setupRecycler(RecyclerView recyclerView, WheelAdapter adapter, int type, int initIndex) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With no item animator, highlight changes redraw without animation.
        recyclerView.setItemAnimator(null);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // 列表前后各有2个占位项，选中项对应的位置为 initIndex + 2
        layoutManager.scrollToPositionWithOffset(initIndex, 0);

        // Highlights the real entry before any scrolling; onScrolled takes over once the list
        // moves.
        adapter.setSelectedIndex(initIndex + 2);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The selection changes only once scrolling has stopped and the snap helper has
                // settled. The -2 removes the leading placeholders, and a placeholder snapped at
                // the top clamps to the first real entry. A year or month change calls updateDays,
                // which returns at once outside MODE_YMD.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int pos = layoutManager.getPosition(centerView) - 2;
                        if (pos < 0) pos = 0;
                        if (type == 0) {
                            selectedYearIndex = pos;
                            updateDays();
                        } else if (type == 1) {
                            selectedMonthIndex = pos;
                            updateDays();
                        } else {
                            selectedDayIndex = pos;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // During scrolling the highlight follows the row the snap helper would snap to,
                // using the raw list position (placeholders included), as onBindViewHolder
                // expects.
                View centerView = snapHelper.findSnapView(layoutManager);
                if (centerView != null) {
                    int pos = layoutManager.getPosition(centerView);
                    adapter.setSelectedIndex(pos);
                }
            }
        });
    }

    /**
     * Rebuilds the day wheel after a year or month change, reading both values back from the
     * selected strings. Any parse or index error is printed and the rest of the update is skipped.
     */
    private void updateDays() {
        if (mode != MODE_YMD) {
            return;
        }
        try {
            String yStr = years.get(selectedYearIndex + 2).replace("年", "");
            String mStr = months.get(selectedMonthIndex + 2).replace("月", "");
            int year = Integer.parseInt(yStr);
            int month = Integer.parseInt(mStr);

            updateDaysList(year, month);

            dayAdapter.refreshAll();
            // If the old day no longer exists, the selection moves to the month's last day.
            // Example: day 31 (index 30) in a 30-day month gives days.size() 34, and 30 >= 30, so
            // the index becomes 29 and the wheel scrolls there.
            if (selectedDayIndex >= days.size() - 4) {
                selectedDayIndex = days.size() - 5;
                dayAdapter.setSelectedIndex(selectedDayIndex + 2);
                ((LinearLayoutManager) recDay.getLayoutManager()).scrollToPositionWithOffset(selectedDayIndex, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills days in place, which is the same list the day adapter holds, so refreshAll makes the
     * adapter see the new length. Days are zero-padded, e.g. 05日.
     */
    private void updateDaysList(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1, so that today's day (29 to 31) cannot roll a shorter month into the next one.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // getActualMaximum accounts for leap years: February gives 29 in a leap year and 28
        // otherwise.
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        days.clear();
        days.add("");
        days.add("");
        for (int i = 1; i <= maxDay; i++) days.add(String.format(Locale.getDefault(), "%02d日", i));
        days.add("");
        days.add("");
    }

    /**
     * Each date mode reads only the wheels it shows and passes 0 for the rest; MODE_YM, for
     * example, sends (year, month, 0). If parsing fails, the error is printed and no callback
     * runs.
     */
    private void dispatchDateResult() {
        if (listener == null) {
            return;
        }
        if (mode == MODE_DAY) {
            try {
                // Day-only entries end in 号 rather than 日, so both are stripped.
                String dStr = days.get(selectedDayIndex + 2).replace("日", "").replace("号", "");
                int d = Integer.parseInt(dStr);
                listener.onDateSelected(0, 0, d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == MODE_YEAR) {
            try {
                String yStr = years.get(selectedYearIndex + 2).replace("年", "");
                listener.onDateSelected(Integer.parseInt(yStr), 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == MODE_YM) {
            try {
                String yStr = years.get(selectedYearIndex + 2).replace("年", "");
                String mStr = months.get(selectedMonthIndex + 2).replace("月", "");
                listener.onDateSelected(Integer.parseInt(yStr), Integer.parseInt(mStr), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                String yStr = years.get(selectedYearIndex + 2).replace("年", "");
                String mStr = months.get(selectedMonthIndex + 2).replace("月", "");
                // Zero-padded strings such as 07 parse to 7.
                String dStr = days.get(selectedDayIndex + 2).replace("日", "");
                listener.onDateSelected(Integer.parseInt(yStr), Integer.parseInt(mStr), Integer.parseInt(dStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * In time mode the hour and minute come from the years and months lists, whose entries end in
     * 时 and 分.
     */
    private void dispatchTimeResult() {
        if (onTimeSelectedListener == null) return;
        try {
            String hStr = years.get(selectedYearIndex + 2).replace("时", "");
            String mStr = months.get(selectedMonthIndex + 2).replace("分", "");
            onTimeSelectedListener.onTimeSelected(Integer.parseInt(hStr), Integer.parseInt(mStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws each string of a list it shares with the popup and highlights one row. selectedIndex
     * is a raw list position, so the default 2 is the first real entry after the placeholders.
     */
    private static class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.VH> {
        private final List<String> list;
        private int selectedIndex = 2;

        public WheelAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void refreshAll() {
            // The list can shrink or grow with the month, so this is a data set change, not a
            // range change.
            notifyDataSetChanged();
        }

        /**
         * Redraws only the old and new highlighted rows, skipping any outside the list; an
         * unchanged index does nothing.
         */
        public void setSelectedIndex(int index) {
            if (selectedIndex == index) return;
            int old = selectedIndex;
            selectedIndex = index;
            if (old >= 0 && old < list.size()) {
                notifyItemChanged(old);
            }
            if (index >= 0 && index < list.size()) {
                notifyItemChanged(index);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.tv.setText(list.get(position));
            // Both branches set color and typeface, because recycled holders keep the style of
            // their last binding.
            if (position == selectedIndex) {
                holder.tv.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tv.setTypeface(null, Typeface.BOLD);
            } else {
                holder.tv.setTextColor(Color.parseColor("#888888"));
                holder.tv.setTypeface(null, Typeface.NORMAL);
            }
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wheel_text, parent, false));
        }

        static class VH extends RecyclerView.ViewHolder {
            private final TextView tv;

            public VH(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_text);
            }
        }
    }
}
