/*
 * Drives NoteEditActivity under Robolectric the way the list screens open it. Each test builds a
 * note or memo entity. `open` has a bare host activity call `NoteEditActivity.start` or
 * `startMemo`, takes the intent it recorded, and builds the editor from that intent. Steps go
 * through `click`, `type` and `tapOffset`, and each step runs the main looper so posted work lands
 * before the next assertion. A save is checked by waiting until the editor finishes and then
 * reading the first row from the `DatabaseManager` singleton, which `resetDb` drops before and
 * after every test.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.resetDb;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.text;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.topPopup;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.core.BasePopupView;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 10 and 11 and the editor side of 8/9: the note editor opened as the list screens open it. */
@RunWith(RobolectricTestRunner.class)
public class NoteEditActivityTest {

    /**
     * Robolectric application of the running test, used to grant permissions, to hold the picked
     * image file and as the context for the database singleton.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Closes and clears the database singleton so this test gets a `DatabaseManager` bound to
        // its own application, not one left by an earlier test.
        resetDb();
    }

    @After
    public void tearDown() throws Exception {
        resetDb();
    }

    @Test
    public void richTextStyleColourAlignmentUndoRedoAndWordCount() {
        // A fresh note has no edit history, so both undo and redo start disabled.
        NoteEditActivity editor = open(newNote());
        EditText content = editor.findViewById(R.id.et_content);
        View undo = editor.findViewById(R.id.iv_undo);
        View redo = editor.findViewById(R.id.iv_redo);
        assertFalse(undo.isEnabled());
        assertFalse(redo.isEnabled());

        // Bold and the second colour swatch are switched on before any text exists, so they must
        // carry over to characters typed afterwards; the spans are then read on offset 1..2, the
        // middle character "b".
        click(editor, R.id.iv_tool_font);
        click(editor, R.id.tv_inline_bold);
        click(editor, R.id.view_text_color_2);
        type(content, "abc");
        assertEquals(Typeface.BOLD, content.getText().getSpans(1, 2, StyleSpan.class)[0].getStyle());
        ForegroundColorSpan[] colours = content.getText().getSpans(1, 2, ForegroundColorSpan.class);
        // More than one colour span can cover the character, so the test takes the last one that
        // `getSpans` returns.
        assertEquals(Color.parseColor("#FE1414"), colours[colours.length - 1].getForegroundColor());
        assertEquals("3字", text(editor, R.id.tv_word_count));

        assertTrue(undo.isEnabled());
        // `type` inserts one character at a time, so "abc" gives three history steps and three
        // undos bring the field back to empty, with the count at zero, undo disabled and redo
        // enabled.
        for (int i = 0; i < 3; i++) click(editor, R.id.iv_undo);
        assertEquals("", content.getText().toString());
        assertEquals("0字", text(editor, R.id.tv_word_count));
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        for (int i = 0; i < 3; i++) click(editor, R.id.iv_redo);
        assertEquals("abc", content.getText().toString());

        // Centring is checked on the whole typed range 0..3.
        click(editor, R.id.tv_align_center);
        AlignmentSpan[] align = content.getText().getSpans(0, 3, AlignmentSpan.class);
        assertEquals(Layout.Alignment.ALIGN_CENTER, align[0].getAlignment());
    }

    @Test
    public void checklistToggleContinuedListsAndVoiceClipSurviveSaveAndReopen() {
        // Recording needs RECORD_AUDIO; granting it up front lets the record button start without
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NoteEditActivity editor = open(newNote());
        type(editor.findViewById(R.id.et_title), "Acids");
        EditText content = editor.findViewById(R.id.et_content);
        // Typing the newline after a numbered line continues the list with the next number ("3."
        // becomes "4. ").
        type(content, "3. milk\n");
        assertEquals("3. milk\n4. ", content.getText().toString());
        type(content, "\n");
        // Enter on the bare "4. " ends the list.
        assertEquals("3. milk\n", content.getText().toString());

        // With the subscript tool on, each line gets a checkbox image; after "eggs\n" there are
        // two, one on the eggs line and one on the new empty item.
        click(editor, R.id.iv_tool_subscript);
        type(content, "eggs\n");
        assertEquals(2, content.getText().getSpans(0, content.length(), ImageSpan.class).length);
        tapOffset(content, 8);
        // The superscript tool opens the recording panel; pressing the record button twice starts
        // and stops one clip, which the save appends as an [AUDIO:...] marker.
        click(editor, R.id.iv_tool_superscript);
        click(editor, R.id.iv_record_action);
        click(editor, R.id.iv_record_action);
        String typed = content.getText().toString();
        assertEquals("3. milk\n□ eggs\n□ ", typed);

        click(editor, R.id.iv_save);
        NoteEntity saved = waitForSavedNote(editor);
        // Stored content is HTML, so it is compared as plain text through `plain`.
        assertTrue(plain(saved.getContent()).startsWith("3. milk\n[TODO:1] eggs\n[TODO:0] \n[AUDIO:"));

        // Title and content come back as typed: one line break between lines, none added at the end.
        NoteEditActivity reopened = open(saved);
        EditText reopenedContent = reopened.findViewById(R.id.et_content);
        assertEquals("Acids", ((EditText) reopened.findViewById(R.id.et_title)).getText().toString());
        assertEquals(typed, reopenedContent.getText().toString());
        assertEquals(2, reopenedContent.getText().getSpans(0, reopenedContent.length(), ImageSpan.class).length);
        assertEquals(1, ((LinearLayout) reopened.findViewById(R.id.ll_audio_clip_list)).getChildCount());
        // Saved again unchanged, the stored content stays the same (no line break gained).
        click(reopened, R.id.iv_save);
        // Compares the raw stored strings, so even an extra trailing break or wrapper would fail.
        assertEquals(saved.getContent(), waitForSavedNote(reopened).getContent());
    }

    @Test
    public void pictureFromTheImagePickerIsInsertedAndKept() throws Exception {
        // Both storage permissions are granted so the gallery entry can go straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes a real 40x30 PNG, so the editor can load the path it is handed into an image
        // span.
        File image = new File(app.getFilesDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NoteEditActivity editor = open(newNote());
        click(editor, R.id.iv_tool_pic);
        // `topPopup` returns the last popup added over the content view, which is the picture
        // source menu just opened.
        topPopup(editor).findViewById(R.id.tv_gallery).performClick();
        idle();

        // The picker is only recorded, not run, so the test answers it itself with the same two
        // extras SelectImageActivity returns: `image_path` and a one-item `pathList`.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SelectImageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("max_select_count", 0));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getAbsolutePath());
        Intent result = new Intent().putExtra("image_path", image.getAbsolutePath()).putStringArrayListExtra("pathList", paths);
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, result);
        idle();

        EditText content = editor.findViewById(R.id.et_content);
        assertEquals(1, content.getText().getSpans(0, content.length(), ImageSpan.class).length);
        click(editor, R.id.iv_save);
        NoteEntity saved = waitForSavedNote(editor);
        // The save keeps the image inline as an [IMG:path] marker and also stores the same path as
        // the note's picture.
        assertTrue(saved.getContent().contains("[IMG:" + image.getAbsolutePath() + "]"));
        assertEquals(image.getAbsolutePath(), saved.getPicurl());
        EditText reopened = open(saved).findViewById(R.id.et_content);
        assertEquals(1, reopened.getText().getSpans(0, reopened.length(), ImageSpan.class).length);
    }

    @Test
    public void photoFromTheCameraIsInserted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers a fake camera so a query for ACTION_IMAGE_CAPTURE finds an activity in
        // Robolectric's package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "host.camera";
        camera.activityInfo.name = "host.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        NoteEditActivity editor = open(newNote());
        click(editor, R.id.iv_tool_pic);
        topPopup(editor).findViewById(R.id.tv_camera).performClick();
        idle();

        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output target is a content URI under the app's file provider authority, not a raw
        // file path.
        assertTrue(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://com.fengqi.alxc.fileprovider/"));
        // The host camera writes the photo into the file behind EXTRA_OUTPUT.
        File[] photos = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, photos.length);
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        EditText content = editor.findViewById(R.id.et_content);
        assertEquals(1, content.getText().getSpans(0, content.length(), ImageSpan.class).length);
    }

    @Test
    public void voiceClipIsRecordedThenPlaysPausesSeeksAndMutes() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every media source the shadow player opens reports a 10000 ms duration and no
        // preparation delay, so play, seek and pause act at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        NoteEditActivity editor = open(newMemo());
        click(editor, R.id.iv_tool_superscript);
        click(editor, R.id.iv_record_action);
        assertEquals("点击结束录音", text(editor, R.id.tv_record_status));
        click(editor, R.id.iv_record_action);
        assertEquals("录音已生成", ShadowToast.getTextOfLatestToast());
        assertEquals("点击开始录音", text(editor, R.id.tv_record_status));
        LinearLayout rows = editor.findViewById(R.id.ll_audio_clip_list);
        assertEquals(1, rows.getChildCount());
        // The length is the recording's wall-clock seconds, at least 1.
        String total = text(rows, R.id.tv_audio_time).substring(6);
        // The label reads "position/total", e.g. "00:00/00:03"; `substring(6)` leaves "00:03", and
        // the pattern allows 1 to 9 seconds.
        assertTrue(total, total.matches("00:0[1-9]"));

        rows.getChildAt(0).findViewById(R.id.iv_audio_play_pause).performClick();
        idle();
        ImageView playPause = rows.getChildAt(0).findViewById(R.id.iv_audio_play_pause);
        // Drawables are matched by the resource they were created from: this icon shows while the
        // clip plays, and the one checked after the pause is a different icon.
        assertEquals(R.mipmap.aa_sy_ic18, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // The playing player is private, so `player` reads the `audioPlayer` field by reflection.
        MediaPlayer player = player(editor);
        assertTrue(player.isPlaying());

        rows.getChildAt(0).findViewById(R.id.iv_audio_mute).performClick();
        ImageView mute = rows.getChildAt(0).findViewById(R.id.iv_audio_mute);
        assertEquals(R.mipmap.aa_sy_ic17, shadowOf(mute.getDrawable()).getCreatedFromResId());
        // Muting sets the player's volume to zero, checked on the left channel.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        SeekBar seek = rows.getChildAt(0).findViewById(R.id.seek_audio_progress);
        // One right-arrow key press on the seek bar is expected to move playback to second 1 and
        // update the label to "00:01/" plus the total.
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle();
        assertEquals(1, player.getCurrentPosition() / 1000);
        assertEquals("00:01/" + total, text(rows, R.id.tv_audio_time));

        rows.getChildAt(0).findViewById(R.id.iv_audio_play_pause).performClick();
        idle();
        assertFalse(player.isPlaying());
        playPause = rows.getChildAt(0).findViewById(R.id.iv_audio_play_pause);
        assertEquals(R.mipmap.aa_sy_ic15, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        click(editor, R.id.iv_save);
        MemoEntity saved = waitForSavedMemo(editor);
        // The memo stores the clip as [AUDIO:path|seconds], with a file named AUDIO_ followed by 8
        // digits, an underscore, 6 digits and ".m4a"; `total.substring(4)` turns "00:03" into "3",
        // the bare seconds.
        assertTrue(saved.getContent(), plain(saved.getContent()).matches("\\[AUDIO:.*/AUDIO_\\d{8}_\\d{6}\\.m4a\\|" + total.substring(4) + "\\]"));
        LinearLayout reopenedRows = open(saved).findViewById(R.id.ll_audio_clip_list);
        // A reopened clip starts at 00:00 but keeps the saved length.
        assertEquals("00:00/" + total, text(reopenedRows, R.id.tv_audio_time));
    }

    @Test
    public void skinChosenInThePopupIsAppliedAndKeptAfterReopening() {
        NoteEditActivity editor = open(newNote());
        click(editor, R.id.iv_tool_skin_bg);
        BasePopupView popup = topPopup(editor);
        RecyclerView tiles = popup.findViewById(R.id.rec_skin_bg);
        // Nine tiles are offered; the one at position 3 is picked, and it maps to the third
        // background image and is stored as the string "3".
        assertEquals(9, tiles.getAdapter().getItemCount());
        tiles.findViewHolderForAdapterPosition(3).itemView.performClick();
        popup.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("背景已更换", ShadowToast.getTextOfLatestToast());
        View root = editor.findViewById(R.id.cl_root);
        assertEquals(R.mipmap.aa_bg_ic3, shadowOf(root.getBackground()).getCreatedFromResId());

        // A one-letter title keeps the note from being discarded as empty, so the skin can be
        // saved.
        type(editor.findViewById(R.id.et_title), "T");
        click(editor, R.id.iv_save);
        NoteEntity saved = waitForSavedNote(editor);
        assertEquals("3", saved.getSkinBg());
        View reopenedRoot = open(saved).findViewById(R.id.cl_root);
        assertEquals(R.mipmap.aa_bg_ic3, shadowOf(reopenedRoot.getBackground()).getCreatedFromResId());
    }

    @Test
    public void studyNoteIsSavedReopenedAndEditedInTheSameRow() {
        NoteEditActivity editor = open(newNote());
        type(editor.findViewById(R.id.et_title), "T");
        type(editor.findViewById(R.id.et_content), "hello");
        click(editor, R.id.iv_save);
        NoteEntity saved = waitForSavedNote(editor);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The category name comes from the entity the editor was opened with.
        assertEquals("语文", saved.getCategoryName());
        assertEquals("T", plain(saved.getTitle()));
        assertEquals("hello", plain(saved.getContent()));

        NoteEditActivity reopened = open(saved);
        EditText title = reopened.findViewById(R.id.et_title);
        assertEquals("T", title.getText().toString().trim());
        assertEquals("hello", ((EditText) reopened.findViewById(R.id.et_content)).getText().toString().trim());
        // Inserting "2" after the first character turns "T" into "T2"; the second save must update
        // the same row, so the table still holds one note with the first id.
        title.getText().insert(1, "2");
        click(reopened, R.id.iv_save);
        NoteEntity edited = waitForSavedNote(reopened);
        assertEquals(1, db().getNoteDao().countAll());
        assertEquals(saved.getId(), edited.getId());
        assertEquals("T2", plain(edited.getTitle()));
    }

    @Test
    public void memoIsSavedAndReopenedWithTitleAndContent() {
        NoteEditActivity editor = open(newMemo());
        type(editor.findViewById(R.id.et_title), "M");
        type(editor.findViewById(R.id.et_content), "buy");
        click(editor, R.id.iv_save);
        MemoEntity saved = waitForSavedMemo(editor);
        assertEquals("M", plain(saved.getTitle()));
        NoteEditActivity reopened = open(saved);
        assertEquals("buy", ((EditText) reopened.findViewById(R.id.et_content)).getText().toString().trim());
    }

    @Test
    public void emptyNoteIsDiscardedWithItsToast() {
        NoteEditActivity editor = open(newNote());
        // A title of only spaces counts as empty: the save shows the discard toast, finishes the
        // editor and writes no row.
        type(editor.findViewById(R.id.et_title), "  ");
        click(editor, R.id.iv_save);
        assertEquals("内容为空，已丢弃", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertEquals(0, db().getNoteDao().countAll());
    }

    // ---- the editor as the list screens open it ----

    private static NoteEntity newNote() {
        // A new study note with no id, category id 2 and its category name, as a category's list
        // passes it.
        NoteEntity note = new NoteEntity();
        note.setCategoryId(2L);
        note.setCategoryName("语文");
        return note;
    }

    private static MemoEntity newMemo() {
        // A new memo with no category and the 全部 name, as the all-items list passes it.
        MemoEntity memo = new MemoEntity();
        memo.setCategoryId(null);
        memo.setCategoryName("全部");
        return memo;
    }

    private NoteEditActivity open(Object entity) {
        // A plain activity stands in for the calling list; the shadow only records the intent that
        // `start` or `startMemo` fires, and the editor is then built from that intent so it reads
        // the same extras a real launch sends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (entity instanceof MemoEntity) {
            NoteEditActivity.startMemo(host, (MemoEntity) entity);
        } else {
            NoteEditActivity.start(host, (NoteEntity) entity);
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        NoteEditActivity editor = Robolectric.buildActivity(NoteEditActivity.class, intent).setup().get();
        // Lets work the editor posted during setup run before the test touches it.
        idle();
        return editor;
    }

    private NoteEntity waitForSavedNote(Activity editor) {
        // The editor finishes only after its save completes, so finishing marks the row as
        // written; each test saves a single note, or saves the same row again, so the first row is
        // the one just saved.
        waitFor(editor::isFinishing);
        List<NoteEntity> all = db().getNoteDao().getAll();
        return all.get(0);
    }

    private MemoEntity waitForSavedMemo(Activity editor) {
        waitFor(editor::isFinishing);
        // Same wait for memos, reading the memo table.
        return db().getMemoDao().getAll().get(0);
    }

    private static void type(EditText field, String s) {
        field.requestFocus();
        for (char c : s.toCharArray()) {
            // Inserts at the cursor, or at the end when there is no selection, one character per
            // insert, so each character reaches the editor's text watchers as a separate edit.
            int at = field.getSelectionStart() < 0 ? field.length() : field.getSelectionStart();
            field.getText().insert(at, String.valueOf(c));
        }
    }

    /** An ACTION_UP on the character at offset, as a finger lifting there. */
    private static void tapOffset(EditText field, int offset) {
        // Runs the looper first so the field has a layout to measure offsets on.
        idle();
        Layout layout = field.getLayout();
        int line = layout.getLineForOffset(offset);
        // The x is 2 px right of the character's leading edge plus the field's padding, so it
        // lands inside that character; the y is the middle of its line.
        float x = layout.getPrimaryHorizontal(offset) + field.getTotalPaddingLeft() + 2;
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + field.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        // Only the up event is sent; no down precedes it.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String plain(String html) {
        // Stored titles and contents are HTML with a paragraph wrapper and a trailing newline;
        // converting and trimming leaves just the text.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    private static MediaPlayer player(NoteEditActivity editor) throws Exception {
        Field field = NoteEditActivity.class.getDeclaredField("audioPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(editor);
    }

    private static void idle() {
        // Advances the main looper clock by 50 ms, so tasks posted with short delays also run,
        // unlike `Screens.idle`, which runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private DatabaseManager db() {
        // The same singleton the editor writes through, reset around every test.
        return DatabaseManager.getInstance(app);
    }
}
