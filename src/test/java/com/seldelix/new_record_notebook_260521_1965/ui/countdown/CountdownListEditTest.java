/*
 * Robolectric tests drive the countdown tab (TwoMainFragment) and CountdownItemEditActivity
 * against the database set up before each test. Edit screens are built from the intents that the
 * code under test starts. The tests fill them in, save them, and check the results through toasts
 * and through rows read back from the DAO. The date wheel, repeat popup, colour screen and icon
 * screen are worked by scrolling or clicking their RecyclerViews, and the two screens started for
 * a result hand their answers back through receiveResult. openEdit must return before a test types
 * into a screen, and save must return before the test reads the toast or the rows.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.countdown;

import static com.seldelix.new_record_notebook_260521_1965.ui.countdown.CountdownTesting.*;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownItemEditActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeColorActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeIconActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeShowActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup.CountdownRepeatPopup;
import com.seldelix.new_record_notebook_260521_1965.utils.CountdownDateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Job 15: the countdown tab (list / grid, pinned first) and the add / edit screen with its pickers. */
@RunWith(RobolectricTestRunner.class)
public class CountdownListEditTest {

    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        // This runs before each test because the assertions count rows: exactly one pinned item,
        // one row after an edit, or none after a refused save.
        db = freshDb();
    }

    /** Saves the edit screen started by intent, as its caller started it. */
    private CountdownItemEditActivity openEdit(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume with the given intent, so
        // its extras, above all extra_item_id, arrive as they would from the caller.
        CountdownItemEditActivity edit = Robolectric.buildActivity(CountdownItemEditActivity.class, intent).setup().get();
        // Polls until the time field shows text, which these tests treat as the point where the
        // screen has loaded its item or its new-item state.
        waitFor(() -> !text(edit, R.id.sj_time).isEmpty());
        return edit;
    }

    /**
     * Waiting for isFinishing makes the later toast and DAO reads see the finished save. The
     * empty-name test clicks save itself, because a refused save leaves the screen open.
     */
    private void save(CountdownItemEditActivity edit) throws InterruptedException {
        edit.findViewById(R.id.ic_save).performClick();
        waitFor(edit::isFinishing);
    }

    /**
     * Adds three items through the tab's add button and pins the first and third. It then checks
     * that only the last pin survives, that both list and grid show that item first, and that
     * clicking it opens the show screen for its id.
     */
    @Test
    public void addedCountdownsShowInListAndGridWithTheLastPinnedFirst() throws Exception {
        // commitNow attaches the fragment at once, so its views can be looked up straight after.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        // The click listener is bound on the next frame.
        waitFor(() -> host.get().findViewById(R.id.tvAddCountdown).hasOnClickListeners());
        // The second name is saved unpinned and the first and third are pinned, so the first
        // item's pin has to be dropped when the third is pinned.
        String[] names = {"考试", "旅行", "生日"};
        for (String name : names) {
            host.get().findViewById(R.id.tvAddCountdown).performClick();
            Intent started = shadowOf(host.get()).getNextStartedActivity();
            // The add button marks a new item with -1; the default 0 passed to getLongExtra makes
            // a missing extra fail here.
            assertEquals(-1L, started.getLongExtra("extra_item_id", 0));
            CountdownItemEditActivity edit = openEdit(started);
            assertEquals("添加新日子", text(edit, R.id.tv_title));
            ((EditText) edit.findViewById(R.id.edit_name)).setText(name);
            if (!name.equals("旅行")) {
                edit.findViewById(R.id.showMore).performClick();
                edit.findViewById(R.id.st_zd).performClick();
            }
            save(edit);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        }
        // Only the last pinned one keeps its pin.
        assertEquals(1, db.getCountdownItemDao().queryAll().stream().filter(e -> e.getIsTop() == 1).count());
        // Cycles the host through pause and resume before the list is read; only after that does
        // the test expect three rows.
        host.pause().resume();
        RecyclerView rec = host.get().findViewById(R.id.dataRec);
        waitFor(() -> rec.getChildCount() == 3);
        // Row 0 must be the last pinned item, with 0 in the day count, since no date was changed
        // when the items were added.
        assertEquals("生日 还有", rowText(rec, 0, R.id.text_jl));
        assertEquals("0", rowText(rec, 0, R.id.time_day_color));

        host.get().findViewById(R.id.tv_mode_grid).performClick();
        // The wait also needs a text_timeName view at position 0, which the grid cells carry, so
        // it passes only once the grid items are bound.
        waitFor(() -> rec.getChildCount() == 3 && rec.getLayoutManager().findViewByPosition(0).findViewById(R.id.text_timeName) != null);
        assertEquals("生日 还有", rowText(rec, 0, R.id.text_timeName));

        rec.getLayoutManager().findViewByPosition(0).performClick();
        Intent show = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CountdownTimeShowActivity.class.getName(), show.getComponent().getClassName());
        // The show screen must receive the id of the first row that queryAll returns.
        assertEquals(db.getCountdownItemDao().queryAll().get(0).getId().longValue(), show.getLongExtra("extra_item_id", 0));
    }

    @Test
    public void emptyNameIsRefusedAndNothingSaved() throws Exception {
        CountdownItemEditActivity edit = openEdit(new Intent(app(), CountdownItemEditActivity.class).putExtra("extra_item_id", -1L));
        edit.findViewById(R.id.ic_save).performClick();
        // The toast is polled for here, and save(...) is not used, because the screen stays open
        // after the refusal.
        waitFor(() -> "请输入事件名称".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(db.getCountdownItemDao().queryAll().isEmpty());
    }

    /**
     * Edits an inserted item through each picker and then checks every changed field on the stored
     * entity. It also checks that the edit updated the existing row instead of adding a second
     * one.
     */
    @Test
    public void editChangesNameDateRepeatColourAndIconThroughTheirPickers() throws Exception {
        long id = insert("考试", System.currentTimeMillis());
        CountdownItemEditActivity edit = openEdit(new Intent(app(), CountdownItemEditActivity.class).putExtra("extra_item_id", id));
        // Waits for the stored name to appear, so the item is loaded before the test changes its
        // name.
        waitFor(() -> text(edit, R.id.edit_name).equals("考试"));
        assertEquals("编辑倒数日", text(edit, R.id.tv_title));
        ((EditText) edit.findViewById(R.id.edit_name)).setText("期末");

        // Date: the year wheel one row down = the same day next year.
        edit.findViewById(R.id.ll_sj_time).performClick();
        waitFor(() -> edit.findViewById(R.id.rec_year) != null && ((RecyclerView) edit.findViewById(R.id.rec_year)).getChildCount() > 0);
        RecyclerView years = edit.findViewById(R.id.rec_year);
        ((LinearLayoutManager) years.getLayoutManager()).scrollToPositionWithOffset(11, 0);
        waitFor(() -> ((LinearLayoutManager) years.getLayoutManager()).findFirstVisibleItemPosition() == 11);
        // A one-pixel scroll followed by stopScroll gives the wheel a scroll that ends, after
        // which it settles on a row; the assertion below expects the row for next year.
        years.smoothScrollBy(0, 1);
        years.stopScroll();
        edit.findViewById(R.id.iv_confirm).performClick();
        // The expected date is one year from now at local midnight. %tF formats it as
        // year-month-day, which must prefix the time field, and its millis must equal the stored
        // target exactly.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        assertTrue(text(edit, R.id.sj_time).startsWith(String.format("%tF", next)));

        // Repeat: every 3 months.
        edit.findViewById(R.id.ll_sj_cf).performClick();
        CountdownRepeatPopup repeat = (CountdownRepeatPopup) topPopup(edit);
        RecyclerView left = repeat.findViewById(R.id.wheel_left);
        RecyclerView right = repeat.findViewById(R.id.wheel_right);
        waitFor(() -> left.getChildCount() > 0 && right.getChildCount() > 0);
        // Converts 88 dp to pixels, rounded to the nearest: 88 at density 1.0, 176 at density 2.0.
        // Rows 5 and 4 are placed this far below the tops of the wheels, where confirming reads
        // them as 每 3 and 月重复.
        int offset = (int) (88 * edit.getResources().getDisplayMetrics().density + 0.5f);
        ((LinearLayoutManager) left.getLayoutManager()).scrollToPositionWithOffset(5, offset);
        ((LinearLayoutManager) right.getLayoutManager()).scrollToPositionWithOffset(4, offset);
        // Confirms only once the left wheel's first visible row is at least 3, meaning the scroll
        // has been applied.
        waitFor(() -> ((LinearLayoutManager) left.getLayoutManager()).findFirstVisibleItemPosition() >= 3);
        repeat.findViewById(R.id.tv_confirm).performClick();
        assertEquals("每 3 月重复", text(edit, R.id.which_cf));

        // Colour: the fourth swatch.
        edit.findViewById(R.id.ll_sj_color).performClick();
        // The colour screen is built from the captured for-result intent. Clicking position 3
        // picks the fourth of its 7 swatches, and its result intent is handed back to the edit
        // screen as the framework would deliver it.
        ShadowActivity.IntentForResult colorReq = shadowOf(edit).getNextStartedActivityForResult();
        CountdownTimeColorActivity color = Robolectric.buildActivity(CountdownTimeColorActivity.class, colorReq.intent).setup().get();
        RecyclerView swatches = color.findViewById(R.id.dataRec);
        waitFor(() -> swatches.getChildCount() == 7);
        swatches.getLayoutManager().findViewByPosition(3).performClick();
        color.findViewById(R.id.ic_save).performClick();
        shadowOf(edit).receiveResult(colorReq.intent, Activity.RESULT_OK, shadowOf(color).getResultIntent());

        // Icon: the third one of the second group.
        edit.findViewById(R.id.ll_sj_icon).performClick();
        // The icon screen follows the same pattern: position 2 of the 8 in jn_rec is the third
        // icon of the second group.
        ShadowActivity.IntentForResult iconReq = shadowOf(edit).getNextStartedActivityForResult();
        CountdownTimeIconActivity icon = Robolectric.buildActivity(CountdownTimeIconActivity.class, iconReq.intent).setup().get();
        RecyclerView group2 = icon.findViewById(R.id.jn_rec);
        waitFor(() -> group2.getChildCount() == 8);
        group2.getLayoutManager().findViewByPosition(2).performClick();
        icon.findViewById(R.id.ic_save).performClick();
        shadowOf(edit).receiveResult(iconReq.intent, Activity.RESULT_OK, shadowOf(icon).getResultIntent());

        save(edit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        CountdownItemEntity e = db.getCountdownItemDao().getById(id);
        assertEquals("期末", e.getItemName());
        // Exact equality means the stored target is the picked date at local midnight, not the
        // time given at insert.
        assertEquals(next.getTimeInMillis(), e.getTargetTimeMillis());
        assertTrue(CountdownDateUtils.dayDiff(e.getTargetTimeMillis()) >= 365);
        assertEquals("每 3 月重复", e.getRepeatRule());
        assertEquals("#6991FF", e.getColorStartHex());
        assertEquals("#BAC5FF", e.getColorEndHex());
        assertEquals(R.mipmap.ctd_ic_color_4, e.getColorIconResId());
        assertEquals(R.mipmap.ctd_ic_jn_3, e.getIconResId());
        // A single row means the edit updated the row for id rather than inserting another.
        assertEquals(1, db.getCountdownItemDao().queryAll().size());
    }

    /**
     * Builds the repeat popup directly with a saved rule. Confirming without touching the wheels
     * must return that rule, split into its left and right parts.
     */
    @Test
    public void repeatPopupOpensOnTheSavedRule() throws Exception {
        CountdownItemEditActivity edit = openEdit(new Intent(app(), CountdownItemEditActivity.class).putExtra("extra_item_id", -1L));
        CountdownRepeatPopup popup = new CountdownRepeatPopup(edit, "每 12 年重复");
        // The listener writes into this array because a lambda can only capture effectively final
        // locals.
        String[] picked = new String[2];
        popup.setOnRepeatSelectedListener((l, r) -> {
            picked[0] = l;
            picked[1] = r;
        });
        popup.show();
        RecyclerView left = popup.findViewById(R.id.wheel_left);
        // Waits until the left wheel has moved past row 2, the sign that it has turned to the
        // saved rule, before confirming.
        waitFor(() -> ((LinearLayoutManager) left.getLayoutManager()).findFirstVisibleItemPosition() > 2);
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals("每 12", picked[0]);
        assertEquals("年重复", picked[1]);
    }
}
