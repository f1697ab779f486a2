/*
 * Drives CountdownTimeShowActivity under Robolectric with native graphics against a new database
 * for each test. Rows are inserted, the activity is built for one id, and the test waits on text,
 * adapter rows or toasts because the screen fills in after setup returns. Alongside the screen it
 * checks CountdownDateUtils day arithmetic, the stored text-colour flag, the computed milestone
 * list of the Big Day style and the five-row limit on sub-items. Helpers such as freshDb, insert,
 * waitFor and topPopup come from the static imports.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.countdown;

import static com.seldelix.new_record_notebook_260521_1965.ui.countdown.CountdownTesting.*;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeShowActivity;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Job 16: the countdown card: days left / since, text colour, Big Day milestones, sub-items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountdownCardTest {

    /**
     * The tests read the activity's writes back through this instance, so it must be the database
     * the screen uses.
     */
    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        db = freshDb();
    }

    /**
     * Shifts today by the given number of days and sets the hour, keeping the current minutes; for
     * example (-3, 23) is three days ago at 23:xx, which places a time late or early in a calendar
     * day.
     */
    private static long daysFromNow(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c.getTimeInMillis();
    }

    /**
     * The id travels as the extra_item_id extra; the card counts as loaded once timeDay holds
     * text.
     */
    private CountdownTimeShowActivity show(long id) throws InterruptedException {
        Intent intent = new Intent(app(), CountdownTimeShowActivity.class).putExtra("extra_item_id", id);
        CountdownTimeShowActivity show = Robolectric.buildActivity(CountdownTimeShowActivity.class, intent).setup().get();
        waitFor(() -> !text(show, R.id.timeDay).isEmpty());
        return show;
    }

    @Test
    public void cardCountsWholeDaysLeftAndSince() throws Exception {
        // Times of day on purpose: only the calendar day counts.
        Object[][] cases = {{0, 23, "今天 还有", "0"}, {-3, 23, "三天前 已经", "3"}, {10, 0, "十天后 还有", "10"}};
        // Each case holds a day offset, an hour, the expected label and the expected count. The
        // item name is the label's part before the space, so the label is the name, a space, then
        // the dayLabel word. The count is the absolute day difference, so -3 days gives 3.
        for (Object[] c : cases) {
            CountdownTimeShowActivity show = show(insert((String) ((String) c[2]).split(" ")[0],
                    daysFromNow((int) c[0], (int) c[1])));
            assertEquals(c[2], text(show, R.id.textTimeName));
            assertEquals(c[3], text(show, R.id.timeDay));
            assertEquals("目标日:D", text(show, R.id.timeWeek));
        }
    }

    @Test
    public void cardButtonsOfAnItemThatDidNotLoadDoNotCrash() {
        // Id 999 is never inserted into the fresh database.
        Intent intent = new Intent(app(), CountdownTimeShowActivity.class).putExtra("extra_item_id", 999L);
        CountdownTimeShowActivity show = Robolectric.buildActivity(CountdownTimeShowActivity.class, intent).setup().get();
        // No such row: the load ends in its error toast and the card stays without an item.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Clearing the load's toast makes sure the toast checked below comes from the button
        // clicks.
        ShadowToast.reset();
        show.findViewById(R.id.ic_savePhoto).performClick();
        show.findViewById(R.id.ic_change_style).performClick();
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // Neither button may open another screen when no item is loaded.
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void dayDiffIgnoresTheTimeOfDay() {
        // dayDiff counts calendar days, so 00:00 and 23:00 today both give 0 and 23:00 yesterday
        // gives -1; dayLabel gives the same word for today as for future days, and the other word
        // for past days.
        assertEquals(0, CountdownDateUtils.dayDiff(daysFromNow(0, 0)));
        assertEquals(0, CountdownDateUtils.dayDiff(daysFromNow(0, 23)));
        assertEquals(1, CountdownDateUtils.dayDiff(daysFromNow(1, 0)));
        assertEquals(-1, CountdownDateUtils.dayDiff(daysFromNow(-1, 23)));
        assertEquals(400, CountdownDateUtils.dayDiff(daysFromNow(400, 12)));
        assertEquals("还有", CountdownDateUtils.dayLabel(daysFromNow(0, 0)));
        assertEquals("已经", CountdownDateUtils.dayLabel(daysFromNow(-1, 23)));
    }

    @Test
    public void longPressTogglesTheTextColourAndItIsKept() throws Exception {
        long id = insert("旅行", daysFromNow(5, 0));
        CountdownItemEntity e = db.getCountdownItemDao().getById(id);
        // The item gets a background photo, and with it the test expects white day text before any
        // toggle.
        e.setBgUrl(photo());
        db.getCountdownItemDao().update(e);
        CountdownTimeShowActivity show = show(id);
        assertEquals(Color.WHITE, ((TextView) show.findViewById(R.id.timeDay)).getCurrentTextColor());
        // The long press toggles the colour and writes textType 1; building the screen again shows
        // that the stored value alone decides the dark colour.
        show.findViewById(R.id.linear1).performLongClick();
        waitFor(() -> "文字字色已切换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Color.parseColor("#333333"), ((TextView) show.findViewById(R.id.timeDay)).getCurrentTextColor());
        assertEquals(1, db.getCountdownItemDao().getById(id).getTextType());
        CountdownTimeShowActivity again = show(id);
        assertEquals(Color.parseColor("#333333"), ((TextView) again.findViewById(R.id.timeDay)).getCurrentTextColor());
    }

    @Test
    public void bigDayStyleListsTheMilestonesWithTheirDates() throws Exception {
        Calendar target = Calendar.getInstance();
        // clear() zeroes the time fields, so the target is 2025-01-01 at midnight and the dates
        // below do not depend on today.
        target.clear();
        target.set(2025, Calendar.JANUARY, 1);
        CountdownTimeShowActivity show = show(insert("纪念", target.getTimeInMillis()));
        show.findViewById(R.id.ic_change_style).performClick();
        RecyclerView rec = show.findViewById(R.id.dataRec);
        // Waits for both the adapter count and the laid-out children, because rows are read from
        // views by position.
        waitFor(() -> rec.getAdapter().getItemCount() == 19 && rec.getChildCount() == 19);
        assertEquals("纪念 | Big Day", text(show, R.id.textTimeName));
        // The 19 rows are the target day, each 100 days up to 1000, and each anniversary up to the
        // eighth, in date order. For example, 2025.1.1 plus 100 days is 2025.4.11 (31 + 28 + 31 +
        // 10), and the first anniversary, 2026.1.1, falls between days 300 and 400.
        String[] dates = {"2025.1.1 周三", "2025.4.11 周五", "2025.7.20 周日", "2025.10.28 周二", "2026.1.1 周四",
                "2026.2.5 周四", "2026.5.16 周六", "2026.8.24 周一", "2026.12.2 周三", "2027.1.1 周五",
                "2027.3.12 周五", "2027.6.20 周日", "2027.9.28 周二", "2028.1.1 周六", "2029.1.1 周一",
                "2030.1.1 周二", "2031.1.1 周三", "2032.1.1 周四", "2033.1.1 周六"};
        for (int i = 0; i < dates.length; i++) {
            assertEquals(dates[i], rowText(rec, i, R.id.text_target_date));
        }
        assertEquals("纪念 已经", rowText(rec, 0, R.id.text_jl));
        assertEquals("100 天还有", rowText(rec, 1, R.id.text_jl));
        assertEquals("距离 1 周年还有", rowText(rec, 4, R.id.text_jl));
        // The target row shows the absolute days since the target, so the expectation is computed
        // from dayDiff rather than fixed.
        assertEquals(String.valueOf(Math.abs(CountdownDateUtils.dayDiff(target.getTimeInMillis()))),
                rowText(rec, 0, R.id.time_day_color));
        // Milestones are computed, not stored: a tap offers no delete.
        rec.getLayoutManager().findViewByPosition(1).performClick();
        idle();
        // topPopup failing with AssertionError means no popup was shown.
        assertThrows(AssertionError.class, () -> topPopup(show));
    }

    @Test
    public void subItemsAreAddedUpToFiveAndDeleted() throws Exception {
        long id = insert("项目", daysFromNow(30, 0));
        CountdownTimeShowActivity show = show(id);
        RecyclerView rec = show.findViewById(R.id.dataRec);
        // Six clicks on add: each of the first five opens the form, saves a named sub-item and
        // waits for the success toast, while the sixth must be refused with the limit toast and
        // opens no form.
        for (int i = 1; i <= 6; i++) {
            show.findViewById(R.id.ic_add_small).performClick();
            if (i == 6) {
                waitFor(() -> "最多只能添加五条".equals(ShadowToast.getTextOfLatestToast()));
                break;
            }
            waitFor(() -> show.findViewById(R.id.et_name) != null);
            ((EditText) show.findViewById(R.id.et_name)).setText("子项" + i);
            // Reset before each save, so that waiting for the success toast cannot match the
            // previous round's toast.
            ShadowToast.reset();
            show.findViewById(R.id.tv_save).performClick();
            waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(5, db.getCountdownSmallItemDao().countByItemId(id));
        waitFor(() -> rec.getChildCount() == 5);

        rec.getLayoutManager().findViewByPosition(0).performClick();
        // The delete control is reached by position: the popup's first child, then its third
        // child, then that one's second child, so a change to the popup layout breaks this line.
        ViewGroup box = (ViewGroup) topPopup(show).getChildAt(0);
        ((ViewGroup) box.getChildAt(2)).getChildAt(1).performClick();
        // Success needs both the delete toast and the list shrinking to four rows, and the
        // database count confirms it.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rec.getChildCount() == 4);
        assertEquals(4, db.getCountdownSmallItemDao().countByItemId(id));
    }
}
