/*
 * Drives the OCR flow under Robolectric from the camera screen to the result screen. A local
 * OcrServer is started with keys loaded from a properties file, and its address goes into the
 * notebook.ocr.host system property. The OCR key and secret are stored in shared preferences
 * before OcrCameraActivity is built. The first test waits for the camera screen's private token
 * field to fill, draws a two-line photo and hands its path to the private requestOcr method by
 * reflection. It then builds OcrResultActivity from the intent the camera started and checks the
 * rows, copy and export. The other tests cover the screen without keys and a camera start on a
 * shadowed back camera.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.fengqi.alxc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.KeyServer;
import standin.server.OcrServer;

/**
 * Job 20: a photo of printed text goes from the camera screen through the OCR stand-in to the result
 * screen. The host's camera gives CameraX no stream sizes, so no shot is taken here: the test hands
 * the saved photo to the screen where the shot's saved-callback does (requestOcr).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrScreensTest {
    /**
     * Application used for preferences, system services and the clipboard throughout each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the first test; JUnit makes a new instance per test method, so it stays null in
     * the other two.
     */
    private OcrServer server;

    @After
    public void stopServer() {
        // Stops the server only when the test started one.
        if (server != null) server.stop();
        // Removes the host override so a later test does not send requests to a server that has
        // stopped.
        System.clearProperty("notebook.ocr.host");
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the object's own class,
     * not its superclasses, so the field must be declared on the runtime class itself. A wrong
     * name throws NoSuchFieldException.
     */
    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** What the shutter's saved-callback does with the photo file. */
    private static void photoSaved(OcrCameraActivity camera, File photo) throws Exception {
        // requestOcr is private and takes the photo path as a String, so it is found and called by
        // reflection. An exception it throws arrives wrapped in InvocationTargetException.
        Method requestOcr = OcrCameraActivity.class.getDeclaredMethod("requestOcr", String.class);
        requestOcr.setAccessible(true);
        requestOcr.invoke(camera, photo.getAbsolutePath());
    }

    /**
     * Draws the given lines in black on white and saves them as a JPEG at quality 90. The height
     * leaves 120 pixels down to the first baseline and 110 per line. For example, two lines give a
     * 900 by 340 bitmap with baselines at y 120 and 230.
     */
    private static File photoOf(File file, String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 120 + 110 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        for (int i = 0; i < lines.length; i++) {
            // The y argument of drawText is the baseline, so each line sits 110 pixels below the
            // one before.
            canvas.drawText(lines[i], 40, 120 + 110 * i, paint);
        }
        // Creates the target folder if needed; without it the FileOutputStream below fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void photoOfPrintedTextEndsOnTheResultScreenOneRowPerLine() throws Exception {
        // Port 0 lets the server pick a free port, which port() then reads back for the host
        // property.
        server = new OcrServer(0, KeyServer.load("stubs/standin/server/keys.properties")).start();
        // Sends OCR requests to the local server through the notebook.ocr.host property.
        System.setProperty("notebook.ocr.host", "http://127.0.0.1:" + server.port());
        // As MainActivity stores them after the key fetch.
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_ocr_all_key", "ocr-key-local");
        SharedPreferencesUtil.putString(app, "vtb_baidu_type_ocr_all_secret", "ocr-secret-local");

        // The wait below polls the private token field, with 20 passed to waitFor as the limit,
        // until it is filled. Reflection errors are rethrown as AssertionError so the test fails
        // rather than hiding them.
        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class).setup().get();
        waitFor(20, () -> {
            try {
                return !"".equals(field(camera, "token"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Two printed lines, so the result screen is expected to show exactly two rows.
        File photo = photoOf(new File(camera.getExternalFilesDir("ocr"), "20240101_120000.jpg"), "Buy milk and bread", "Call the dentist");
        photoSaved(camera, photo);
        // peekNextStartedActivity only looks at the queue, so the intent is still there for the
        // read below; the camera screen should already be finishing by then.
        waitFor(20, () -> shadowOf(camera).peekNextStartedActivity() != null);
        assertTrue(camera.isFinishing());

        // getNextStartedActivity takes the intent off the queue, and the result screen is built
        // from it so it gets the same extras, including image_path.
        Intent started = shadowOf(camera).getNextStartedActivity();
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, started).setup().get();
        // Rows arrive asynchronously, so the test waits until the RecyclerView has two children
        // before reading their texts.
        waitFor(20, () -> ((RecyclerView) result.findViewById(R.id.dataRec)).getChildCount() == 2);
        RecyclerView rows = result.findViewById(R.id.dataRec);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        // One row per printed line, in top-to-bottom order.
        assertEquals(Arrays.asList("Buy milk and bread", "Call the dentist"), shown);
        // The empty-state view stays hidden once rows exist.
        assertEquals(View.GONE, result.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(photo.getAbsolutePath(), started.getStringExtra("image_path"));

        // Copy puts each row followed by a newline on the clipboard, giving the two-line string
        // with a trailing newline.
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Buy milk and bread\nCall the dentist\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Export starts a chooser that wraps a send intent, and that inner intent carries the same
        // joined text as the clipboard.
        result.findViewById(R.id.tv_export).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Buy milk and bread\nCall the dentist\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutKeysTheScreenSaysSoAndAShotIsNotSent() throws Exception {
        // No key or secret is stored in this test, so building the screen already shows the first
        // toast.
        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class).setup().get();
        assertEquals("百度OCR账号未初始化，请先回到首页等待账号加载", ShadowToast.getTextOfLatestToast());

        // The file is never written. Without a token the request is refused, so only the second
        // toast and the absence of any started activity are checked.
        photoSaved(camera, new File(camera.getExternalFilesDir("ocr"), "shot.jpg"));
        assertEquals("OCR服务未就绪", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(camera).peekNextStartedActivity());
    }

    @Test
    public void withTheCameraGrantedTheScreenStartsCameraXOnTheBackCamera() throws Exception {
        // The host's back camera: Robolectric gives it no stream configurations, so CameraX's
        // start ends in the screen's failure branch.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Shadow.extract gives access to set(), which plain CameraCharacteristics lacks. Lens
        // facing, hardware level, a single capability value and sensor orientation are set on the
        // camera registered as id 0.
        ShadowCameraCharacteristics shadow = Shadow.extract(back);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", back);
        // The camera feature and permission are both granted, so the shutter click goes on to
        // start CameraX.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class).setup().get();
        // Clicking iv_kuaimen starts the camera. Because this camera has no stream configurations,
        // the start ends in the failure toast the test waits for.
        camera.findViewById(R.id.iv_kuaimen).performClick();
        waitFor(20, () -> "相机启动失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
