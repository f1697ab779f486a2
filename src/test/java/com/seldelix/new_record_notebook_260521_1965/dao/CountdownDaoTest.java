/*
 * Checks CountdownItemDao ordering and replace-by-id, and CountdownSmallItemDao counting and
 * listing per parent item, against an in-memory Room build of DatabaseManager. Each test gets a
 * new empty database in open(), and close() releases it afterwards; the helpers insert one row
 * each through the DAOs under test.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownSmallItemEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Countdown items and their sub-items, on the app's DatabaseManager schema in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountdownDaoTest {
    private DatabaseManager db;
    private CountdownItemDao items;
    private CountdownSmallItemDao smallItems;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the tests call DAO methods directly on the test
        // thread, which Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class)
                .allowMainThreadQueries().build();
        items = db.getCountdownItemDao();
        smallItems = db.getCountdownSmallItemDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Returns the row id from insertOrUpdate, which the other tests use as a lookup key or as the
     * parent id of sub-items.
     */
    private long item(String name, int isTop, long target) {
        CountdownItemEntity e = new CountdownItemEntity();
        e.setItemName(name);
        e.setIsTop(isTop);
        e.setTargetTimeMillis(target);
        return items.insertOrUpdate(e);
    }

    @Test
    public void pinnedItemComesFirstThenNearestTargetThenNewest() {
        // Expected order traced from these rows: pinned has isTop 1, so it leads despite target
        // 900; soonOld and soonNew tie at 100, and the one inserted later comes first; late, at
        // 300, is last.
        item("late", 0, 300);
        item("soonOld", 0, 100);
        item("pinned", 1, 900);
        item("soonNew", 0, 100);
        List<CountdownItemEntity> list = items.queryAll();
        assertEquals("pinned", list.get(0).getItemName());
        assertEquals("soonNew", list.get(1).getItemName());
        assertEquals("soonOld", list.get(2).getItemName());
        assertEquals("late", list.get(3).getItemName());
    }

    @Test
    public void insertOrUpdateOfAnExistingIdReplacesThatItem() {
        long id = item("trip", 0, 100);
        // The entity read back carries its id, so saving it again must overwrite the row rather
        // than add one.
        CountdownItemEntity stored = items.getById(id);
        stored.setItemName("holiday");
        items.insertOrUpdate(stored);
        assertEquals(1, items.queryAll().size());
        assertEquals("holiday", items.getById(id).getItemName());
    }

    private void smallItem(long countdownItemId, String name, long target) {
        CountdownSmallItemEntity e = new CountdownSmallItemEntity();
        e.setCountdownItemId(countdownItemId);
        e.setItemName(name);
        e.setTargetTimeMillis(target);
        smallItems.insert(e);
    }

    @Test
    public void subItemsAreCountedAndListedPerCountdownEarliestFirst() {
        long a = item("a", 0, 100);
        long b = item("b", 0, 200);
        // Inserted out of target order on purpose: for item a, sooner (20) is inserted after later
        // (50) but must be listed first, and b's row at 10 must not appear.
        smallItem(a, "later", 50);
        smallItem(b, "other", 10);
        smallItem(a, "sooner", 20);
        assertEquals(2, smallItems.countByItemId(a));
        assertEquals(1, smallItems.countByItemId(b));
        List<CountdownSmallItemEntity> list = smallItems.getByItemId(a);
        assertEquals("sooner", list.get(0).getItemName());
        assertEquals("later", list.get(1).getItemName());
    }
}
