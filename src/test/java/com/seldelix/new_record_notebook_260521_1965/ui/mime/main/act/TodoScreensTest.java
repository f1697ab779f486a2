package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.idle;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.resetDb;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.topPopup;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BasePopupView;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Jobs 12 and 13: the to-do category board and the to-do list, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class TodoScreensTest {

    /** The host's calendar provider: one writable calendar; events, reminders and deletes kept in lists. */
    public static class FakeCalendarProvider extends ContentProvider {
        /**
         * Returned as the only row for a query on any path starting with /calendars, so a lookup
         * for a writable calendar finds this id; the reminder test checks that the event carries
         * it.
         */
        static final long CALENDAR_ID = 7;
        /**
         * Holds the values passed to insert in call order; the fields are package-private so tests
         * can read them directly.
         */
        final List<ContentValues> events = new ArrayList<>();
        final List<ContentValues> reminders = new ArrayList<>();
        /**
         * Holds every URI given to delete, whatever the selection; the reminder test looks for the
         * event URI here.
         */
        final List<Uri> deleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query gets a cursor with only the _ID column; for paths other than /calendars
            // the cursor is empty.
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            if (uri.getPath().startsWith("/calendars")) cursor.addRow(new Object[]{CALENDAR_ID});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Any path not under /events, reminders included, lands in the reminders list.
            List<ContentValues> table = uri.getPath().startsWith("/events") ? events : reminders;
            table.add(values);
            // Ids are counted per list starting at 101: the first event returns an id of 101 (100
            // + one row), and so does the first reminder. That is why the reminder test expects
            // event id 101.
            return ContentUris.withAppendedId(uri, 100 + table.size());
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates are ignored and report zero rows changed.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(uri);
            // The URI is recorded, but the method still reports zero rows deleted.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** TodoListActivity's toasts, copied as that file writes them. */
    private static final String SAVED = "\u4fdd\u5b58\u6210\u529f";
    private static final String DELETED = "\u5220\u9664\u6210\u529f";
    private static final String LOCAL_ONLY = "\u672a\u6388\u6743\u65e5\u5386\u6743\u9650\uff0c\u4ec5\u4fdd\u5b58\u672c\u5730\u6e05\u5355";

    /**
     * The Robolectric application, used for the database singleton and for granting calendar
     * permissions.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Resetting both before and after keeps rows in the database singleton from carrying over
        // between tests, since the tests check seeded categories and counts by position.
        resetDb();
    }

    @After
    public void tearDown() throws Exception {
        resetDb();
    }

    @Test
    public void categoryBoardSeedsTheDefaultsWithCountsAndAddsACategory() {
        // setup() runs create, start and resume; the default categories appear in the adapter only
        // later, hence the wait for five rows.
        Activity board = Robolectric.buildActivity(TodoCategoryActivity.class).setup().get();
        RecyclerView rec = board.findViewById(R.id.rec_category);
        waitFor(() -> rec.getAdapter().getItemCount() == 5);
        assertEquals("全部", rowText(rec, 0, R.id.tv_category_name));
        assertEquals("旅行", rowText(rec, 4, R.id.tv_category_name));
        assertEquals("0", rowText(rec, 1, R.id.tv_category_count));

        // Two to-dos under 生活 and one with no category: 生活 counts 2, 全部 counts all 3.
        List<TodoCategoryEntity> categories = db().getTodoCategoryDao().queryAll();
        // Row 1 of the DAO order is the category shown in board row 1; its id is given to two of
        // the three inserted to-dos.
        long lifeId = categories.get(1).getId();
        db().getTodoDao().insertOrUpdate(todo("a", lifeId));
        db().getTodoDao().insertOrUpdate(todo("b", lifeId));
        // A to-do with a null category id counts only towards the row at position 0, which the
        // later assertions show as 3 against 2.
        db().getTodoDao().insertOrUpdate(todo("c", null));
        board.findViewById(R.id.iv_add_category).performClick();
        BasePopupView popup = topPopup(board);
        ((EditText) popup.findViewById(R.id.et_category_name)).setText("工作");
        // The first colour swatch and the first icon are chosen, so the stored entity must carry
        // #FFE500 and aa_tb_icic01.
        popup.findViewById(R.id.view_color_1).performClick();
        popup.findViewById(R.id.iv_icon_1).performClick();
        popup.findViewById(R.id.tv_save).performClick();

        waitFor(() -> rec.getAdapter().getItemCount() == 6);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", rowText(rec, 0, R.id.tv_category_count));
        assertEquals("2", rowText(rec, 1, R.id.tv_category_count));
        assertEquals("工作", rowText(rec, 5, R.id.tv_category_name));
        TodoCategoryEntity added = db().getTodoCategoryDao().queryAll().get(5);
        // The new category is appended after the five defaults, at sort index 5, and is not the
        // all-category (isAll 0).
        assertEquals(5, added.getSortIndex());
        assertEquals(0, added.getIsAll());
        assertEquals("#FFE500", added.getColorHex());
        assertEquals("aa_tb_icic01", added.getIconResName());
    }

    @Test
    public void todosAreAddedEditedMarkedDoneAndBackAndDeletedInACategory() {
        // Board row 1 opens the list for that category, so the title must match that row's name.
        TodoListActivity list = openList(1);
        RecyclerView rec = list.findViewById(R.id.rec_todo);
        assertEquals("生活", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());

        // An empty title is refused.
        BasePopupView popup = openAddPopup(list);
        // Saving with the title untouched must only show a toast; the popup stays open, so cancel
        // is used to close it.
        popup.findViewById(R.id.tv_save).performClick();
        assertEquals("清单内容不能为空", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.tv_cancel).performClick();

        // addTodo idles the looper after saving, but the row shows up in the adapter only later,
        // hence the extra wait on the item count.
        addTodo(list, "遛狗", false);
        waitFor(() -> rec.getAdapter().getItemCount() == 1);
        addTodo(list, "买牛奶", true);
        waitFor(() -> rec.getAdapter().getItemCount() == 2);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
        // Urgent first, with the bar; the row shows no reminder and the list's own category.
        assertEquals("买牛奶", rowText(rec, 0, R.id.tv_todo_title));
        assertEquals("未设置提醒", rowText(rec, 0, R.id.tv_todo_time));
        assertEquals("生活", rowText(rec, 0, R.id.tv_todo_category));
        assertEquals(View.VISIBLE, row(rec, 0).findViewById(R.id.view_urgent_bar).getVisibility());
        assertEquals(View.GONE, row(rec, 1).findViewById(R.id.view_urgent_bar).getVisibility());
        // queryByCategoryId returns the newer, urgent item first, so index 0 is the to-do just
        // added.
        long lifeId = db().getTodoCategoryDao().queryAll().get(1).getId();
        TodoEntity milk = db().getTodoDao().queryByCategoryId(lifeId).get(0);
        assertEquals("买牛奶", milk.getTitle());

        // Edit: the same row, renamed and no longer urgent; it stays above the older 遛狗 (id DESC).
        row(rec, 0).performClick();
        popup = topPopup(list);
        assertEquals("编辑清单", ((TextView) popup.findViewById(R.id.tv_popup_title)).getText().toString());
        EditText title = popup.findViewById(R.id.et_todo_title);
        assertEquals("买牛奶", title.getText().toString());
        title.setText("买酸奶");
        popup.findViewById(R.id.tv_not_urgent).performClick();
        popup.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "买酸奶".equals(rowText(rec, 0, R.id.tv_todo_title)));
        List<TodoEntity> stored = db().getTodoDao().queryAll();
        assertEquals(2, stored.size());
        // The edit keeps the id and createdAt and the table still holds two rows, so the save
        // updated the entity in place.
        assertEquals(milk.getId(), stored.get(0).getId());
        assertEquals(0, stored.get(0).getUrgent());
        assertEquals(milk.getCreatedAt(), stored.get(0).getCreatedAt());

        // Done: the row goes last; tapping the check again brings it back.
        row(rec, 0).findViewById(R.id.iv_todo_check).performClick();
        waitFor(() -> "遛狗".equals(rowText(rec, 0, R.id.tv_todo_title)));
        // queryAll also orders the done item after the open one, hence index 1.
        assertEquals(1, db().getTodoDao().queryAll().get(1).getIsCompleted());
        // The check icon is compared by the resource id that Robolectric recorded when the
        // drawable was created.
        assertEquals(R.mipmap.aa_sy_icon_xz, shadowOf(((android.widget.ImageView) row(rec, 1)
                .findViewById(R.id.iv_todo_check)).getDrawable()).getCreatedFromResId());
        row(rec, 1).findViewById(R.id.iv_todo_check).performClick();
        waitFor(() -> "买酸奶".equals(rowText(rec, 0, R.id.tv_todo_title)));
        assertEquals(0, db().getTodoDao().queryAll().get(0).getIsCompleted());

        // Delete from the swipe menu.
        row(rec, 0).findViewById(R.id.tv_swipe_delete).performClick();
        waitFor(() -> rec.getAdapter().getItemCount() == 1);
        assertEquals(DELETED, ShadowToast.getTextOfLatestToast());
        assertEquals("遛狗", db().getTodoDao().queryAll().get(0).getTitle());
    }

    @Test
    public void theAllListShowsEveryTodoInTheDaosOrderAndAddsWithoutCategory() {
        // Each openList builds its own board; row 1 and row 3 each give their to-do a different
        // category.
        TodoListActivity life = openList(1);
        addTodo(life, "生活一", false);
        // The wait is on the DAO count because the next call opens a new board and list, not the
        // current adapter.
        waitFor(() -> db().getTodoDao().countAll() == 1);
        TodoListActivity study = openList(3);
        addTodo(study, "学习一", true);
        waitFor(() -> db().getTodoDao().countAll() == 2);

        // Row 0 is the all-category; a to-do added from it is stored with a null category id but
        // shown under that row's name.
        TodoListActivity all = openList(0);
        RecyclerView rec = all.findViewById(R.id.rec_todo);
        assertEquals("全部", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        addTodo(all, "无分类", false);
        waitFor(() -> rec.getAdapter().getItemCount() == 3);
        List<TodoEntity> order = db().getTodoDao().queryAll();
        // The list must match queryAll row for row: the urgent study item comes first, then the
        // newer uncategorised one, then the older life item.
        for (int i = 0; i < 3; i++) {
            assertEquals(order.get(i).getTitle(), rowText(rec, i, R.id.tv_todo_title));
        }
        assertEquals("学习一", order.get(0).getTitle());
        assertEquals("无分类", order.get(1).getTitle());
        assertNull(order.get(1).getCategoryId());
        assertEquals("全部", rowText(rec, 1, R.id.tv_todo_category));
        // The category list shows only its own.
        assertEquals(1, db().getTodoDao().queryByCategoryId(order.get(0).getCategoryId()).size());
    }

    @Test
    public void aTodoWithAReminderWritesACalendarEventThatGoesWithTheTodo() throws Exception {
        // Registering under CalendarContract.AUTHORITY sends the activity's content-resolver calls
        // for that authority to this fake.
        ProviderInfo info = new ProviderInfo();
        info.authority = CalendarContract.AUTHORITY;
        FakeCalendarProvider calendar = Robolectric.buildContentProvider(FakeCalendarProvider.class).create(info).get();
        // Both calendar permissions are granted here, unlike the next test, where the prompt is
        // declined.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

        TodoListActivity list = openList(1);
        BasePopupView popup = openAddPopup(list);
        ((EditText) popup.findViewById(R.id.et_todo_title)).setText("开会");
        // Date (today), then time (now), each confirmed.
        popup.findViewById(R.id.cl_date).performClick();
        // The first confirm closes the date picker and opens the time picker; the second confirm
        // closes the time picker.
        topPopup(list).findViewById(R.id.iv_confirm).performClick();
        topPopup(list).findViewById(R.id.iv_confirm).performClick();
        String shown = ((TextView) popup.findViewById(R.id.tv_date)).getText().toString();
        // The shown text is parsed back with the same minute-level pattern to get the start in
        // milliseconds; seconds are dropped, so it can sit up to a minute before now.
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(shown).getTime();
        // Allowing two minutes covers the minute truncation plus the test's own running time.
        assertTrue(Math.abs(System.currentTimeMillis() - start) < 120_000);
        popup.findViewById(R.id.tv_save).performClick();
        waitFor(() -> db().getTodoDao().countAll() == 1);
        waitFor(() -> SAVED.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, calendar.events.size());
        ContentValues event = calendar.events.get(0);
        assertEquals("开会", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(start, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // The event lasts a fixed 30 minutes: DTEND = start + 1,800,000 ms.
        assertEquals(start + 30 * 60_000L, (long) event.getAsLong(CalendarContract.Events.DTEND));
        assertEquals(FakeCalendarProvider.CALENDAR_ID, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("代办清单｜紧急｜生活", event.getAsString(CalendarContract.Events.DESCRIPTION));
        ContentValues reminder = calendar.reminders.get(0);
        // A reminder set at 0 minutes fires at the event start.
        assertEquals(0, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
        // 101 is the fake's first event id, and it links the reminder to that event.
        assertEquals(101L, (long) reminder.getAsLong(CalendarContract.Reminders.EVENT_ID));
        TodoEntity stored = db().getTodoDao().queryAll().get(0);
        assertEquals(start, stored.getReminderTimeMillis());
        // The entity stores the event id, and deleting the to-do later removes the event with that
        // id.
        assertEquals(101L, stored.getCalendarEventId());
        waitFor(() -> shown.equals(rowText(list.findViewById(R.id.rec_todo), 0, R.id.tv_todo_time)));

        // Deleting the to-do deletes its event too, so the reminder does not fire.
        row(list.findViewById(R.id.rec_todo), 0).findViewById(R.id.tv_swipe_delete).performClick();
        waitFor(() -> DELETED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, db().getTodoDao().countAll());
        // The deleted URI must equal Events.CONTENT_URI with 101 appended.
        assertTrue(calendar.deleted.contains(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 101)));
    }

    @Test
    public void aReminderWithoutCalendarPermissionIsSavedLocallyOnly() {
        ProviderInfo info = new ProviderInfo();
        info.authority = CalendarContract.AUTHORITY;
        // The provider is registered but no permission is granted, so saving brings up a
        // permission prompt.
        FakeCalendarProvider calendar = Robolectric.buildContentProvider(FakeCalendarProvider.class).create(info).get();

        TodoListActivity list = openList(1);
        BasePopupView popup = openAddPopup(list);
        ((EditText) popup.findViewById(R.id.et_todo_title)).setText("开会");
        popup.findViewById(R.id.cl_date).performClick();
        topPopup(list).findViewById(R.id.iv_confirm).performClick();
        topPopup(list).findViewById(R.id.iv_confirm).performClick();
        popup.findViewById(R.id.tv_save).performClick();
        // The permission prompt is declined.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> db().getTodoDao().countAll() == 1);

        assertTrue(ShadowToast.showedToast(LOCAL_ONLY));
        assertTrue(calendar.events.isEmpty());
        // An event id of 0 means no calendar event is linked to the to-do.
        assertEquals(0L, db().getTodoDao().queryAll().get(0).getCalendarEventId());
    }

    @Test
    public void editingAReminderOpensTheDatePickerOnItsDate() {
        Calendar preset = Calendar.getInstance();
        // A date next year differs from today, so a picker that ignored the stored date would fail
        // the comparison below.
        preset.set(preset.get(Calendar.YEAR) + 1, Calendar.MARCH, 5, 10, 30, 0);
        preset.set(Calendar.MILLISECOND, 0);
        TodoEntity entity = todo("旧提醒", null);
        entity.setReminderTimeMillis(preset.getTimeInMillis());
        entity.setReminderTimeText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(preset.getTime()));
        db().getTodoDao().insertOrUpdate(entity);

        TodoListActivity list = openList(0);
        RecyclerView rec = list.findViewById(R.id.rec_todo);
        waitFor(() -> rec.getAdapter().getItemCount() == 1);
        row(rec, 0).performClick();
        BasePopupView popup = topPopup(list);
        popup.findViewById(R.id.cl_date).performClick();
        topPopup(list).findViewById(R.id.iv_confirm).performClick();
        topPopup(list).findViewById(R.id.iv_confirm).performClick();

        // The time picker starts at the current time (AddTodoPopup), so only the date is kept.
        String shown = ((TextView) popup.findViewById(R.id.tv_date)).getText().toString();
        // Only the yyyy-MM-dd prefix, the first 10 characters, is compared.
        assertEquals(entity.getReminderTimeText().substring(0, 10), shown.substring(0, 10));
    }

    // ---- helpers ----

    /** Opens the board and taps its row, as the app does; returns the list it starts. */
    private TodoListActivity openList(int categoryRow) {
        // Every call builds a fresh board; the >= 5 wait still passes when categories have been
        // added.
        Activity board = Robolectric.buildActivity(TodoCategoryActivity.class).setup().get();
        RecyclerView rec = board.findViewById(R.id.rec_category);
        waitFor(() -> rec.getAdapter().getItemCount() >= 5);
        row(rec, categoryRow).performClick();
        // Under Robolectric the click only records the Intent; the list is built from it here, so
        // its extras pick the category.
        Intent started = shadowOf(board).getNextStartedActivity();
        TodoListActivity list = Robolectric.buildActivity(TodoListActivity.class, started).setup().get();
        // The add popup needs the categories, which the list loads on resume.
        waitFor(() -> !loadedCategories(list).isEmpty());
        return list;
    }

    private static List<?> loadedCategories(TodoListActivity list) {
        try {
            // categoryList is private and is read by reflection; if the field is renamed, this
            // throws a RuntimeException.
            Field field = TodoListActivity.class.getDeclaredField("categoryList");
            field.setAccessible(true);
            return (List<?>) field.get(list);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private BasePopupView openAddPopup(TodoListActivity list) {
        list.findViewById(R.id.iv_add_todo).performClick();
        return topPopup(list);
    }

    private void addTodo(TodoListActivity list, String title, boolean urgent) {
        BasePopupView popup = openAddPopup(list);
        ((EditText) popup.findViewById(R.id.et_todo_title)).setText(title);
        // Only one of the two urgency buttons is tapped, which sets the stored urgent flag.
        popup.findViewById(urgent ? R.id.tv_urgent : R.id.tv_not_urgent).performClick();
        popup.findViewById(R.id.tv_save).performClick();
        // idle runs pending main-looper work; callers still wait for results that come back later.
        idle();
    }

    private static TodoEntity todo(String title, Long categoryId) {
        TodoEntity entity = new TodoEntity();
        entity.setTitle(title);
        entity.setCategoryId(categoryId);
        return entity;
    }

    private DatabaseManager db() {
        return DatabaseManager.getInstance(app);
    }

    static View row(RecyclerView rec, int position) {
        idle();
        // Measuring at 1080 by 4000 pixels and laying out makes the RecyclerView bind rows;
        // without this, findViewHolderForAdapterPosition returns null and reading itemView throws.
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1080, 4000);
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView rec, int position, int id) {
        // Assumes the id names a TextView inside that row.
        return ((TextView) row(rec, position).findViewById(id)).getText().toString();
    }
}
