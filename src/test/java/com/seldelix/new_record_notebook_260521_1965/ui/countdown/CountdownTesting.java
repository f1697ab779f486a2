/*
 * Static helpers shared by the countdown tests. insert stores an item through the app's
 * DatabaseManager and returns its id, and photo writes a 200x100 PNG, red on the left and blue on
 * the right, into the app's files folder and returns its path. rowText reads a text view from a
 * laid-out RecyclerView row, and app returns the Robolectric Application.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.countdown;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the countdown tests: items, a photo, reading rows (the rest is in Screens). */
final class CountdownTesting {

    private CountdownTesting() {
    }

    static long insert(String name, long targetMillis) {
        CountdownItemEntity e = new CountdownItemEntity();
        e.setItemName(name);
        // Only the name, this target-date string and the millis are set; every other field keeps
        // the entity's default.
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

    static String rowText(RecyclerView rec, int row, int id) {
        // findViewByPosition gives null for rows that are not laid out, so callers wait for the
        // row count first.
        return Screens.text(rec.getLayoutManager().findViewByPosition(row), id);
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
