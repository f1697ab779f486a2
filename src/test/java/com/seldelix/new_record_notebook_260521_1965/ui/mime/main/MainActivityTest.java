/*
 * Robolectric tests of MainActivity run against a local KeyServer whose Properties hold the key
 * data, reached through the notebook.key.host system property. They cover the tab buttons driving
 * a ViewPager2 with swiping off, and the back key's two-press exit. They also cover the key fetch
 * at start: success writes four keys into SharedPreferences, while an error answer or an
 * unreachable server shows the failure toast. Each test starts the server through startMain, and
 * @After stops it and clears the property.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.fengqi.alxc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;
import java.util.function.BooleanSupplier;

import standin.server.KeyServer;

/** Jobs 2 and 3: the main shell's tabs and back key, and the keys fetched at its start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private KeyServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
        System.clearProperty("notebook.key.host");
    }

    private MainActivity startMain(Properties store) throws Exception {
        // Port 0 is passed, and the actual port is then read back from port() to build the host
        // URL.
        server = new KeyServer(0, store).start();
        // Set before the activity is built because MainActivity fetches the keys at its start.
        System.setProperty("notebook.key.host", "http://127.0.0.1:" + server.port());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the start posted to the main looper before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 150 rounds of 20 ms, about three seconds, idling the main looper each time so
        // that results posted from other threads get delivered. A final check decides the returned
        // value.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theTabsSwitchByTheirButtons() throws Exception {
        MainActivity main = startMain(new Properties());
        ViewPager2 page = main.findViewById(R.id.main_page);
        assertEquals(0, page.getCurrentItem());
        assertFalse(page.isUserInputEnabled());

        // The buttons are clicked in the order my, two, one, so each click moves away from the
        // current page; pages[i] is the page expected after buttons[i].
        int[] buttons = {R.id.rb_my, R.id.rb_two, R.id.rb_one};
        int[] pages = {2, 1, 0};
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = main.findViewById(buttons[i]);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], page.getCurrentItem());
            assertTrue(button.isChecked());
        }
    }

    @Test
    public void backOnceShowsTheToastAndTwiceWithinTwoSecondsFinishes() throws Exception {
        MainActivity main = startMain(new Properties());
        // Clears the toasts from startup so the check below sees only the back-key toast.
        ShadowToast.reset();

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Later than 2 s (the screen reads the wall clock): the toast again, no exit.
        Thread.sleep(2100);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // At once: exit.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theKeysAreFetchedFromTheServerIntoPreferences() throws Exception {
        // Loads the key data from a properties resource; the four keys below must arrive in
        // preferences with the values it holds.
        MainActivity main = startMain(KeyServer.load("stubs/standin/server/keys.properties"));
        assertTrue(await(() -> SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key", null) != null));
        assertEquals("ocr-key-local", SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key", null));
        assertEquals("ocr-secret-local", SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_secret", null));
        assertEquals("translate-key-local", SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_key", null));
        assertEquals("translate-secret-local", SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_secret", null));
        // A successful fetch shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingServerShowsTheFailureToast() throws Exception {
        // The server answers with an error code (it holds none of the types).
        MainActivity main = startMain(new Properties());
        assertTrue(await(() -> "百度账号信息查询失败".equals(ShadowToast.getTextOfLatestToast())));
        // A failed fetch stores no keys.
        assertNull(SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key", null));

        // No server at all.
        server.stop();
        server = null;
        ShadowToast.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(await(() -> "百度账号信息查询失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
