package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: a fresh database, waiting for Rx work, popups, texts and rows as shown. */
public final class Screens {

    private Screens() {
    }

    /** Drops (and closes) the database singleton of the last test: each test has its own app and files. */
    public static void resetDb() {
        try {
            Field f = DatabaseManager.class.getDeclaredField("instance");
            f.setAccessible(true);
            DatabaseManager old = (DatabaseManager) f.get(null);
            if (old != null) old.close();
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static DatabaseManager freshDb() {
        resetDb();
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Empty tables and Rx io work run in line (the main-thread hop still goes through the looper). */
    static DatabaseManager freshStart() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DatabaseManager db = freshDb();
        db.clearAllTables();
        return db;
    }

    static void finish() {
        RxJavaPlugins.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its frames) until the condition holds, at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(10, condition);
    }

    /** The same, at most the given seconds; a condition that throws (a row not bound yet) is not reached yet. */
    public static void waitFor(int seconds, BooleanSupplier condition) {
        RuntimeException last = null;
        for (int i = 0; i < seconds * 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException notYet) {
                last = notYet;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached", last);
    }

    /** The popup last laid over the activity content (the XPopup stand-in adds it there). */
    public static BasePopupView topPopup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** The screen the activity started last, asserted to be the given class. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("nothing started", intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row at position, laid out as the list shows it. */
    static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int backgroundColor(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    static int imageRes(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
