/*
 * Exercises NoteDao listing, per-category filtering, counts and replace-by-id, and NoteCategoryDao
 * ordering, on an in-memory DatabaseManager built before each test and closed after it. The
 * helpers set only the fields a test compares and leave ids to the database.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Study notes and their categories, on the app's DatabaseManager schema in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoteDaoTest {
    private DatabaseManager db;
    private NoteDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class)
                .allowMainThreadQueries().build();
        dao = db.getNoteDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * categoryId may be null to make a note without a category.
     */
    private static NoteEntity note(Long categoryId, String title) {
        NoteEntity e = new NoteEntity();
        e.setCategoryId(categoryId);
        e.setTitle(title);
        return e;
    }

    @Test
    public void listsNewestFirstAndFiltersByCategory() {
        // Saving a, b, c in that order means newest first is c, b, a, and category 1 keeps c then
        // a.
        dao.save(note(1L, "a"));
        dao.save(note(2L, "b"));
        dao.save(note(1L, "c"));
        List<NoteEntity> all = dao.getAll();
        assertEquals("c", all.get(0).getTitle());
        assertEquals("a", all.get(2).getTitle());
        List<NoteEntity> inOne = dao.getByCategoryId(1L);
        assertEquals(2, inOne.size());
        assertEquals("c", inOne.get(0).getTitle());
    }

    @Test
    public void countsPerCategoryAndInAll() {
        dao.save(note(1L, "a"));
        dao.save(note(1L, "b"));
        // The uncategorised note is counted in countAll() only, giving 2 for category 1, 0 for
        // category 2 and 3 overall.
        dao.save(note(null, "c"));
        assertEquals(2, dao.countByCategoryId(1L));
        assertEquals(0, dao.countByCategoryId(2L));
        assertEquals(3, dao.countAll());
    }

    @Test
    public void saveOfAnExistingIdReplacesThatNote() {
        dao.save(note(1L, "old"));
        // getAll returns the stored note with its id, so saving it again overwrites it instead of
        // inserting.
        NoteEntity stored = dao.getAll().get(0);
        stored.setTitle("new");
        dao.save(stored);
        assertEquals(1, dao.countAll());
        assertEquals("new", dao.getAll().get(0).getTitle());
    }

    @Test
    public void categoriesFollowSortIndexThenId() {
        NoteCategoryDao cats = db.getNoteCategoryDao();
        // b and c share sortIndex 1 and are ordered by id, which follows their position in the
        // varargs call; all, with 0, comes first.
        cats.insert(category("b", 1), category("all", 0), category("c", 1));
        List<NoteCategoryEntity> list = cats.getAll();
        assertEquals("all", list.get(0).getName());
        assertEquals("b", list.get(1).getName());
        assertEquals("c", list.get(2).getName());
    }

    private static NoteCategoryEntity category(String name, int sortIndex) {
        NoteCategoryEntity c = new NoteCategoryEntity();
        c.setName(name);
        c.setSortIndex(sortIndex);
        return c;
    }
}
