/*
 * Exercises UnzipArchiveDao and CompressSourceDao on an in-memory DatabaseManager. The tests check
 * which rows the visible and typed queries keep, their order by modification time, and that saving
 * an entity with an existing id overwrites that row. Each test opens a new database in open(), and
 * close() releases it afterwards.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.UnzipArchiveEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The archive list of the unzip screen and the file cache of the compress screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileDaoTest {
    private DatabaseManager db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Leaves the id unset, so saveArchive adds a new row and returns its id.
     */
    private static UnzipArchiveEntity archive(String path, long modifiedAt) {
        UnzipArchiveEntity e = new UnzipArchiveEntity();
        e.setPath(path);
        e.setModifiedAt(modifiedAt);
        return e;
    }

    @Test
    public void hiddenArchivesLeaveTheVisibleListButStayInTheFullOne() {
        UnzipArchiveDao dao = db.getUnzipArchiveDao();
        dao.saveArchive(archive("/a.zip", 100));
        dao.saveArchive(archive("/b.zip", 300));
        dao.saveArchive(archive("/c.zip", 200));
        // Only /c.zip (modifiedAt 200) is hidden, which leaves b at 300 and a at 100 for the
        // visible list, newest first.
        dao.hideByPaths(Arrays.asList("/c.zip"));
        List<UnzipArchiveEntity> visible = dao.queryVisibleArchives();
        assertEquals(2, visible.size());
        assertEquals("/b.zip", visible.get(0).getPath());
        assertEquals("/a.zip", visible.get(1).getPath());
        // Hiding keeps the row, so the full list still holds all three.
        assertEquals(3, dao.queryAllArchives().size());
    }

    @Test
    public void saveArchiveOfAnExistingIdReplacesThatRow() {
        UnzipArchiveDao dao = db.getUnzipArchiveDao();
        long id = dao.saveArchive(archive("/a.zip", 100));
        UnzipArchiveEntity renamed = archive("/b.zip", 200);
        // Reusing the returned id makes the second save replace the first row instead of adding
        // one, even though the path and time both change.
        renamed.setId(id);
        dao.saveArchive(renamed);
        List<UnzipArchiveEntity> all = dao.queryAllArchives();
        assertEquals(1, all.size());
        assertEquals("/b.zip", all.get(0).getPath());
    }

    /**
     * type is an int kind code and hidden is the stored 0 or 1; the tests use 1 for the .jpg rows
     * and 3 for the .mp3 row.
     */
    private static CompressSourceEntity source(String path, int type, long modifiedAt, int hidden) {
        CompressSourceEntity e = new CompressSourceEntity();
        e.setPath(path);
        e.setType(type);
        e.setModifiedAt(modifiedAt);
        e.setIsHidden(hidden);
        return e;
    }

    @Test
    public void queryByTypeKeepsVisibleFilesOfThatTypeNewestModifiedFirst() {
        CompressSourceDao dao = db.getCompressSourceDao();
        // Of these four rows, type 1 with hidden 0 leaves /new.jpg (300) and /old.jpg (100);
        // /hidden.jpg is newer at 400 but hidden, and /song.mp3 is another type.
        dao.insertOrUpdate(source("/old.jpg", 1, 100, 0));
        dao.insertOrUpdate(source("/song.mp3", 3, 500, 0));
        dao.insertOrUpdate(source("/hidden.jpg", 1, 400, 1));
        dao.insertOrUpdate(source("/new.jpg", 1, 300, 0));
        List<CompressSourceEntity> images = dao.queryByType(1);
        assertEquals(2, images.size());
        assertEquals("/new.jpg", images.get(0).getPath());
        assertEquals("/old.jpg", images.get(1).getPath());
        // queryAll applies neither filter, so the hidden row and the other-type row are counted.
        assertEquals(4, dao.queryAll().size());
    }

    @Test
    public void insertOrUpdateOfAnExistingIdReplacesThatFile() {
        CompressSourceDao dao = db.getCompressSourceDao();
        long id = dao.insertOrUpdate(source("/a.jpg", 1, 100, 0));
        CompressSourceEntity moved = source("/b.jpg", 1, 200, 0);
        moved.setId(id);
        dao.insertOrUpdate(moved);
        List<CompressSourceEntity> all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals("/b.jpg", all.get(0).getPath());
    }
}
