package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act;

import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.resetDb;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.TodoScreensTest.row;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.TodoScreensTest.rowText;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.topPopup;
import static com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.dao.DatabaseManager;
import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Job 14: the mood diary list and its editor, as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class MoodDiaryScreensTest {

    @Before
    public void setUp() throws Exception {
        // Resetting at both ends keeps diary rows from leaking into other test classes.
        resetDb();
    }

    @After
    public void tearDown() throws Exception {
        resetDb();
    }

    @Test
    public void anEntryIsWrittenWithDateTextAndOneImageAndRefusedWithoutADate() throws Exception {
        ActivityController<MoodDiaryActivity> listController = Robolectric.buildActivity(MoodDiaryActivity.class).setup();
        MoodDiaryActivity list = listController.get();
        RecyclerView rec = list.findViewById(R.id.rec_diary);
        // The list starts empty, so its empty view is shown before any entry is added.
        waitFor(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.iv_add_diary).performClick();
        Activity edit = Robolectric.buildActivity(MoodDiaryEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.tv_save_diary).performClick();
        // The date is checked before the content, so an empty save first asks for a date.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.cl_date_picker).performClick();
        // Confirming the picker without moving it selects today.
        topPopup(edit).findViewById(R.id.iv_confirm).performClick();
        // Built with the same yyyy/MM/dd pattern and default locale the screen shows and stores,
        // for example 2024/03/05.
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) edit.findViewById(R.id.tv_date_value)).getText().toString());
        edit.findViewById(R.id.tv_save_diary).performClick();
        // A date alone is not enough: the entry also needs text or an image.
        assertEquals("请先输入内容或上传图片", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_content)).setText("今天很开心\n去公园");
        // The image comes back from the picker as SelectImageActivity returns it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage permissions already granted, choosing the gallery starts the picker instead
        // of asking for permission.
        edit.findViewById(R.id.cl_upload_image).performClick();
        topPopup(edit).findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(SelectImageActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker is asked for at most one image.
        assertEquals(1, request.intent.getIntExtra("max_select_count", 0));
        // No file is written at this path; the editor only keeps the path string from the result.
        String path = new File(edit.getFilesDir(), "photo.jpg").getAbsolutePath();
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("pathList", new ArrayList<>(Collections.singletonList(path))));
        // A returned image shows the preview and hides the upload label.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_upload_preview).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.tv_upload_text).getVisibility());

        edit.findViewById(R.id.tv_save_diary).performClick();
        // Saving finishes the editor once the row is written, so the test waits for that before
        // reading the table.
        waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<MoodDiaryEntity> stored = db().getMoodDiaryDao().getAll();
        assertEquals(1, stored.size());
        assertEquals(today, stored.get(0).getCreatedAt());
        assertEquals("今天很开心\n去公园", stored.get(0).getContent());
        // The title is the content with its line break turned into a space, so "今天很开心\n去公园"
        // becomes "今天很开心 去公园".
        assertEquals("今天很开心 去公园", stored.get(0).getTitle());
        assertEquals(path, stored.get(0).getPicurl());

        // Back on the list: an image row with its date.
        listController.pause().resume();
        waitFor(() -> rec.getAdapter().getItemCount() == 1);
        // A row with an image shows its cover and uses the image variant of the time and content
        // views.
        assertEquals(View.VISIBLE, row(rec, 0).findViewById(R.id.iv_mood_cover).getVisibility());
        assertEquals(today, rowText(rec, 0, R.id.tv_mood_time_image));
        assertEquals("今天很开心 去公园", rowText(rec, 0, R.id.tv_mood_content_image));
    }

    @Test
    public void anEntryIsEditedInPlaceAndDeletedOnlyAfterTheConfirm() {
        MoodDiaryEntity entity = new MoodDiaryEntity();
        entity.setCreatedAt("2024/03/05");
        entity.setContent("旧的");
        entity.setTitle("旧的");
        db().getMoodDiaryDao().save(entity);
        // Kept to check that the edit below updates this row instead of adding one.
        long id = db().getMoodDiaryDao().getAll().get(0).getId();

        ActivityController<MoodDiaryActivity> listController = Robolectric.buildActivity(MoodDiaryActivity.class).setup();
        MoodDiaryActivity list = listController.get();
        RecyclerView rec = list.findViewById(R.id.rec_diary);
        waitFor(() -> rec.getAdapter().getItemCount() == 1);
        // An entry without an image hides the cover.
        assertEquals(View.GONE, row(rec, 0).findViewById(R.id.iv_mood_cover).getVisibility());
        row(rec, 0).performClick();
        // A row click hands the editor the stored entry, so its date and text are filled in.
        Activity edit = Robolectric.buildActivity(MoodDiaryEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView date = edit.findViewById(R.id.tv_date_value);
        assertEquals("2024/03/05", date.getText().toString());
        assertEquals("旧的", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        // The date picker opens on the entry's date, so confirming keeps it.
        edit.findViewById(R.id.cl_date_picker).performClick();
        topPopup(edit).findViewById(R.id.iv_confirm).performClick();
        assertEquals("2024/03/05", date.getText().toString());

        ((EditText) edit.findViewById(R.id.et_content)).setText("新的");
        edit.findViewById(R.id.tv_save_diary).performClick();
        waitFor(edit::isFinishing);
        List<MoodDiaryEntity> stored = db().getMoodDiaryDao().getAll();
        assertEquals(1, stored.size());
        // Same id and one row, so the save replaced the entry and kept its date.
        assertEquals(id, (long) stored.get(0).getId());
        assertEquals("新的", stored.get(0).getContent());
        assertEquals("2024/03/05", stored.get(0).getCreatedAt());

        listController.pause().resume();
        // A text-only row uses tv_mood_content_text; the wait lasts until the reload shows the new
        // text.
        waitFor(() -> "新的".equals(rowText(rec, 0, R.id.tv_mood_content_text)));
        row(rec, 0).findViewById(R.id.iv_more).performClick();
        // Cancelling the delete popup leaves the row stored.
        findText(topPopup(list), "取消").performClick();
        assertEquals(1, db().getMoodDiaryDao().getAll().size());
        row(rec, 0).findViewById(R.id.iv_more).performClick();
        findText(topPopup(list), "确定").performClick();
        // Confirming deletes the entry; the list empties and shows its empty view again.
        waitFor(() -> rec.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(db().getMoodDiaryDao().getAll().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aMultiLineEntryIsReopenedAndSavedAsItWasWritten() {
        // Includes markup-like characters, a blank line and leading spaces, which must come back
        // unchanged after a load and a save.
        String text = "a < b & c\n\n  second line";
        MoodDiaryEntity entity = new MoodDiaryEntity();
        entity.setCreatedAt("2024/03/05");
        entity.setContent(text);
        db().getMoodDiaryDao().save(entity);

        // Opens the editor directly with the stored entry under "mood_entity", as the list does.
        Activity edit = Robolectric.buildActivity(MoodDiaryEditActivity.class,
                new Intent().putExtra("mood_entity", db().getMoodDiaryDao().getAll().get(0))).setup().get();
        assertEquals(text, ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        edit.findViewById(R.id.tv_save_diary).performClick();
        waitFor(edit::isFinishing);
        assertEquals(text, db().getMoodDiaryDao().getAll().get(0).getContent());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; it returns
     * null if none does. Popup buttons are found by label because no id is used for them here.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static DatabaseManager db() {
        // The same DatabaseManager instance the screens use, so the tests read what the screens
        // wrote.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }
}
