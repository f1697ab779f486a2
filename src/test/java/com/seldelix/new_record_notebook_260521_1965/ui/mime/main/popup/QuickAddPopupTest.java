package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.MemoCategoryActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.act.StudyCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home quick-add popup: each tile opens its category screen and closes the popup. */
@RunWith(RobolectricTestRunner.class)
public class QuickAddPopupTest {

    private final int[] todo = {0};

    /** Shows the popup over a fresh activity with the home tab's listener, taps a tile, returns what started. */
    private Intent tap(int tileId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        QuickAddPopup popup = new QuickAddPopup(home, new QuickAddPopup.QuickAddListener() {
            @Override
            public void onMemoClick() {
                MemoCategoryActivity.start(home);
            }

            @Override
            public void onStudyClick() {
                StudyCategoryActivity.start(home);
            }

            @Override
            public void onTodoClick() {
                todo[0]++;
            }
        });
        new XPopup.Builder(home).asCustom(popup).show();
        // The blur is set up after the popup is laid out, then refreshed.
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(tileId).performClick();
        assertNull(home.findViewById(R.id.cl_memo));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsCategoryScreen() {
        assertEquals(MemoCategoryActivity.class.getName(), tap(R.id.cl_memo).getComponent().getClassName());
        assertEquals(StudyCategoryActivity.class.getName(), tap(R.id.cl_study).getComponent().getClassName());
        assertNull(tap(R.id.cl_todo));
        assertEquals(1, todo[0]);
    }
}
