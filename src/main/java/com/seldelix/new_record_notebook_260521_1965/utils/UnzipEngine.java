/*
 * Extracts a zip archive one entry at a time into a destination directory. Directory entries are
 * created as needed, and file entries are streamed to disk in 8 KB chunks. Entries whose canonical
 * path falls outside the destination, or whose names are empty, are skipped without error. A file
 * entry that collides with an existing file is written under a "(n)" suffixed name. Callers can
 * use createUniqueDirectory first to choose a folder name that does not collide.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 工具类说明：
 * 1. 外部目录名有重复时，自动处理重名；
 * 2. zip 内部正常目录结构原样保留；
 */
public class UnzipEngine {
    private static final int BUFFER_SIZE = 8 * 1024;

    private UnzipEngine() {
    }

    /**
     * 根据目录名生成可用文件夹名，重复时自动加 (1)、(2)...
     */
    public static File createUniqueDirectory(File parentDir, String folderName) {
        // Returns a File without creating the directory. If "docs" and "docs(1)" both exist, the
        // loop returns "docs(2)".
        File targetDir = new File(parentDir, folderName);
        if (!targetDir.exists()) {
            return targetDir;
        }

        int i = 1;
        while (true) {
            File uniqueDir = new File(parentDir, folderName + "(" + i + ")");
            if (!uniqueDir.exists()) {
                return uniqueDir;
            }
            i++;
        }
    }

    /**
     * 创建无重复的文件，存在时自动重命名，如 file.zip → file(1).zip → file(2).zip
     */
    private static File createUniqueFile(File originalFile) {
        String name = originalFile.getName();
        // Splits at the last dot, so "a.tar.gz" becomes "a.tar(1).gz", "readme" becomes
        // "readme(1)" and ".hidden" becomes "(1).hidden". Numbering starts at 1 because the caller
        // has already found the original name taken.
        int dotIndex = name.lastIndexOf(".");
        String baseName = dotIndex >= 0 ? name.substring(0, dotIndex) : name;
        String ext = dotIndex >= 0 ? name.substring(dotIndex) : "";

        File parent = originalFile.getParentFile();
        int i = 1;
        while (true) {
            File newFile = new File(parent, baseName + "(" + i + ")" + ext);
            if (!newFile.exists()) {
                return newFile;
            }
            i++;
        }
    }

    /**
     * 解压 zip 文件
     */
    public static void unzipZipFile(File zipFile, File destDir) throws IOException {
        if (zipFile == null || !zipFile.exists()) {
            throw new IOException("压缩包不存在");
        }

        if (destDir == null) {
            throw new IOException("解压目标目录为空");
        }

        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("创建目标目录失败");
        }

        // The trailing separator stops a sibling such as "/out/data2" from passing the prefix
        // check for "/out/data". It also rejects an entry that resolves to the destination itself.
        String canonicalDestPath = destDir.getCanonicalPath() + File.separator;

        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String entryName = zipEntry.getName();
                if (entryName == null || entryName.length() == 0) {
                    zipInputStream.closeEntry();
                    continue;
                }

                File targetFile = new File(destDir, entryName);
                // getCanonicalPath resolves ".." segments and symbolic links before the
                // comparison.
                String canonicalTargetPath = targetFile.getCanonicalPath();
                if (!canonicalTargetPath.startsWith(canonicalDestPath)) {
                    zipInputStream.closeEntry();
                    continue;
                }

                if (zipEntry.isDirectory()) {
                    // Existing directories are merged into, not renamed; only files get unique
                    // names.
                    if (!targetFile.exists()) {
                        targetFile.mkdirs();
                    }
                    zipInputStream.closeEntry();
                } else {
                    File parentDir = targetFile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    // 如果目标文件已存在，自动重命名
                    File actualFile = targetFile;
                    // Extracting the same archive twice into one directory therefore yields extra
                    // "name(1).ext" copies instead of overwriting.
                    if (actualFile.exists()) {
                        actualFile = createUniqueFile(actualFile);
                    }

                    FileOutputStream fileOutputStream = new FileOutputStream(actualFile);
                    try {
                        byte[] buffer = new byte[BUFFER_SIZE];
                        int count;
                        // read returns -1 at the end of the current entry, not at the end of the
                        // archive.
                        while ((count = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, count);
                        }
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }

                    // Finishes the current entry so getNextEntry can move on to the next one.
                    zipInputStream.closeEntry();
                }
            }
        } finally {
            zipInputStream.close();
        }
    }
}
