/*
 * Robolectric tests for SplashSkipButton's countdown, run on virtual time in the main looper. One
 * test checks that the label drops by one each second from 5, stops at 0, and reports start and
 * finish once each. The other checks that removing the button from its window reports a pause and
 * no finish. JUnit makes a new instance for each test, so the counters start from zero every time.
 */
package com.brarefen.basecore.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashSkipButtonTest {

    /** Counts [onStart, onFinish, onPause]. */
    private final int[] calls = new int[3];

    private final SplashSkipButton.CountdownListener listener = new SplashSkipButton.CountdownListener() {
        @Override
        public void onStart() {
            calls[0]++;
        }

        @Override
        public void onFinish() {
            calls[1]++;
        }

        @Override
        public void onPause() {
            calls[2]++;
        }
    };

    @Test
    public void countsDownOncePerSecondAndFinishesAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashSkipButton button = new SplashSkipButton(activity);
        button.setCountdownListener(listener);
        button.startCountdown();
        // The first label appears at once, before any time passes.
        assertEquals("跳过 5", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of virtual time take the count from 5 to 3, one step per second.
        assertEquals("跳过 3", button.getText().toString());
        assertEquals(0, calls[1]);

        // Ten more seconds run well past zero, showing the count neither goes below 0 nor finishes
        // twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("跳过 0", button.getText().toString());
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void leavingTheWindowPausesInsteadOfFinishing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        SplashSkipButton button = new SplashSkipButton(activity);
        root.addView(button);
        button.setCountdownListener(listener);
        button.startCountdown();

        // Detaching from the window triggers the pause; the time that follows must not finish the
        // countdown.
        root.removeView(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, calls[2]);
        assertEquals(0, calls[1]);
    }
}
