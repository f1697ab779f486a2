package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Shared steps of the file-screen tests: files on the host's storage and the access to them. */
final class FilesTesting {

    private FilesTesting() {
    }

    /**
     * Grants or takes away the all-files access the file screens check
     * (Environment.isExternalStorageManager: the first external volume, then the app op of the app).
     */
    static void allFilesAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Writes a small file (parents made) with the given modified time. */
    static File file(File dir, String relative, String text, long modifiedAt) throws IOException {
        File f = new File(dir, relative);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        f.setLastModified(modifiedAt);
        return f;
    }
}
