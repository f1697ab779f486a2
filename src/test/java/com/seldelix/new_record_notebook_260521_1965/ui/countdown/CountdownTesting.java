package com.seldelix.new_record_notebook_260521_1965.ui.countdown;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the countdown tests: a fresh database, waiting for Rx work, reading rows. */
final class CountdownTesting {

    private CountdownTesting() {
    }

    /** Each test gets its own app and files, so the database singleton is dropped first. */
    static DatabaseManager freshDb() throws Exception {
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (and its frames) until the condition holds, at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    static long insert(String name, long targetMillis) {
        CountdownItemEntity e = new CountdownItemEntity();
        e.setItemName(name);
        e.setTargetDate("D");
        e.setTargetTimeMillis(targetMillis);
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getCountdownItemDao().insertOrUpdate(e);
    }

    /** A 200x100 photo, left half red and right half blue, as a PNG file of the app. */
    static String photo() throws java.io.IOException {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(b).drawColor(android.graphics.Color.RED);
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) b.setPixel(x, y, android.graphics.Color.BLUE);
        java.io.File f = new java.io.File(app().getFilesDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String rowText(RecyclerView rec, int row, int id) {
        return text(rec.getLayoutManager().findViewByPosition(row), id);
    }

    /** The popup last laid over the activity content (the XPopup stand-in adds it there). */
    static ViewGroup topPopup(android.app.Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
