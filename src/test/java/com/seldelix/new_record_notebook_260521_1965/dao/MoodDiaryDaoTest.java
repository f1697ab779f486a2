/*
 * Checks that MoodDiaryDao lists entries newest first and that saving an entry with an existing id
 * replaces it, against an in-memory DatabaseManager opened before each test and closed after it.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Mood diary entries, on the app's DatabaseManager schema in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoodDiaryDaoTest {
    private DatabaseManager db;
    private MoodDiaryDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class)
                .allowMainThreadQueries().build();
        dao = db.getMoodDiaryDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Sets only the content and leaves the id for the database to assign on save.
     */
    private static MoodDiaryEntity entry(String content) {
        MoodDiaryEntity e = new MoodDiaryEntity();
        e.setContent(content);
        return e;
    }

    @Test
    public void listsNewestFirst() {
        // first is saved before second, so newest-first order puts second at index 0.
        dao.save(entry("first"));
        dao.save(entry("second"));
        List<MoodDiaryEntity> list = dao.getAll();
        assertEquals("second", list.get(0).getContent());
        assertEquals("first", list.get(1).getContent());
    }

    @Test
    public void saveOfAnExistingIdReplacesThatEntry() {
        dao.save(entry("old"));
        // Reading the row back picks up its id, so saving it with the changed content must leave
        // one entry, holding new.
        MoodDiaryEntity stored = dao.getAll().get(0);
        stored.setContent("new");
        dao.save(stored);
        List<MoodDiaryEntity> list = dao.getAll();
        assertEquals(1, list.size());
        assertEquals("new", list.get(0).getContent());
    }
}
