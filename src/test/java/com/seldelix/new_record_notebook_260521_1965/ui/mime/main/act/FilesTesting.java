package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;

import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the file-screen tests: a fresh database, files on the host's storage, waiting for Rx work. */
final class FilesTesting {

    private FilesTesting() {
    }

    /** Each test gets its own app and files, so the database singleton of the last test is dropped. */
    static DatabaseManager freshDb() throws Exception {
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        DatabaseManager old = (DatabaseManager) f.get(null);
        if (old != null) old.close();
        f.set(null, null);
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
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

    /** Runs the main looper (and its frames) until the condition holds, at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }
}
