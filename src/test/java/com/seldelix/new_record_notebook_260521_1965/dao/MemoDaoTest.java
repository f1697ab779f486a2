/*
 * Exercises MemoDao listing, per-category filtering, counting and replace-by-id, and
 * MemoCategoryDao ordering, on an in-memory DatabaseManager opened anew before each test and
 * closed after it. The memo helper sets only the category and title, so the order expectations
 * rest on insertion order.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Memos and their categories, on the app's DatabaseManager schema in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MemoDaoTest {
    private DatabaseManager db;
    private MemoDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class)
                .allowMainThreadQueries().build();
        dao = db.getMemoDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * categoryId is a Long so that a memo can have no category, as one test needs.
     */
    private static MemoEntity memo(Long categoryId, String title) {
        MemoEntity e = new MemoEntity();
        e.setCategoryId(categoryId);
        e.setTitle(title);
        return e;
    }

    @Test
    public void listsNewestFirstAndFiltersByCategory() {
        // Saved as a, b, c, so newest first gives c, b, a; filtering on category 1 drops b and
        // leaves c, a.
        dao.save(memo(1L, "a"));
        dao.save(memo(2L, "b"));
        dao.save(memo(1L, "c"));
        List<MemoEntity> all = dao.getAll();
        assertEquals("c", all.get(0).getTitle());
        assertEquals("a", all.get(2).getTitle());
        List<MemoEntity> inOne = dao.getByCategoryId(1L);
        assertEquals(2, inOne.size());
        assertEquals("c", inOne.get(0).getTitle());
    }

    @Test
    public void countsPerCategoryAndInAll() {
        dao.save(memo(1L, "a"));
        dao.save(memo(1L, "b"));
        // The memo with a null category counts toward count() but toward no category, so the
        // totals are 2, 0 and 3.
        dao.save(memo(null, "c"));
        assertEquals(2, dao.countByCategoryId(1L));
        assertEquals(0, dao.countByCategoryId(2L));
        assertEquals(3, dao.count());
    }

    @Test
    public void saveOfAnExistingIdReplacesThatMemo() {
        dao.save(memo(1L, "old"));
        // The memo read back has its generated id, which is what makes the next save replace it.
        MemoEntity stored = dao.getAll().get(0);
        stored.setTitle("new");
        dao.save(stored);
        assertEquals(1, dao.count());
        assertEquals("new", dao.getAll().get(0).getTitle());
    }

    @Test
    public void categoriesFollowSortIndexThenId() {
        MemoCategoryDao cats = db.getMemoCategoryDao();
        // All three go in one varargs call; sortIndex 0 puts all first, while b and c tie at 1 and
        // keep id order, b having been passed first.
        cats.insert(category("b", 1), category("all", 0), category("c", 1));
        List<MemoCategoryEntity> list = cats.getAll();
        assertEquals("all", list.get(0).getName());
        assertEquals("b", list.get(1).getName());
        assertEquals("c", list.get(2).getName());
    }

    private static MemoCategoryEntity category(String name, int sortIndex) {
        MemoCategoryEntity c = new MemoCategoryEntity();
        c.setName(name);
        c.setSortIndex(sortIndex);
        return c;
    }
}
