/*
 * Tests the OCR client end to end against a local HTTP server. The server starts on a free port
 * before each test, and its address reaches the client through the notebook.ocr.host system
 * property, which is cleared afterwards. photoOf draws black text lines on a white bitmap and
 * saves it as a JPEG for the client to recognise.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import standin.server.KeyServer;
import standin.server.OcrServer;

/** Token exchange and recognition of a photo through the client, against the OCR stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaiduOcrClientTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private OcrServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the server accepts the key pairs loaded from
        // the properties file.
        server = new OcrServer(0, KeyServer.load("stubs/standin/server/keys.properties")).start();
        System.setProperty("notebook.ocr.host", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("notebook.ocr.host");
    }

    private File photoOf(String... lines) throws Exception {
        // The height is a 120-pixel margin plus 110 pixels per line, so two lines give 340.
        Bitmap bitmap = Bitmap.createBitmap(900, 120 + 110 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        for (int i = 0; i < lines.length; i++) {
            // Baselines start at y 120 and sit 110 apart, which keeps each row of 64-pixel text
            // clear of the next.
            canvas.drawText(lines[i], 40, 120 + 110 * i, paint);
        }
        // TemporaryFolder.newFile throws if the same name is used twice in one test, so photoOf
        // can be called only once per test.
        File file = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void photoOfPrintedTextComesBackOneLinePerRow() throws Exception {
        String token = BaiduOcrClient.fetchAccessToken("ocr-key-local", "ocr-secret-local");
        List<String> lines = BaiduOcrClient.recognizeImage(photoOf("Buy milk and bread", "Call the dentist").getPath(), token);
        // Lines come back in top-to-bottom order, one string per drawn row.
        assertEquals(Arrays.asList("Buy milk and bread", "Call the dentist"), lines);
    }

    @Test
    public void unknownKeyPairGetsNoToken() {
        // A secret that does not match makes fetchAccessToken throw IllegalStateException instead
        // of returning a token.
        assertThrows(IllegalStateException.class, () -> BaiduOcrClient.fetchAccessToken("ocr-key-local", "wrong"));
    }
}
