package com.seldelix.new_record_notebook_260521_1965.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** To-dos and their categories, on the app's DatabaseManager schema in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TodoDaoTest {
    private DatabaseManager db;
    private TodoDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class)
                .allowMainThreadQueries().build();
        dao = db.getTodoDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * completed and urgent are 0/1 ints and reminder is in epoch millis; returns the id that
     * insertOrUpdate reports.
     */
    private long add(Long categoryId, String title, int completed, int urgent, long reminder) {
        TodoEntity e = new TodoEntity();
        e.setCategoryId(categoryId);
        e.setTitle(title);
        e.setIsCompleted(completed);
        e.setUrgent(urgent);
        e.setReminderTimeMillis(reminder);
        return dao.insertOrUpdate(e);
    }

    /**
     * Joining single-letter titles turns a list order into a string such as abecd, so one
     * assertion checks the whole order.
     */
    private static String titles(List<TodoEntity> list) {
        StringBuilder sb = new StringBuilder();
        for (TodoEntity e : list) {
            sb.append(e.getTitle());
        }
        return sb.toString();
    }

    @Test
    public void openBeforeDoneThenUrgentThenEarliestReminderThenNewest() {
        // Trace of abecd: d is completed, so it goes last. Of the open rows, the urgent a (100)
        // and b (200) lead, earliest reminder first. c and e tie as non-urgent at 100, and e,
        // inserted later, comes before c.
        add(1L, "d", 1, 1, 100);
        add(1L, "c", 0, 0, 100);
        add(2L, "b", 0, 1, 200);
        add(1L, "a", 0, 1, 100);
        add(1L, "e", 0, 0, 100);
        assertEquals("abecd", titles(dao.queryAll()));
        // Category 1 has the same order without b.
        assertEquals("aecd", titles(dao.queryByCategoryId(1L)));
    }

    @Test
    public void countsPerCategoryAndInAll() {
        add(1L, "a", 0, 0, 0);
        add(1L, "b", 1, 0, 0);
        // The completed to-do and the one with a null category are still counted, giving 2 and 3.
        add(null, "c", 0, 0, 0);
        assertEquals(2, dao.countByCategoryId(1L));
        assertEquals(3, dao.countAll());
    }

    @Test
    public void insertOrUpdateReturnsTheNewIdAndReplacesById() {
        long id = add(null, "draft", 0, 0, 0);
        TodoEntity done = dao.queryAll().get(0);
        assertEquals(id, (long) done.getId());
        done.setIsCompleted(1);
        // Updating the stored row returns the same id and leaves one row, now completed.
        assertEquals(id, dao.insertOrUpdate(done));
        assertEquals(1, dao.countAll());
        assertEquals(1, dao.queryAll().get(0).getIsCompleted());
    }

    @Test
    public void categoriesFollowSortIndexThenId() {
        TodoCategoryDao cats = db.getTodoCategoryDao();
        // Inserted one at a time, so b gets a lower id than c and wins their tie at sortIndex 1.
        cats.insert(category("b", 1));
        cats.insert(category("all", 0));
        cats.insert(category("c", 1));
        List<TodoCategoryEntity> list = cats.queryAll();
        assertEquals("all", list.get(0).getName());
        assertEquals("b", list.get(1).getName());
        assertEquals("c", list.get(2).getName());
    }

    private static TodoCategoryEntity category(String name, int sortIndex) {
        TodoCategoryEntity c = new TodoCategoryEntity();
        c.setName(name);
        c.setSortIndex(sortIndex);
        return c;
    }
}
