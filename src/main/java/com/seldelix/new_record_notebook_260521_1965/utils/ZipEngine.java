/*
 * Builds one zip archive from a list of files and directories. zipFiles drops missing or
 * unreadable inputs, finds the deepest directory holding the rest, and picks a free archive name
 * there. addFileToZip then walks each input recursively, naming each entry by its path relative to
 * that directory and renaming clashes through one shared set of used names. The caller gets a
 * ZipResult with the archive and its counts, or an IOException when nothing could be added.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipEngine {

    private static final int BUFFER_SIZE = 8192;

    private ZipEngine() {
    }

    /**
     * Writes one file as an entry, or recurses into a directory; a directory with no listable
     * children adds nothing and does not throw.
     */
    private static void addFileToZip(File srcFile, File rootDir, ZipOutputStream zos,
                                     Set<String> usedEntryNames) throws IOException {
        if (srcFile.isDirectory()) {
            File[] children = srcFile.listFiles();
            if (children == null || children.length == 0) return;
            for (File child : children) {
                addFileToZip(child, rootDir, zos, usedEntryNames);
            }
            return;
        }

        // A file equal to the root yields an empty relative path, so its own name is used as the
        // entry name instead.
        String relativePath = getRelativePath(rootDir, srcFile);
        if (relativePath.length() == 0) {
            relativePath = srcFile.getName();
        }

        String entryName = createUniqueEntryName(relativePath, usedEntryNames);
        ZipEntry zipEntry = new ZipEntry(entryName);
        zos.putNextEntry(zipEntry);

        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(srcFile));
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int byteCount;
            while ((byteCount = bis.read(buffer)) != -1) {
                zos.write(buffer, 0, byteCount);
            }
        } finally {
            // Both closes sit in finally, so a read failure still releases the file and ends the
            // entry before the exception leaves.
            bis.close();
            zos.closeEntry();
        }

        // The name is recorded only after the entry is fully written, so a later file with the
        // same path gets a numbered suffix.
        usedEntryNames.add(entryName);
    }

    /**
     * Inserts a counter before the last dot until the name is unused: with notes/a.txt taken it
     * tries notes/a(1).txt, then notes/a(2).txt. A name without a dot gets the counter at its end.
     */
    private static String createUniqueEntryName(String entryName, Set<String> usedEntryNames) {
        if (!usedEntryNames.contains(entryName)) {
            return entryName;
        }
        int lastDotIndex = entryName.lastIndexOf('.');
        String baseName = lastDotIndex >= 0 ? entryName.substring(0, lastDotIndex) : entryName;
        String extension = lastDotIndex >= 0 ? entryName.substring(lastDotIndex) : "";

        int index = 1;
        while (true) {
            String name = String.format(Locale.getDefault(), "%s(%d)%s", baseName, index, extension);
            if (!usedEntryNames.contains(name)) {
                return name;
            }
            index++;
        }
    }

    /**
     * Returns an archive file that does not exist yet in parentDir, falling back to a default name
     * for a null or blank base. With report.zip present it returns report(1).zip, then
     * report(2).zip.
     */
    private static File createUniqueZipFile(File parentDir, String baseName) {
        String zipName = (baseName == null || baseName.trim().length() == 0)
                ? "压缩文件"
                : baseName.trim();

        File zipFile = new File(parentDir, zipName + ".zip");
        if (!zipFile.exists()) {
            return zipFile;
        }

        int index = 1;
        while (true) {
            File candidate = new File(parentDir, zipName + "(" + index + ").zip");
            if (!candidate.exists()) {
                return candidate;
            }
            index++;
        }
    }

    /**
     * Starts from the first file's canonical parent and, for each further file, climbs upward
     * until that file's parent lies inside it; parents /s/a/1 and /s/b give /s. Files without a
     * parent are skipped, and the climb stops at the filesystem root.
     */
    private static File findCommonParent(List<File> files) throws IOException {
        File firstParent = files.get(0).getParentFile();
        if (firstParent == null) {
            throw new IOException("文件目录无效");
        }
        String commonPath = firstParent.getCanonicalPath();

        for (int i = 1; i < files.size(); i++) {
            File parent = files.get(i).getParentFile();
            if (parent == null) continue;
            String parentPath = parent.getCanonicalPath();

            while (!isSameOrChildPath(parentPath, commonPath)) {
                File parentFile = new File(commonPath).getParentFile();
                if (parentFile == null) {
                    break;
                }
                commonPath = parentFile.getCanonicalPath();
            }
        }
        File commonParent = new File(commonPath);
        if (!commonParent.exists()) {
            throw new IOException("公共目录不存在");
        }
        return commonParent;
    }

    private static String getNameWithoutExtension(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return "压缩文件";
        }
        int lastDotIndex = fileName.lastIndexOf('.');
        // A dot at index 0 is not treated as an extension, so .bashrc stays whole while photo.jpg
        // becomes photo.
        if (lastDotIndex <= 0) {
            return fileName;
        }
        return fileName.substring(0, lastDotIndex);
    }

    /**
     * Compares canonical paths: root /a and file /a/b/c.txt give b/c.txt. A file outside the root
     * falls back to its bare name, and separators become '/' for the entry name.
     */
    private static String getRelativePath(File rootDir, File targetFile) throws IOException {
        String rootPath = rootDir.getCanonicalPath();
        String filePath = targetFile.getCanonicalPath();
        if (filePath.equals(rootPath)) {
            return "";
        }
        String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
        String relativePath = filePath.startsWith(prefix)
                ? filePath.substring(prefix.length())
                : targetFile.getName();
        return relativePath.replace(File.separatorChar, '/');
    }

    /**
     * Testing against the parent plus a separator keeps /data2 from counting as a child of /data.
     */
    private static boolean isSameOrChildPath(String path, String parentPath) {
        if (path.equals(parentPath)) {
            return true;
        }
        String prefix = parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Throws when the list is empty, when no input passes the checks, or when every valid input
     * fails to be written.
     */
    public static ZipResult zipFiles(List<File> files) throws IOException {
        if (files == null || files.isEmpty()) {
            throw new IOException("待压缩文件为空");
        }
        // Unreadable or missing inputs count as failures
        int failCount = 0;

        List<File> validFiles = new ArrayList<>();
        for (File file : files) {
            if (file == null || !file.exists() || !file.canRead()) {
                failCount++;
                continue;
            }
            validFiles.add(file);
        }
        if (validFiles.isEmpty()) {
            throw new IOException("无可压缩文件");
        }

        File commonParent = findCommonParent(validFiles);
        // A single input names the archive after itself without its extension; several inputs
        // share the default name.
        String zipBaseName = validFiles.size() == 1
                ? getNameWithoutExtension(validFiles.get(0).getName())
                : "压缩文件";
        File zipFile = createUniqueZipFile(commonParent, zipBaseName);

        int successCount = 0;
        Set<String> usedEntryNames = new HashSet<>();

        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            for (File sourceFile : validFiles) {
                try {
                    // Each input counts once: a directory is one success even when it writes no
                    // entry, and an exception partway through it counts as one failure while the
                    // entries it already wrote stay in the archive.
                    addFileToZip(sourceFile, commonParent, zos, usedEntryNames);
                    successCount++;
                } catch (Exception e) {
                    failCount++;
                }
            }
        } finally {
            zos.close();
        }

        // With nothing added, the archive is deleted before throwing so no empty file is left
        // behind.
        if (successCount == 0) {
            if (zipFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                zipFile.delete();
            }
            throw new IOException("压缩失败");
        }

        return new ZipResult(zipFile, successCount, failCount);
    }

    /**
     * Outcome of zipFiles: the archive written, the inputs added, and the inputs skipped or
     * failed.
     */
    public static class ZipResult {
        private final File zipFile;
        private final int successCount;
        private final int failCount;

        public ZipResult(File zipFile, int successCount, int failCount) {
            this.zipFile = zipFile;
            this.successCount = successCount;
            this.failCount = failCount;
        }

        public int getFailCount() {
            return failCount;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public File getZipFile() {
            return zipFile;
        }
    }
}
