/*
 * Drives FileUnzipActivity over .zip archives written to the emulated external storage. Scanning
 * lists the archives newest first. Extracting one writes its entries into a new folder beside it.
 * Removing one hides it from the list but leaves the file on disk. Each test gets a fresh database
 * and granted all-files access, builds archives with zip(), then waits on the list's row names,
 * because scanning and extraction finish asynchronously.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.FilesTesting.file;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.UnzipArchiveEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Job 19: .zip archives on the device are listed, extracted into a new folder beside them, removed from the list. */
@RunWith(RobolectricTestRunner.class)
public class FileUnzipActivityTest {
    private DatabaseManager db;
    private File root;

    @Before
    public void setUp() throws Exception {
        db = Screens.freshDb();
        FilesTesting.allFilesAccess(true);
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * nameAndText alternates entry name and entry text, so ("a.txt", "from zip", "sub/b.txt",
     * "inner") gives two entries, the second inside a sub folder. The array must have an even
     * length, since index i + 1 is read.
     */
    private File zip(String relative, long modifiedAt, String... nameAndText) throws Exception {
        File zip = new File(root, relative);
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < nameAndText.length; i += 2) {
                out.putNextEntry(new ZipEntry(nameAndText[i]));
                out.write(nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        // Set after the stream is closed, so writing the archive cannot move the time again; these
        // times decide the list order.
        zip.setLastModified(modifiedAt);
        return zip;
    }

    /**
     * Reads only attached rows, so equality with a list checks both the names and their order on
     * screen.
     */
    private static List<String> rows(FileUnzipActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rec_unzip);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private static String text(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void selectedArchiveIsExtractedIntoANewFolderBesideIt() throws Exception {
        zip("Download/x.zip", 2_000_000L, "a.txt", "from zip", "sub/b.txt", "inner");
        // A folder named after the archive already exists, so extraction has to choose a different
        // folder name.
        File existing = file(root, "Download/x/a.txt", "already here", 1_000_000L);
        FileUnzipActivity activity = Robolectric.buildActivity(FileUnzipActivity.class).setup().get();
        // A single row shows the scan found x.zip and did not list a.txt, which is not an archive.
        waitFor(() -> rows(activity).equals(Collections.singletonList("x.zip")));

        activity.findViewById(R.id.iv_title_right).performClick();
        ((RecyclerView) activity.findViewById(R.id.rec_unzip)).getChildAt(0).performClick();
        activity.findViewById(R.id.tv_unzip_action).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("解压成功"));

        // With Download/x taken, the expected output folder is Download/x(1).
        File out = new File(root, "Download/x(1)");
        assertEquals("解压成功，目录：" + out.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals("from zip", text(new File(out, "a.txt")));
        // The entry's sub folder is recreated under the output folder.
        assertEquals("inner", text(new File(out, "sub/b.txt")));
        assertEquals("already here", text(existing));
        // The existing folder keeps its one file and its text, so extraction wrote nothing into
        // it.
        assertEquals(Collections.singletonList("a.txt"), Arrays.asList(existing.getParentFile().list()));
    }

    @Test
    public void removedArchiveLeavesTheListForGoodButStaysOnDisk() throws Exception {
        // x.zip (3,000,000 ms) is newer than y.zip (2,000,000 ms), so y.zip is row 1.
        zip("Download/x.zip", 3_000_000L, "a.txt", "a");
        File y = zip("Documents/y.zip", 2_000_000L, "b.txt", "b");
        ActivityController<FileUnzipActivity> controller = Robolectric.buildActivity(FileUnzipActivity.class).setup();
        FileUnzipActivity activity = controller.get();
        waitFor(() -> rows(activity).equals(Arrays.asList("x.zip", "y.zip")));

        activity.findViewById(R.id.iv_title_right).performClick();
        ((RecyclerView) activity.findViewById(R.id.rec_unzip)).getChildAt(1).performClick();
        // Removal only takes the row off the list; the file check below confirms it stays on disk.
        activity.findViewById(R.id.tv_delete_action).performClick();
        waitFor(() -> rows(activity).equals(Collections.singletonList("x.zip")));
        assertEquals("已移出列表", ShadowToast.getTextOfLatestToast());
        assertTrue(y.exists());

        // Back on the screen the rescan finds a new archive, and the removed one stays away.
        zip("Music/z.zip", 1_000_000L, "c.txt", "c");
        // Resuming rescans the storage, which finds z.zip.
        controller.pause().resume();
        // z.zip is the oldest, so it follows x.zip, and y.zip does not come back.
        waitFor(() -> rows(activity).equals(Arrays.asList("x.zip", "z.zip")));
        // The removed archive is kept in the table as a row marked hidden instead of being
        // deleted. Index 1 is expected to be y.zip, between x and z by time.
        UnzipArchiveEntity hidden = db.getUnzipArchiveDao().queryAllArchives().get(1);
        assertEquals(y.getPath(), hidden.getPath());
        assertEquals(1, hidden.getIsHidden());
    }
}
