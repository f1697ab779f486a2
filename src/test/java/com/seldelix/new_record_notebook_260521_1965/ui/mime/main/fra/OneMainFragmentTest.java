/*
 * Opens MainActivity with the key host set to a local address, then clicks each home tile and the
 * banner and checks which activity class starts. A click may start its screen only after posted or
 * background work. clickAndGetStarted therefore polls the main looper and the started-activity
 * queue up to 100 times, 20 milliseconds apart, before returning null. The banner test polls the
 * same way for the quick-add popup's views before clicking one.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.MainActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.FileCompressActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.FileUnzipActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.MemoCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.MoodDiaryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.StudyCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.TodoCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr.OcrCameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the home tab's tiles and the banner's quick-add popup. */
@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    /**
     * Built fresh for each test in startMain.
     */
    private MainActivity main;

    @Before
    public void startMain() {
        System.setProperty("notebook.key.host", "http://127.0.0.1:9");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted while the activity started, so the tiles are ready to click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearSetting() {
        System.clearProperty("notebook.key.host");
    }

    /**
     * Returns the class of the first started activity seen, or null after about two seconds: 100
     * rounds of idle plus a 20 millisecond sleep. Sleeping between idles gives work on other
     * threads time to post back to the main looper.
     */
    private Class<?> clickAndGetStarted(View view) throws InterruptedException {
        view.performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) return classOf(next);
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Turns the component name back into a Class so it can be compared with the expected screen;
     * an unknown name fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // Tiles and expected screens are paired by index, so both arrays must stay the same length
        // and order.
        int[] tiles = {R.id.ic_img1, R.id.ic_img2, R.id.ic_img3, R.id.ic_img4, R.id.ic_type1, R.id.ic_type2, R.id.ic_type3};
        Class<?>[] screens = {MemoCategoryActivity.class, MoodDiaryActivity.class, StudyCategoryActivity.class,
                TodoCategoryActivity.class, FileUnzipActivity.class, OcrCameraActivity.class, FileCompressActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i], clickAndGetStarted(main.findViewById(tiles[i])));
        }
    }

    @Test
    public void theBannerOpensTheQuickAddPopupAfterTheAdFlow() throws Exception {
        int[] choices = {R.id.cl_memo, R.id.cl_study, R.id.cl_todo};
        Class<?>[] screens = {MemoCategoryActivity.class, StudyCategoryActivity.class, TodoCategoryActivity.class};
        for (int i = 0; i < choices.length; i++) {
            // Before each banner click the popup must be absent, which shows the previous round's
            // choice closed it.
            assertNull(main.findViewById(choices[i]));
            main.findViewById(R.id.ic_banner).performClick();
            View choice = null;
            // The popup appears only after the banner's ad flow, so its choice view is polled for
            // up to 100 rounds instead of looked up once.
            for (int w = 0; w < 100 && choice == null; w++) {
                shadowOf(Looper.getMainLooper()).idle();
                choice = main.findViewById(choices[i]);
                if (choice == null) Thread.sleep(20);
            }
            assertNotNull(choice);
            assertEquals(screens[i], clickAndGetStarted(choice));
        }
    }
}
