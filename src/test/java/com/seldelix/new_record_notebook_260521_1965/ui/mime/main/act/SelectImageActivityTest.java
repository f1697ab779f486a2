/*
 * Checks the shared image picker against a fake MediaStore. Each test registers three images with
 * set add times, opens SelectImageActivity with a one-image limit, and waits until the grid shows
 * all three. It then taps tiles and the confirm button and reads the result the activity set. The
 * order of the grid, the single-pick behaviour and the confirm with no pick are all observed this
 * way.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 21: the shared image picker lists the host's images newest first and returns the picked path. */
@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Installs a fresh fake media provider under the MediaStore authority before each test, so
        // inserts and the picker's queries reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Registers an image with the host's MediaStore and returns its file path. */
    private String image(String name, long dateAdded) {
        // The image is inserted with a name and type; its add time is set by a separate update,
        // and its DATA column is read back as the file path the picker will return.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ContentValues added = new ContentValues();
        added.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        app.getContentResolver().update(uri, added, null, null);
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** Started as the note, diary and countdown screens start it. */
    private SelectImageActivity open() throws InterruptedException {
        Intent intent = new Intent(app, SelectImageActivity.class).putExtra("max_select_count", 1);
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        // The grid fills asynchronously; every test registers exactly three images, so three
        // children means loading is done.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.dataRec)).getChildCount() == 3);
        return activity;
    }

    @Test
    public void newestImageComesFirstAndAnotherTapMovesThePick() throws Exception {
        // Images are registered out of order, so a newest-first grid (300, 200, 100) must come
        // from the add times: child 0 is newest and child 2 is oldest.
        image("middle.jpg", 200);
        String oldest = image("oldest.jpg", 100);
        String newest = image("newest.jpg", 300);
        SelectImageActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.dataRec);

        grid.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals(newest, shadowOf(activity).getResultIntent().getStringExtra("image_path"));

        // A second, separate picker instance; the pick made in the first one does not carry over.
        activity = open();
        grid = activity.findViewById(R.id.dataRec);
        grid.getChildAt(0).performClick();
        // With a limit of one, tapping child 2 after child 0 moves the pick, so only the oldest
        // image is returned, both as `image_path` and as the only item in `pathList`.
        grid.getChildAt(2).performClick();
        activity.findViewById(R.id.tv_title_right).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(oldest, result.getStringExtra("image_path"));
        assertEquals(Collections.singletonList(oldest), result.getStringArrayListExtra("pathList"));
    }

    @Test
    public void confirmWithNothingPickedStaysOpen() throws Exception {
        image("a.jpg", 100);
        image("b.jpg", 200);
        image("c.jpg", 300);
        SelectImageActivity activity = open();

        // Confirming with nothing picked shows a toast and does not finish.
        activity.findViewById(R.id.tv_title_right).performClick();

        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
