/*
 * Drives FileCompressActivity under Robolectric against files written to the emulated external
 * storage. It checks four things: which rows the scan stores in the compress-source table, what
 * each ViewPager2 tab page lists, the zip that the compress action writes, and the screen shown
 * when file access is denied. Each test starts from the database given by Screens.freshDb and from
 * granted all-files access. It writes fixture files with chosen modified times and then opens the
 * screen. The scan and the page layout finish asynchronously, so every check on the table or on
 * page rows is preceded by a waitFor.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.FilesTesting.file;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Jobs 18: the storage scan lists files per type tab; selected files are zipped beside them. */
@RunWith(RobolectricTestRunner.class)
public class FileCompressActivityTest {
    /**
     * Read by the tests to check which rows the scan stored, apart from what the pages show.
     */
    private DatabaseManager db;
    /**
     * Every fixture path and the expected zip location are resolved against this directory.
     */
    private File root;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDb();
        // Access is granted before any activity is built, because the screen only scans with it;
        // the last test turns it off again before building.
        FilesTesting.allFilesAccess(true);
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * setup() runs the activity through create, start and resume. The wait needs both the first
     * page's holder and a non-empty table, so callers must first write at least one file the scan
     * keeps.
     */
    private ActivityController<FileCompressActivity> open() throws InterruptedException {
        ActivityController<FileCompressActivity> controller = Robolectric.buildActivity(FileCompressActivity.class).setup();
        waitFor(() -> page(controller.get(), 0) != null && !db.getCompressSourceDao().queryAll().isEmpty());
        return controller;
    }

    /** The list of tab position's page, as the ViewPager2 holds it. */
    private static RecyclerView page(FileCompressActivity activity, int position) {
        // Child 0 of a ViewPager2 is its inner RecyclerView. findViewHolderForAdapterPosition
        // gives null for a page not yet laid out, which is why the waits test page(...) for null
        // before using it.
        ViewPager2 pager = activity.findViewById(R.id.vp_compress);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.rec_page);
    }

    /**
     * Reads only the rows currently attached as children, not the adapter's item count, so it
     * reflects what has been laid out.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static List<String> paths(List<CompressSourceEntity> rows) {
        List<String> paths = new ArrayList<>();
        // Keeps the DAO's order, so comparing the result to a list also checks the sort.
        for (CompressSourceEntity row : rows) paths.add(row.getPath());
        return paths;
    }

    @Test
    public void scanListsEachTypeInItsTabNewestFirst() throws Exception {
        // a.jpg (3,000,000 ms) is newer than IMG_2.JPG (2,000,000 ms), so newest first puts a
        // before upper. The upper-case .JPG is expected to count as an image.
        File a = file(root, "DCIM/Camera/a.jpg", "a", 3_000_000L);
        File upper = file(root, "DCIM/Camera/IMG_2.JPG", "b", 2_000_000L);
        file(root, "Movies/b.mp4", "v", 1_000_000L);
        file(root, "Music/c.mp3", "m", 1_000_000L);
        file(root, "Documents/d.pdf", "d", 1_000_000L);
        // An unknown extension: it is expected in no tab, so six files give five stored rows.
        file(root, "Download/notes.xyz", "x", 1_000_000L);

        FileCompressActivity activity = open().get();
        // Tab 3 is laid out later than tab 0, so the test waits for that page and its single row
        // before asserting.
        waitFor(() -> page(activity, 3) != null && page(activity, 3).getChildCount() == 1);

        assertEquals(Arrays.asList(a.getPath(), upper.getPath()), paths(db.getCompressSourceDao().queryByType(1)));
        // Tab 0 holds the two images and tab 1 the one video; counts come from the adapters
        // because rows may not all be attached.
        assertEquals(2, page(activity, 0).getAdapter().getItemCount());
        assertEquals(1, page(activity, 1).getAdapter().getItemCount());
        assertEquals(Collections.singletonList("c.mp3"), names(page(activity, 2)));
        assertEquals(Collections.singletonList("d.pdf"), names(page(activity, 3)));
        assertEquals(5, db.getCompressSourceDao().queryAll().size());

        ((ViewPager2) activity.findViewById(R.id.vp_compress)).setCurrentItem(3, false);
        // The title follows the current tab; after a switch without animation to tab 3, the
        // document tab's title is expected.
        waitFor(() -> "文档压缩".contentEquals(((TextView) activity.findViewById(R.id.tv_title)).getText()));
    }

    @Test
    public void twoSelectedImagesAreZippedIntoTheirFolder() throws Exception {
        File a = file(root, "DCIM/Camera/a.jpg", "aaa", 3_000_000L);
        // a.jpg is newer, so it is row 0; both rows get selected, so the order only fixes which
        // click comes first.
        File c = file(root, "DCIM/Camera/c.png", "ccc", 2_000_000L);
        FileCompressActivity activity = open().get();
        waitFor(() -> page(activity, 0).getChildCount() == 2);

        // The title's right button turns on selection. Compressing with nothing selected must only
        // raise the toast asking for a selection.
        activity.findViewById(R.id.iv_title_right).performClick();
        activity.findViewById(R.id.tv_compress_action).performClick();
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());

        page(activity, 0).getChildAt(0).performClick();
        // Waiting until row 0 shows its select area confirms selection mode is drawn before the
        // second row is clicked.
        waitFor(() -> page(activity, 0).getChildAt(0).findViewById(R.id.fl_select_area).getVisibility() == View.VISIBLE);
        page(activity, 0).getChildAt(1).performClick();
        activity.findViewById(R.id.tv_compress_action).performClick();
        // Compression finishes off the main thread, so the test waits on the toast's prefix before
        // reading the file.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("压缩成功"));

        // Both sources sit in DCIM/Camera, so the archive is expected there under this fixed name,
        // and the toast must carry its absolute path.
        File zip = new File(root, "DCIM/Camera/压缩文件.zip");
        assertEquals("压缩成功，文件位置：" + zip.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        List<String> entries = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(zipFile.entries())) entries.add(entry.getName());
        }
        // Entries are bare file names with no folder part; they are sorted because zip order is
        // not fixed.
        Collections.sort(entries);
        assertEquals(Arrays.asList(a.getName(), c.getName()), entries);
        // After a successful compress the bottom action bar is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_action_layout).getVisibility());
    }

    @Test
    public void rescanOnReturnDropsADeletedFile() throws Exception {
        File d = file(root, "Documents/d.pdf", "d", 2_000_000L);
        file(root, "Documents/e.txt", "e", 1_000_000L);
        ActivityController<FileCompressActivity> controller = open();
        waitFor(() -> page(controller.get(), 3) != null && page(controller.get(), 3).getChildCount() == 2);

        // The file is removed on disk only; the stored row stays until the next scan.
        assertTrue(d.delete());
        // pause then resume triggers a fresh scan. The table is checked first and then the page,
        // because each catches up separately.
        controller.pause().resume();
        waitFor(() -> db.getCompressSourceDao().queryByType(4).size() == 1);
        waitFor(() -> page(controller.get(), 3).getChildCount() == 1);
        assertEquals(Collections.singletonList("e.txt"), names(page(controller.get(), 3)));
    }

    @Test
    public void withoutFileAccessItAsksAndScansNothing() throws Exception {
        FilesTesting.allFilesAccess(false);
        file(root, "Documents/d.pdf", "d", 1_000_000L);
        // Built directly rather than through open(), whose wait needs a non-empty table that never
        // comes here.
        FileCompressActivity activity = Robolectric.buildActivity(FileCompressActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        assertEquals("未获取存储权限，无法扫描文件", ((TextView) activity.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_permission_action).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Although d.pdf exists, no row is stored without access.
        assertTrue(db.getCompressSourceDao().queryAll().isEmpty());
    }
}
