/*
 * Exercises memo categories and memos through the category, note list and search screens, checking
 * rows on screen against the DAOs. Screens.freshStart supplies the database before each test and
 * Screens.finish runs after. Memos are stored straight through the MemoDao the way the editor's
 * save stores them, so a list is reloaded with pause().resume() and idle() before its rows are
 * read. Each hop between screens takes the intent the current screen started and opens the target
 * activity with it.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.backgroundColor;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.idle;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.imageRes;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.open;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.row;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.rows;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.started;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.brarefen.basecore.SplashAdManager;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.common.App;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Memo categories (colour and icon) and memos, through the screens as the home tile opens them. */
@RunWith(RobolectricTestRunner.class)
public class MemosTest {

    /**
     * Used to store memos directly and to check stored categories.
     */
    private DatabaseManager db;

    @Before
    public void setUp() {
        db = Screens.freshStart();
    }

    @After
    public void tearDown() {
        Screens.finish();
    }

    private ActivityController<MemoCategoryActivity> categories() {
        // An empty intent, so the screen opens the way the home tile opens it.
        return open(MemoCategoryActivity.class, new Intent());
    }

    /** Adds the category "工作" through the add button, the ad flow and the popup: first icon, fourth colour. */
    private void addWorkCategory(MemoCategoryActivity screen) {
        // The add click passes through the splash ad flow, so that flow is set up first with a
        // callback that does nothing.
        SplashAdManager.getInstance().initSplash(screen, App.CHANNEL, () -> { });
        screen.findViewById(R.id.cl_add_category).performClick();
        // Runs queued main-thread work so the add popup is showing before its fields are used.
        idle();
        ((EditText) screen.findViewById(R.id.et_category_name)).setText("工作");
        // The assertions tie iv_icon_1 to the aa_tb_icic01 icon and view_color_4 to #646BE3.
        screen.findViewById(R.id.iv_icon_1).performClick();
        screen.findViewById(R.id.view_color_4).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        // Lets the save and the list refresh finish before the caller reads rows.
        idle();
    }

    /** Stores a memo the way the editor's save does. */
    private void saveMemo(MemoEntity memo, String title) {
        // Title and content are wrapped in paragraph markup as stored by the editor. The list is
        // expected to show plain text, so "M" and "body of M".
        memo.setTitle("<p dir=\"ltr\">" + title + "</p>\n");
        memo.setContent("<p dir=\"ltr\">body of " + title + "</p>\n");
        memo.setCreatedAt("2025/03/04 10:20");
        // A memo without an id is added as a new row. A memo reopened with its id replaces its
        // row, as the third test shows by still having one row after a second save.
        db.getMemoDao().save(memo);
    }

    private ActivityController<MemoNoteListActivity> openList(MemoCategoryActivity screen, int position) {
        // The row click only starts the list activity; open builds it from the intent that was
        // started.
        row(screen, R.id.rec_category, position).performClick();
        return open(MemoNoteListActivity.class, started(screen, MemoNoteListActivity.class));
    }

    @Test
    public void theAllCategoryIsSeededWithTheMemoCount() {
        ActivityController<MemoCategoryActivity> controller = categories();
        MemoCategoryActivity screen = controller.get();

        // A fresh start seeds exactly one category: the all category, with count 0 and the default
        // icon.
        assertEquals(1, rows(screen, R.id.rec_category));
        View all = row(screen, R.id.rec_category, 0);
        assertEquals("全部", text(all, R.id.tv_category_name));
        assertEquals("0", text(all, R.id.tv_category_count));
        assertEquals(R.mipmap.aa_tb_icic09, imageRes(all, R.id.iv_category_icon));

        // Saved behind the screen's back, so the count only changes after resume.
        saveMemo(new MemoEntity(), "m");
        controller.pause().resume();
        idle();
        // Still one category after resume, so coming back does not seed a second all category.
        assertEquals(1, db.getMemoCategoryDao().getAll().size());
        assertEquals("1", text(row(screen, R.id.rec_category, 0), R.id.tv_category_count));
    }

    @Test
    public void aCategoryIsAddedWithColourAndIconAfterTheAdFlow() {
        MemoCategoryActivity screen = categories().get();
        SplashAdManager.getInstance().initSplash(screen, App.CHANNEL, () -> { });
        // This test uses the title-bar add button; addWorkCategory uses the other add control, so
        // both paths are covered.
        screen.findViewById(R.id.iv_add_category).performClick();
        idle();
        // The preview starts on the default icon.
        assertEquals(R.mipmap.aa_tb_icic09, imageRes(screen.getWindow().getDecorView(), R.id.iv_icon_preview));
        screen.findViewById(R.id.tv_save).performClick();
        // An empty name is refused with a toast and nothing is saved; cancel then closes the
        // popup.
        assertEquals("分类名称不能为空", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_cancel).performClick();

        addWorkCategory(screen);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // tv_save is found only while the popup is open, so null shows the save closed it.
        assertNull(screen.findViewById(R.id.tv_save));
        assertEquals(2, rows(screen, R.id.rec_category));
        View work = row(screen, R.id.rec_category, 1);
        assertEquals("工作", text(work, R.id.tv_category_name));
        assertEquals("0", text(work, R.id.tv_category_count));
        assertEquals(R.mipmap.aa_tb_icic01, imageRes(work, R.id.iv_category_icon));
        assertEquals(Color.parseColor("#646BE3"), backgroundColor(work.findViewById(R.id.iv_category_icon)));
        // Index 1 is the new category after the seeded one. It stores its icon by resource name
        // and takes sort index 1.
        MemoCategoryEntity stored = db.getMemoCategoryDao().getAll().get(1);
        assertEquals("aa_tb_icic01", stored.getIconResName());
        assertEquals(1, stored.getSortIndex());
    }

    @Test
    public void memosAreListedCreatedAndReopenedPerCategory() {
        MemoCategoryActivity categories = categories().get();
        addWorkCategory(categories);
        // A memo with no category set: it must not show in the work list, but it counts under the
        // all category.
        saveMemo(new MemoEntity(), "loose");

        ActivityController<MemoNoteListActivity> controller = openList(categories, 1);
        MemoNoteListActivity work = controller.get();
        assertEquals("工作", text(work.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.VISIBLE, work.findViewById(R.id.ll_empty).getVisibility());

        work.findViewById(R.id.iv_add_note).performClick();
        // The add button hands the editor a new memo in "memo" mode: no id, the list's category
        // name preset, and empty title and content.
        Intent create = started(work, NoteEditActivity.class);
        assertEquals("memo", create.getStringExtra("mode"));
        MemoEntity fresh = (MemoEntity) create.getSerializableExtra("memo_entity");
        assertNull(fresh.getId());
        assertEquals("工作", fresh.getCategoryName());
        assertEquals("", fresh.getTitle());
        assertEquals("", fresh.getContent());

        // Saving the handed-over memo makes it appear in the work list after reload.
        saveMemo(fresh, "M");
        controller.pause().resume();
        idle();
        assertEquals(1, rows(work, R.id.rec_note));
        View memo = row(work, R.id.rec_note, 0);
        assertEquals("M", text(memo, R.id.tv_note_title));
        assertEquals("body of M", text(memo, R.id.tv_note_content));

        memo.performClick();
        MemoEntity opened = (MemoEntity) started(work, NoteEditActivity.class).getSerializableExtra("memo_entity");
        // A reopened memo carries its id, so saving it again updates the same row.
        assertNotNull(opened.getId());
        saveMemo(opened, "M2");
        controller.pause().resume();
        idle();
        assertEquals(1, rows(work, R.id.rec_note));
        assertEquals("M2", text(row(work, R.id.rec_note, 0), R.id.tv_note_title));

        // The all category lists both the uncategorised memo and the work memo.
        assertEquals(2, rows(openList(categories, 0).get(), R.id.rec_note));
    }

    @Test
    public void categoriesAndMemosAreSearched() {
        MemoCategoryActivity categories = categories().get();
        addWorkCategory(categories);
        categories.findViewById(R.id.iv_title_right).performClick();
        MemoSearchActivity categorySearch = open(MemoSearchActivity.class,
                started(categories, MemoSearchActivity.class)).get();
        ((EditText) categorySearch.findViewById(R.id.et_keyword)).setText("工");
        categorySearch.findViewById(R.id.tv_search_action).performClick();
        idle();
        assertEquals(1, rows(categorySearch, R.id.rec_result));
        assertEquals(R.mipmap.aa_tb_icic01, imageRes(row(categorySearch, R.id.rec_result, 0), R.id.iv_category_icon));

        MemoEntity inWork = new MemoEntity();
        // This memo is tied to the work category by id; the other only names the all category.
        inWork.setCategoryId(db.getMemoCategoryDao().getAll().get(1).getId());
        inWork.setCategoryName("工作");
        saveMemo(inWork, "Report");
        MemoEntity loose = new MemoEntity();
        loose.setCategoryName("全部");
        saveMemo(loose, "Reply");

        MemoNoteListActivity work = openList(categories, 1).get();
        work.findViewById(R.id.iv_title_right).performClick();
        MemoSearchActivity search = open(MemoSearchActivity.class, started(work, MemoSearchActivity.class)).get();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("re");
        search.findViewById(R.id.tv_search_action).performClick();
        idle();
        // Both titles begin with "Re" and the keyword is "re", yet one hit is expected. Reply is
        // left out because this search starts from the work list.
        assertEquals(1, rows(search, R.id.rec_result));
        View hit = row(search, R.id.rec_result, 0);
        assertEquals("Report", text(hit, R.id.tv_note_title));
        hit.performClick();
        // Tapping a hit opens the editor in memo mode.
        assertEquals("memo", started(search, NoteEditActivity.class).getStringExtra("mode"));
    }
}
