/*
 * Robolectric tests of LauncherActivity's first-start consent dialog. Agreeing stores the consent
 * flag and hands over to MainActivity, while declining finishes the launcher without starting
 * anything. The two links open UserPrivacyOrAgreementActivity with the terms or privacy title, and
 * the dialog stays up. Within a test the stored flag carries over to a second launcher, and
 * ShadowDialog.reset between launches makes getLatestDialog report only the new launcher's dialog.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the start from the manifest's launcher, through the consent dialog and the splash. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * MainActivity reads this system property for its key host; pointing it at a local port before
     * each test keeps the handover from reaching any real server.
     */
    @Before
    public void keyServerOffline() {
        // MainActivity fetches the keys at start; no test here should reach the given host.
        System.setProperty("notebook.key.host", "http://127.0.0.1:9");
    }

    @After
    public void clearSetting() {
        // System properties are shared across the whole JVM, so the setting is removed after each
        // test to keep it from leaking into later tests.
        System.clearProperty("notebook.key.host");
    }

    /** Waits (bounded) for the splash flow to hand over to MainActivity. */
    private static Intent awaitStarted(LauncherActivity launcher) throws InterruptedException {
        // Runs up to 100 rounds of idling the main looper and sleeping 20 ms, about two seconds of
        // real time, giving work on other threads time to post back. Returns null if nothing has
        // been started by then.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstStartShowsConsentAndAgreeReachesMainThenSecondStartSkipsIt() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started while the dialog waits for an answer.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        dialog.findViewById(R.id.tv_agree).performClick();
        Intent main = awaitStarted(launcher);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // The consent flag, read through getArgeePrivacy, is stored on agree; that is what lets
        // the second start skip the dialog.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        // Without the reset, getLatestDialog would still return the first launcher's dialog.
        ShadowDialog.reset();
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), awaitStarted(second).getComponent().getClassName());
    }

    @Test
    public void declineEndsTheAppAndTheNextStartAsksAgain() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        // Idles the main looper so the work posted by the decline runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Declining stores no consent, so the next launcher asks again.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(controller.get()));

        ShadowDialog.reset();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTwoLinksOpenTheirPagesAndTheDialogStays() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tv_agreement).performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        // Each link's started intent is used to build the page it opens, and the page's title
        // shows which of the two it is.
        UserPrivacyOrAgreementActivity termsPage = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, terms).setup().get();
        assertEquals(launcher.getString(R.string.agreement_title), ((TextView) termsPage.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        UserPrivacyOrAgreementActivity privacyPage = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        assertEquals(launcher.getString(R.string.privacy_title), ((TextView) privacyPage.findViewById(R.id.tv_title)).getText().toString());

        // Neither link closes the dialog or finishes the launcher.
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());
    }
}
