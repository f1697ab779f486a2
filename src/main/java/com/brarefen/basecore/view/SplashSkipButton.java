package com.brarefen.basecore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The splash screen's own skip button: shows "跳过 N" and counts N down once a second from
 * {@link #COUNTDOWN_SECONDS}. At zero it tells the listener onFinish; leaving the window first stops
 * it with onPause. Clicks are the owner's (AdManager sets the click listener).
 */
public class SplashSkipButton extends AppCompatTextView {

    public interface CountdownListener {
        void onStart();

        void onFinish();

        void onPause();
    }

    public static final int COUNTDOWN_SECONDS = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownListener countdownListener;
    private int secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            showSeconds();
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
                return;
            }
            counting = false;
            if (countdownListener != null) {
                countdownListener.onFinish();
            }
        }
    };

    public SplashSkipButton(Context context) {
        super(context);
    }

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownListener(CountdownListener listener) {
        countdownListener = listener;
    }

    /** Starts (or restarts) the countdown from COUNTDOWN_SECONDS. */
    public void startCountdown() {
        handler.removeCallbacks(tick);
        secondsLeft = COUNTDOWN_SECONDS;
        counting = true;
        showSeconds();
        if (countdownListener != null) {
            countdownListener.onStart();
        }
        handler.postDelayed(tick, 1000);
    }

    private void showSeconds() {
        setText("跳过 " + secondsLeft);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (counting) {
            counting = false;
            handler.removeCallbacks(tick);
            if (countdownListener != null) {
                countdownListener.onPause();
            }
        }
    }
}
