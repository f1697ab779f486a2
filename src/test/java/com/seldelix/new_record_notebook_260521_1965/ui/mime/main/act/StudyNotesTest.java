/*
 * Exercises the study-note screens starting from the category screen. `Screens.freshStart` makes
 * Rx io work run inline and clears every table, and `Screens.finish` removes that scheduler hook
 * after each test. Notes are written straight to the DAO by `saveNote` in the HTML shape the
 * editor stores. Screens pick up changes through a pause and resume followed by a looper run, and
 * list rows are read through `Screens.row`, which lays out the RecyclerView first. Navigation is
 * followed by asserting the class of each started intent and building the next screen from that
 * intent.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.backgroundColor;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.idle;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.open;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.row;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.rows;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.started;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brarefen.basecore.SplashAdManager;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.common.App;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Study-note categories and study notes, through the screens as the home tile opens them. */
@RunWith(RobolectricTestRunner.class)
public class StudyNotesTest {

    /**
     * Database from `freshStart`, shared with the screens through the singleton.
     */
    private DatabaseManager db;

    @Before
    public void setUp() {
        // Each test starts from empty tables with Rx io work run inline, so database reads finish
        // before the next assertion.
        db = Screens.freshStart();
    }

    @After
    public void tearDown() {
        // Clears the io scheduler hook so it does not affect later test classes.
        Screens.finish();
    }

    private ActivityController<StudyCategoryActivity> categories() {
        return open(StudyCategoryActivity.class, new Intent());
    }

    /**
     * Looks up seeded categories by name, so tests depend on names and not on the ids the seed
     * assigned.
     */
    private long categoryId(String name) {
        for (NoteCategoryEntity c : db.getNoteCategoryDao().getAll()) {
            if (name.equals(c.getName())) return c.getId();
        }
        throw new AssertionError(name);
    }

    /** Stores a note the way the editor's save does (HTML title and content). */
    private NoteEntity saveNote(NoteEntity note, String title, String content) {
        // A fixed created time lets the list's time text be asserted exactly.
        note.setTitle("<p dir=\"ltr\">" + title + "</p>\n");
        note.setContent("<p dir=\"ltr\">" + content + "</p>\n");
        note.setCreatedAt("2025/03/04 10:20");
        db.getNoteDao().save(note);
        return note;
    }

    private NoteEntity noteIn(String category) {
        NoteEntity note = new NoteEntity();
        note.setCategoryId(categoryId(category));
        note.setCategoryName(category);
        return note;
    }

    /** Opens the category at position the way a tap does, then the list it starts. */
    private ActivityController<StudyNoteListActivity> openList(StudyCategoryActivity screen, int position) {
        // `row` lays the list out before the tap; `started` checks that the tap launched the note
        // list, and that intent is then opened.
        row(screen, R.id.rec_category, position).performClick();
        return open(StudyNoteListActivity.class, started(screen, StudyNoteListActivity.class));
    }

    @Test
    public void categoriesAreSeededOnceAndShowTheirNoteCounts() {
        ActivityController<StudyCategoryActivity> controller = categories();
        StudyCategoryActivity screen = controller.get();

        // Five rows: 全部 at position 0, followed by the seeded categories; 语文 at position 1 shows
        // its first character on a coloured badge.
        assertEquals(5, rows(screen, R.id.rec_category));
        View chinese = row(screen, R.id.rec_category, 1);
        assertEquals("全部", text(row(screen, R.id.rec_category, 0), R.id.tv_category_name));
        assertEquals("语文", text(chinese, R.id.tv_category_name));
        assertEquals("语", text(chinese, R.id.view_color));
        assertEquals(Color.parseColor("#D77098"), backgroundColor(chinese.findViewById(R.id.view_color)));
        assertEquals("0", text(chinese, R.id.tv_category_count));

        saveNote(noteIn("语文"), "T", "hello");
        // Pause then resume makes the screen reload its counts; the category table still has five
        // rows, so seeding is not repeated.
        controller.pause().resume();
        idle();

        assertEquals(5, db.getNoteCategoryDao().getAll().size());
        // 全部 counts every note (1), 语文 counts its own note (1), and the next category counts none.
        assertEquals("1", text(row(screen, R.id.rec_category, 0), R.id.tv_category_count));
        assertEquals("1", text(row(screen, R.id.rec_category, 1), R.id.tv_category_count));
        assertEquals("0", text(row(screen, R.id.rec_category, 2), R.id.tv_category_count));
    }

    @Test
    public void aCategoryIsAddedAfterTheAdFlowAndNeedsAName() {
        StudyCategoryActivity screen = categories().get();
        // Sets up the ad manager on this screen with an empty callback before the add button is
        // tapped.
        SplashAdManager.getInstance().initSplash(screen, App.CHANNEL, () -> { });

        screen.findViewById(R.id.iv_add_category).performClick();
        idle();
        // Saving with an empty name shows a toast and leaves the dialog open, so its save button
        // is still in the view tree.
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("分类名称不能为空", ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.findViewById(R.id.tv_save));

        ((EditText) screen.findViewById(R.id.et_category_name)).setText("物理");
        // The prefix preview shows the first character of the typed name.
        assertEquals("物", text(screen.getWindow().getDecorView(), R.id.tv_prefix));
        // Swatch 4 becomes the new category's badge colour.
        screen.findViewById(R.id.view_color_4).performClick();
        screen.findViewById(R.id.tv_save).performClick();
        idle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the dialog, so its save button is gone from the view tree.
        assertNull(screen.findViewById(R.id.tv_save));
        assertEquals(6, rows(screen, R.id.rec_category));
        View physics = row(screen, R.id.rec_category, 5);
        assertEquals("物理", text(physics, R.id.tv_category_name));
        assertEquals("物", text(physics, R.id.view_color));
        assertEquals(Color.parseColor("#646BE3"), backgroundColor(physics.findViewById(R.id.view_color)));
        assertEquals("0", text(physics, R.id.tv_category_count));
        // The sixth category gets sort index 5, after the five existing ones.
        assertEquals(5, db.getNoteCategoryDao().getAll().get(5).getSortIndex());
    }

    @Test
    public void categoriesAreSearchedByName() {
        StudyCategoryActivity categories = categories().get();
        saveNote(noteIn("语文"), "T", "hello");
        categories.findViewById(R.id.iv_title_right).performClick();
        StudySearchActivity search = open(StudySearchActivity.class,
                started(categories, StudySearchActivity.class)).get();
        EditText keyword = search.findViewById(R.id.et_keyword);

        // An empty keyword is refused with a toast and the empty view keeps its prompt.
        search.findViewById(R.id.tv_search_action).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals("请输入关键词搜索", text(search.getWindow().getDecorView(), R.id.tv_empty));

        // "语" alone would match 英语 too.
        keyword.setText("语文");
        // The clear button appears once the keyword field has text.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_clear_keyword).getVisibility());
        // The keyboard's search action runs the same search as the search button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, rows(search, R.id.rec_result));
        View chinese = row(search, R.id.rec_result, 0);
        assertEquals("语文", text(chinese, R.id.tv_category_name));
        assertEquals("1", text(chinese, R.id.tv_category_count));
        chinese.performClick();
        Intent list = started(search, StudyNoteListActivity.class);
        // A found category opens its own note list, not the all-notes list.
        assertEquals(categoryId("语文"), list.getLongExtra("extra_category_id", 0));
        assertFalse(list.getBooleanExtra("extra_is_all", true));

        keyword.setText("zz");
        search.findViewById(R.id.tv_search_action).performClick();
        idle();
        assertEquals(0, rows(search, R.id.rec_result));
        assertEquals("未找到「zz」相关内容", text(search.getWindow().getDecorView(), R.id.tv_empty));
    }

    @Test
    public void notesAreListedPerCategoryNewestFirstAndAllUnderAll() {
        StudyCategoryActivity categories = categories().get();
        // The third note has an empty title and content; all three share one created time, yet the
        // last one saved is listed first.
        saveNote(noteIn("语文"), "a", "first");
        saveNote(noteIn("数学"), "b", "second");
        saveNote(noteIn("语文"), "", "");

        StudyNoteListActivity chinese = openList(categories, 1).get();
        assertEquals(2, rows(chinese, R.id.rec_note));
        View newest = row(chinese, R.id.rec_note, 0);
        // Empty fields are shown with placeholder texts instead of blanks.
        assertEquals("未命名笔记", text(newest, R.id.tv_note_title));
        assertEquals("暂无内容", text(newest, R.id.tv_note_content));
        View oldest = row(chinese, R.id.rec_note, 1);
        assertEquals("a", text(oldest, R.id.tv_note_title));
        assertEquals("first", text(oldest, R.id.tv_note_content));
        assertEquals("2025/03/04 10:20", text(oldest, R.id.tv_note_time));
        assertEquals("语文", text(chinese.getWindow().getDecorView(), R.id.tv_title));

        // 全部 lists the notes of every category (3); the category at position 3 has none and shows
        // the empty view.
        assertEquals(3, rows(openList(categories, 0).get(), R.id.rec_note));
        StudyNoteListActivity english = openList(categories, 3).get();
        assertEquals(0, rows(english, R.id.rec_note));
        assertEquals(View.VISIBLE, english.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aNewNoteGoesToTheEditorWithItsCategoryAndShowsOnceSaved() {
        StudyCategoryActivity categories = categories().get();
        ActivityController<StudyNoteListActivity> controller = openList(categories, 1);
        StudyNoteListActivity list = controller.get();

        list.findViewById(R.id.iv_add_note).performClick();
        Intent edit = started(list, NoteEditActivity.class);
        // A new note carries no mode extra and a serialized entity with no id and the list's
        // category.
        assertNull(edit.getStringExtra("mode"));
        NoteEntity fresh = (NoteEntity) edit.getSerializableExtra("entity");
        assertNull(fresh.getId());
        assertEquals(Long.valueOf(categoryId("语文")), fresh.getCategoryId());
        assertEquals("语文", fresh.getCategoryName());
        // The editor renders both as HTML: a new note must not carry nulls.
        assertEquals("", fresh.getTitle());
        assertEquals("", fresh.getContent());

        // Stores the new entity directly in the editor's HTML shape, then refreshes the list to
        // show it.
        saveNote(fresh, "T", "hello");
        controller.pause().resume();
        idle();
        assertEquals(1, rows(list, R.id.rec_note));
        assertEquals("T", text(row(list, R.id.rec_note, 0), R.id.tv_note_title));

        // From 全部 the note belongs to no category.
        StudyNoteListActivity all = openList(categories, 0).get();
        all.findViewById(R.id.iv_add_note).performClick();
        NoteEntity loose = (NoteEntity) started(all, NoteEditActivity.class).getSerializableExtra("entity");
        // Added from 全部, the note keeps a null category id with the 全部 name.
        assertNull(loose.getCategoryId());
        assertEquals("全部", loose.getCategoryName());
    }

    @Test
    public void anEmptyNewNoteIsDiscardedAndTheListStaysEmpty() {
        ActivityController<StudyNoteListActivity> controller = openList(categories().get(), 1);
        StudyNoteListActivity list = controller.get();
        list.findViewById(R.id.iv_add_note).performClick();
        // The editor is built from the intent the list started, so it opens as the list opens it.
        NoteEditActivity editor = open(NoteEditActivity.class, started(list, NoteEditActivity.class)).get();

        // Saving with nothing typed shows the discard toast and finishes the editor; after the
        // refresh the list stays empty.
        editor.findViewById(R.id.iv_save).performClick();
        idle();
        assertEquals("内容为空，已丢弃", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        controller.pause().resume();
        idle();
        assertEquals(0, rows(list, R.id.rec_note));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aReopenedNoteIsSavedInPlace() {
        StudyCategoryActivity categories = categories().get();
        saveNote(noteIn("语文"), "T", "hello");
        ActivityController<StudyNoteListActivity> controller = openList(categories, 1);
        StudyNoteListActivity list = controller.get();

        // Tapping a row passes the stored entity, with its id and raw HTML title.
        row(list, R.id.rec_note, 0).performClick();
        NoteEntity opened = (NoteEntity) started(list, NoteEditActivity.class).getSerializableExtra("entity");
        assertNotNull(opened.getId());
        assertEquals("<p dir=\"ltr\">T</p>\n", opened.getTitle());

        // Saving with the same id updates the row in place: one row, now titled T2.
        saveNote(opened, "T2", "hello");
        controller.pause().resume();
        idle();
        assertEquals(1, rows(list, R.id.rec_note));
        assertEquals("T2", text(row(list, R.id.rec_note, 0), R.id.tv_note_title));
    }

    @Test
    public void notesAreSearchedWithinTheListsScope() {
        StudyCategoryActivity categories = categories().get();
        saveNote(noteIn("语文"), "T", "hello");
        saveNote(noteIn("语文"), "U", "other");
        saveNote(noteIn("数学"), "V", "hello too");

        StudyNoteListActivity chinese = openList(categories, 1).get();
        chinese.findViewById(R.id.iv_title_right).performClick();
        StudySearchActivity search = open(StudySearchActivity.class,
                started(chinese, StudySearchActivity.class)).get();
        EditText keyword = search.findViewById(R.id.et_keyword);

        // "HELL" matches "hello" regardless of case; the search is limited to 语文, so the 数学 note
        // "hello too" is left out and "U"/"other" does not match.
        keyword.setText("HELL");
        search.findViewById(R.id.tv_search_action).performClick();
        idle();
        assertEquals(1, rows(search, R.id.rec_result));
        View hit = row(search, R.id.rec_result, 0);
        assertEquals("T", text(hit, R.id.tv_note_title));

        // The category name matches every note of the category.
        keyword.setText("语文");
        // Searching by the category name returns both 语文 notes.
        search.findViewById(R.id.tv_search_action).performClick();
        idle();
        assertEquals(2, rows(search, R.id.rec_result));

        // Results are newest first, so row 1 is the older note "T", and tapping it opens that
        // note.
        row(search, R.id.rec_result, 1).performClick();
        NoteEntity opened = (NoteEntity) started(search, NoteEditActivity.class).getSerializableExtra("entity");
        assertEquals("<p dir=\"ltr\">T</p>\n", opened.getTitle());

        StudyNoteListActivity all = openList(categories, 0).get();
        all.findViewById(R.id.iv_title_right).performClick();
        StudySearchActivity everywhere = open(StudySearchActivity.class,
                started(all, StudySearchActivity.class)).get();
        ((EditText) everywhere.findViewById(R.id.et_keyword)).setText("hell");
        everywhere.findViewById(R.id.tv_search_action).performClick();
        idle();
        assertEquals(2, rows(everywhere, R.id.rec_result));
    }
}
