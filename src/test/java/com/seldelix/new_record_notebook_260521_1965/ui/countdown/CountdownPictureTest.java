/*
 * Robolectric tests, run with native graphics so bitmaps hold real pixels, cover the countdown
 * card's picture features. One test follows a background change from the show screen through the
 * image picker and the adjust screen, into the stored item, and back onto a reopened show screen.
 * Another checks sharing the rendered card as a PNG through the package's file provider and saving
 * it into MediaStore. Two smaller tests call BlurUtils.blur and FullScreenImageView directly. Each
 * test starts with one item three days ahead and with the storage permissions granted.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.countdown;

import static com.seldelix.new_record_notebook_260521_1965.ui.countdown.CountdownTesting.*;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownSaveCardActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeBgAdjustActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.CountdownTimeShowActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.SelectImageActivity;
import com.seldelix.new_record_notebook_260521_1965.utils.BlurUtils;
import com.seldelix.new_record_notebook_260521_1965.widget.view.FullScreenImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

/** Job 17: the card's background photo (blur, text colour), sharing it as PNG, saving it to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountdownPictureTest {

    private DatabaseManager db;
    /**
     * The id of the item inserted in setUp, passed to every show screen as extra_item_id.
     */
    private long id;

    @Before
    public void setUp() throws Exception {
        db = freshDb();
        // 3 * 86_400_000 ms puts the target three days after now.
        id = insert("毕业", System.currentTimeMillis() + 3 * 86_400_000L);
        // Granted up front, so the screens under test find the storage permissions already held.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private CountdownTimeShowActivity show() throws InterruptedException {
        Intent intent = new Intent(app(), CountdownTimeShowActivity.class).putExtra("extra_item_id", id);
        CountdownTimeShowActivity show = Robolectric.buildActivity(CountdownTimeShowActivity.class, intent).setup().get();
        // Also waits for linear1 to have a width, since the share and save tests compare image
        // widths with that view's width.
        waitFor(() -> !text(show, R.id.timeDay).isEmpty() && show.findViewById(R.id.linear1).getWidth() > 0);
        return show;
    }

    private static Bitmap shown(Activity a) {
        // Casts straight to BitmapDrawable, so it throws if imgBg holds another kind of drawable;
        // the reopen check waits for that type before calling it.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgBg)).getDrawable()).getBitmap();
    }

    @Test
    public void pickedPhotoIsBlurredWithTheChosenTextColourAndKept() throws Exception {
        String path = photo();
        CountdownTimeShowActivity show = show();
        show.findViewById(R.id.ic_changeBg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(show).getNextStartedActivityForResult();
        assertEquals(SelectImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is asked for exactly one image.
        assertEquals(1, pick.intent.getIntExtra("max_select_count", 0));
        // The picker's answer, as it returns it.
        shadowOf(show).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("image_path", path));

        Intent adjustIntent = shadowOf(show).getNextStartedActivity();
        assertEquals(path, adjustIntent.getStringExtra("extra_image_path"));
        CountdownTimeBgAdjustActivity adjust = Robolectric.buildActivity(CountdownTimeBgAdjustActivity.class, adjustIntent).setup().get();
        waitFor(() -> ((ImageView) adjust.findViewById(R.id.imgBg)).getDrawable() != null);
        // Before any blur, the adjust screen shows the photo at its full 200-pixel width.
        assertEquals(200, shown(adjust).getWidth());
        SeekBar sb = adjust.findViewById(R.id.sbBlur);
        // Calls the SeekBar's listener directly with progress 50 and fromUser true, as a drag to
        // 50 would.
        shadowOf(sb).getOnSeekBarChangeListener().onProgressChanged(sb, 50, true);
        // Blurred from the 15% copy: 30x15, and the red/blue border is mixed.
        Bitmap blurred = shown(adjust);
        assertEquals(30, blurred.getWidth());
        // Pixel (15, 7) sits where the red and blue halves meet. The bitwise AND of its red and
        // blue channels is non-zero only if both are non-zero, so some of each colour was mixed
        // in.
        assertNotEquals(0, Color.red(blurred.getPixel(15, 7)) & Color.blue(blurred.getPixel(15, 7)));
        // Picks the dark text, which is stored as text type 1 and shown as #333333 on the reopened
        // screen.
        adjust.findViewById(R.id.tvBlackFont).performClick();
        adjust.findViewById(R.id.btnDone).performClick();
        // The toast and finishing are awaited together because the entity is read right after.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && adjust.isFinishing());

        CountdownItemEntity e = db.getCountdownItemDao().getById(id);
        assertEquals(path, e.getBgUrl());
        // The blur level is stored as the SeekBar progress, 50.
        assertEquals(50, e.getGsType());
        assertEquals(1, e.getTextType());
        CountdownTimeShowActivity again = show();
        // The reopened screen rebuilds its background from the stored path and blur level, so the
        // shown bitmap is again the blurred copy, 30 pixels wide.
        waitFor(() -> ((ImageView) again.findViewById(R.id.imgBg)).getDrawable() instanceof BitmapDrawable
                && shown(again).getWidth() == 30);
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgBg).getVisibility());
        assertEquals(Color.parseColor("#333333"), ((TextView) again.findViewById(R.id.textTimeName)).getCurrentTextColor());
    }

    /**
     * Blurs a 20x10 image, white in the left ten columns and black in the right ten, at radii 0, 3
     * and 40. Each time it checks for a new bitmap of the same width and an input left unchanged.
     */
    @Test
    public void blurReturnsANewBitmapAndLeavesTheInputAlone() {
        Bitmap src = Bitmap.createBitmap(20, 10, Bitmap.Config.RGB_565);
        for (int x = 0; x < 20; x++) for (int y = 0; y < 10; y++) src.setPixel(x, y, x < 10 ? Color.WHITE : Color.BLACK);
        for (int radius : new int[]{0, 3, 40}) {
            Bitmap out = BlurUtils.blur(app(), src, radius);
            assertNotSame(src, out);
            assertEquals(20, out.getWidth());
            assertEquals(Color.WHITE, src.getPixel(9, 5));
            // Column 9 is the last white column beside the black half. Its red value must fall
            // below pure white (255) yet stay above 40, so even radius 0 blurs, and radius 40 does
            // not turn it near-black.
            int edge = Color.red(out.getPixel(9, 5));
            assertTrue("radius " + radius + " gives " + edge, edge > 40 && edge < 250);
        }
    }

    @Test
    public void fullScreenImageViewShowsABitmapSetAfterLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenImageView view = new FullScreenImageView(activity);
        activity.setContentView(view);
        waitFor(() -> view.getWidth() > 0);
        // The bitmap is set only after layout has given the view a width; the drawable shown must
        // then be as wide as the view, scaled from the 20-pixel source.
        view.setImageBitmap(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        waitFor(() -> view.getDrawable() != null);
        assertEquals(view.getWidth(), ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cardIsSharedAsPngAndSavedToTheGallery() throws Exception {
        CountdownTimeShowActivity show = show();
        int width = show.findViewById(R.id.linear1).getWidth();
        show.findViewById(R.id.ic_share).performClick();
        // The share click starts a chooser wrapping an ACTION_SEND whose stream URI uses the
        // package's fileprovider authority.
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app().getPackageName() + ".fileprovider", uri.getAuthority());
        // Exactly one PNG must be in the cache's images folder; listFiles returns null if that
        // folder is absent, which would fail here.
        File[] shared = new File(app().getCacheDir(), "images").listFiles();
        assertEquals(1, shared.length);
        byte[] sharedPng = java.nio.file.Files.readAllBytes(shared[0].toPath());
        assertEquals(width, BitmapFactory.decodeByteArray(sharedPng, 0, sharedPng.length).getWidth());

        show.findViewById(R.id.ic_savePhoto).performClick();
        Intent saveIntent = shadowOf(show).getNextStartedActivity();
        CountdownSaveCardActivity save = Robolectric.buildActivity(CountdownSaveCardActivity.class, saveIntent).setup().get();
        // Waits until the save screen shows the item's name with its suffix and has laid out
        // linear1, the view whose width the saved image must match.
        waitFor(() -> text(save, R.id.textTimeName).equals("毕业 还有") && save.findViewById(R.id.linear1).getWidth() > 0);
        save.findViewById(R.id.btnSave).performClick();
        // The toast is read straight after the click, so the gallery insert must happen within the
        // click.
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = save.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Reads back the inserted gallery row: its display-name prefix, its relative path, and the
        // width of the decoded image. Try-with-resources closes the cursor and the stream.
        try (Cursor c = resolver.query(images, new String[]{"_id", MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(1).startsWith("countdown_save_"));
            assertEquals("Pictures/Countdown", c.getString(2));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, c.getLong(0)))) {
                assertEquals(save.findViewById(R.id.linear1).getWidth(), BitmapFactory.decodeStream(in).getWidth());
            }
        }
    }
}
