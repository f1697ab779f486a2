/*
 * Runs the app's start sequence under Robolectric and prints what each screen shows. It resolves
 * the launcher activity through the package manager and builds it, agrees to a consent dialog if
 * one is showing, then idles the main looper until the launcher starts its next activity. That
 * activity is built in turn, the run waits for the OCR key to appear in shared preferences, prints
 * the texts and draws the decor view into target/start.png. When notebook.key.host is unset, a
 * local KeyServer is started first and its address is put in that property; the finally block
 * undoes both.
 */
package com.seldelix.new_record_notebook_260521_1965;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.fengqi.alxc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.server.KeyServer;

/**
 * The start of the app as its host runs it (not a test; surefire's default run skips this name):
 * the manifest's launcher activity, the consent dialog (agree), the splash, MainActivity. Prints
 * the texts of each visible screen and writes target/start.png. Run: mvn -B test -Dtest=AppStart
 * (starts the key server stand-in on this machine unless -Dnotebook.key.host names one).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Stays null when a host was passed in, which is how the finally block knows there is
        // nothing to stop or clear.
        KeyServer keyServer = null;
        if (System.getProperty("notebook.key.host") == null) {
            // Port 0 goes to the constructor and the address below is built from whatever port()
            // reports, not from a fixed number.
            keyServer = new KeyServer(0, KeyServer.load("stubs/standin/server/keys.properties")).start();
            // The property is set before any activity is built, so it is in place for the whole
            // start-up.
            System.setProperty("notebook.key.host", "http://127.0.0.1:" + keyServer.port());
        }
        System.out.println("key server: " + System.getProperty("notebook.key.host"));
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Limiting the query to the app's own package and the MAIN/LAUNCHER pair yields the
            // activities the manifest marks as entry points.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
            // The first match is taken; if the manifest declares none, get(0) throws
            // IndexOutOfBoundsException and the run stops here.
            launch.setClassName(app, launchers.get(0).activityInfo.name);
            // setup() drives the activity through create, start, resume and visible, so its window
            // and decor view exist before printing.
            Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            print(launcher.getClass().getSimpleName(), launcher.getWindow().getDecorView());

            // The latest dialog is treated as the consent prompt only when it is showing;
            // otherwise the flow goes straight to waiting for the hand-over.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                print("consent dialog", consent.getWindow().getDecorView());
                System.out.println("-> agree");
                consent.findViewById(R.id.tv_agree).performClick();
            }
            Intent next = null;
            // Polls up to 250 times, idling the main looper and sleeping 20 ms between checks, so
            // the splash gets roughly 250 × 20 ms = 5 s of wall time, plus idle time, to start its
            // successor.
            for (int i = 0; i < 250 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(launcher).getNextStartedActivity();
                if (next == null) Thread.sleep(20);
            }
            if (next == null) throw new AssertionError("the splash did not hand over");
            System.out.println("-> splash done, opens " + next.getComponent().getShortClassName());

            // Robolectric only records the started intent and does not launch it, so the next
            // activity is built here from its component and that same intent.
            Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Waits the same way, up to about 5 s, for the OCR key preference to become non-null;
            // the print below shows null if it never arrives and does not fail the run.
            for (int i = 0; i < 250 && SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key", null) == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("OCR key in preferences: " + SharedPreferencesUtil.getString(main, "vtb_baidu_type_ocr_all_key", null));
            View screen = main.getWindow().getDecorView();
            print(main.getClass().getSimpleName(), screen);

            // The bitmap takes the decor view's laid-out size in pixels; under the class's xxhdpi
            // qualifier that is 3 px per dp, and NATIVE graphics mode lets draw() produce real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + bitmap.getWidth() + "x" + bitmap.getHeight() + " written to " + png.getAbsolutePath());
        } finally {
            // Only a server this run started is stopped, and only then is the property cleared, so
            // a host given with -Dnotebook.key.host stays set.
            if (keyServer != null) {
                keyServer.stop();
                System.clearProperty("notebook.key.host");
            }
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    /** The texts on screen: shown views whose rectangle is (partly) inside the window. */
    private static void printTexts(View view) {
        // isShown() is false if this view or any ancestor is not VISIBLE, and
        // getGlobalVisibleRect() is false when no part lies in the window; in either case the
        // whole subtree is skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // Empty texts are skipped, so blank TextViews add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, so the printed order follows the layout tree
            // rather than screen position.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
