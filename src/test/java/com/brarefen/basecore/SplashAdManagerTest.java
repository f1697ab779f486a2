/*
 * Robolectric tests that drive the SplashAdManager singleton on a fresh activity and check which
 * listener callback each entry point ends in. The helper first initialises a channel, then calls
 * the splash method and four other show methods, each with its own counting listener. It drains
 * the main looper so posted callbacks run, then asserts exact counts. Other tests check that
 * disabling the manager stops the splash ad request, detected through a log line, and that a
 * stored personal-ads opt-out stays off after initialising on a non-first launch.
 */
package com.brarefen.basecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brarefen.basecore.ads.PrefKeys;
import com.brarefen.basecore.view.SplashSkipButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * Each screen's ad flow, run through SplashAdManager and the back-end of the channel over the
 * ad-SDK stand-ins (no fill), must continue in the caller's overridden method exactly once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdManagerTest {

    /** Counts each callback: [onFinish, onSkip, onFinished, onContinue]. */
    private static class Counting extends SplashAdManager.SplashSkipListener {
        /**
         * Positions match the four overrides below, and the tests read the counts by position.
         */
        final int[] calls = new int[4];

        @Override
        public void onFinish() {
            calls[0]++;
        }

        @Override
        public void onSkip() {
            calls[1]++;
        }

        @Override
        public void onFinished() {
            calls[2]++;
        }

        @Override
        public void onContinue() {
            calls[3]++;
        }
    }

    private Activity activity;
    private SplashAdManager manager;

    @Before
    public void setUp() {
        // A new, fully set-up activity for each test. The manager comes from getInstance and its
        // state is not reset here.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = SplashAdManager.getInstance();
    }

    private void assertEachFormOnce(String channel) {
        int[] complete = new int[1];
        // Initialise with the channel before any show call. The completion lambda is counted to
        // check that it fires exactly once.
        manager.initSplash(activity, channel, () -> complete[0]++);
        Counting splash = new Counting();
        manager.showSplash(activity, new FrameLayout(activity), new SplashSkipButton(activity), splash);
        Counting showAd = new Counting();
        manager.showAd(activity, showAd);
        Counting showAdThen = new Counting();
        manager.showAdThen(activity, showAdThen);
        Counting showAndContinue = new Counting();
        manager.showAndContinue(activity, showAndContinue);
        Counting interstitial = new Counting();
        manager.showInterstitial(activity, interstitial);
        // Runs every callback posted to the main thread, so the counts below are final.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, complete[0]);
        // Each form must end in its own callback only: showSplash in onFinish, showAd in onSkip,
        // showAdThen and showInterstitial in onFinished, showAndContinue in onContinue.
        assertEquals(Arrays.toString(new int[]{1, 0, 0, 0}), Arrays.toString(splash.calls));
        assertEquals(Arrays.toString(new int[]{0, 1, 0, 0}), Arrays.toString(showAd.calls));
        assertEquals(Arrays.toString(new int[]{0, 0, 1, 0}), Arrays.toString(showAdThen.calls));
        assertEquals(Arrays.toString(new int[]{0, 0, 0, 1}), Arrays.toString(showAndContinue.calls));
        assertEquals(Arrays.toString(new int[]{0, 0, 1, 0}), Arrays.toString(interstitial.calls));
        // No ad is still marked as showing once all flows have ended.
        assertFalse(manager.isAdShowing());
    }

    @Test
    public void everyCallerFormContinuesOnceOverCsj() {
        assertEachFormOnce("test");
    }

    @Test
    public void everyCallerFormContinuesOnceOverKuaishou() {
        assertEachFormOnce(SplashAdManager.CHANNEL_KUAISHOU);
    }

    @Test
    public void splashSwitchOffSkipsTheSplash() {
        manager.initSplash(activity, "test", () -> { });
        FrameLayout container = new FrameLayout(activity);
        SplashSkipButton skip = new SplashSkipButton(activity);

        // Switch on (the default): the back-end requests a splash ad.
        manager.showSplash(activity, container, skip, new Counting());
        assertTrue(splashRequested());

        // Clears the log so the next check sees only requests made after disabling.
        ShadowLog.reset();
        manager.setEnabled(activity, false);
        Counting off = new Counting();
        manager.showSplash(activity, container, skip, off);
        assertFalse(splashRequested());
        // With the switch off, showSplash still ends in onFinish once, so the caller can go on.
        assertEquals(1, off.calls[0]);
    }

    @Test
    public void personalAdsOptOutIsKeptOnALaterStart() {
        SharedPreferences prefs = activity.getSharedPreferences(PrefKeys.AD_CONFIG_INFO_KEY, Context.MODE_PRIVATE);
        for (String channel : new String[]{"test", SplashAdManager.CHANNEL_KUAISHOU}) {
            // Each channel starts from a stored non-first launch with personal ads off.
            prefs.edit().putBoolean(PrefKeys.APP_FIRST_LAUNCH_KEY, false)
                    .putBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, false).commit();
            manager.initSplash(activity, channel, () -> { });
            // The default of true means a missing key also fails the check, so initSplash must
            // leave the stored false in place.
            assertFalse(channel, prefs.getBoolean(PrefKeys.PERSONAL_ADS_OPEN_KEY, true));
        }
    }

    /**
     * Detects a splash request only by a log line from the ad back-end, so changing that message
     * text breaks these tests.
     */
    private static boolean splashRequested() {
        return ShadowLog.getLogsForTag("basecore_csj").stream()
                .anyMatch(log -> log.msg.startsWith("loadSplashAd ID"));
    }
}
