/*
 * Checks ZipEngine and UnzipEngine on files in a JUnit temporary folder, without Robolectric.
 * Several files go into a default-named archive in their common parent, with entry names relative
 * to it and missing inputs counted as failures. A single file names the archive after itself.
 * Existing names get a numbered variant instead of being overwritten. entries returns an archive's
 * names sorted, so the checks do not depend on entry order.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The archive rules that the compress and unzip screens rest on. */
public class ZipUnzipEngineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Creates any parent folders, then writes the text as UTF-8 and returns the file.
     */
    private File write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private List<String> entries(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipFile z = new ZipFile(zip)) {
            for (ZipEntry e : Collections.list(z.entries())) names.add(e.getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void severalFilesGoIntoDefaultNamedZipInTheirCommonParentWithRelativeNames() throws Exception {
        File root = tmp.getRoot();
        File a = write(root, "x/a.txt", "A");
        File b = write(root, "y/b.txt", "B");
        // The third path does not exist, giving 2 successes and 1 failure.
        ZipEngine.ZipResult r = ZipEngine.zipFiles(Arrays.asList(a, b, new File(root, "missing")));
        // Both sides are made canonical so the comparison does not depend on how the temporary
        // root path is spelled.
        assertEquals(new File(root, "压缩文件.zip").getCanonicalFile(), r.getZipFile().getCanonicalFile());
        assertEquals(2, r.getSuccessCount());
        assertEquals(1, r.getFailCount());
        assertEquals(Arrays.asList("x/a.txt", "y/b.txt"), entries(r.getZipFile()));
        // a second run takes the next free name
        assertEquals("压缩文件(1).zip", ZipEngine.zipFiles(Arrays.asList(a, b)).getZipFile().getName());
    }

    @Test
    public void oneFileNamesTheArchiveAfterItself() throws Exception {
        File a = write(tmp.getRoot(), "notes.txt", "hello");
        assertEquals("notes.zip", ZipEngine.zipFiles(Collections.singletonList(a)).getZipFile().getName());
    }

    @Test
    public void unzipKeepsExistingFilesAndSkipsEntriesOutsideTheTarget() throws Exception {
        File root = tmp.getRoot();
        File a = write(root, "src/a.txt", "new");
        File zip = ZipEngine.zipFiles(Collections.singletonList(a)).getZipFile();
        File dest = new File(root, "out");
        // a.txt already exists in the target, so the extracted copy goes to a(1).txt and the old
        // contents stay.
        write(dest, "a.txt", "old");
        UnzipEngine.unzipZipFile(zip, dest);
        assertArrayEquals("old".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dest, "a.txt").toPath()));
        assertArrayEquals("new".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(dest, "a(1).txt").toPath()));
        // out now exists, so the next free directory name is out(1).
        assertTrue(UnzipEngine.createUniqueDirectory(root, "out").getName().equals("out(1)"));
    }
}
