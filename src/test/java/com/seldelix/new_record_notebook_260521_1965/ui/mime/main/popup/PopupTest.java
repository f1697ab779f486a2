/*
 * Shows three popups through XPopup over a bare Activity, using the plain Application instead of
 * the app's own class, and checks their views and callbacks. The photo-type popup calls the
 * gallery listener and removes itself. The confirm popup calls back only from its confirm button.
 * The date popup hands back the date preset on it. findText searches the decor view tree for a
 * TextView with an exact text, because the confirm popup's views are found by label rather than
 * id.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fengqi.alxc.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The app's popups shown through XPopup over an activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupTest {

    @Test
    public void photoTypePopupShowsOverTheActivityAndATapCallsBackAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener count calls, since captured locals must
        // be effectively final.
        int[] gallery = {0};
        SelectPhotoTypePopup popup = new SelectPhotoTypePopup(activity, new SelectPhotoTypePopup.PhotoTypeListener() {
            @Override
            public void onCameraClick() {
            }

            @Override
            public void onGalleryClick() {
                gallery[0]++;
            }
        });
        new XPopup.Builder(activity).asCustom(popup).show();

        View tvGallery = activity.findViewById(R.id.tv_gallery);
        assertNotNull(activity.findViewById(R.id.tv_camera));
        tvGallery.performClick();
        assertEquals(1, gallery[0]);
        // A null lookup right after the click shows the popup was dismissed and its views removed.
        assertNull(activity.findViewById(R.id.tv_gallery));
    }

    @Test
    public void confirmPopupShowsItsTextsAndCallsBackOnConfirmOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        // The confirm popup's views are searched for by text from the window's decor view.
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();

        new XPopup.Builder(activity).asConfirm("提示", "是否删除此条数据？", () -> confirmed[0]++).show();
        assertNotNull(findText(root, "提示"));
        assertNotNull(findText(root, "是否删除此条数据？"));
        // Cancel closes the popup without calling back, and the missing confirm label shows it is
        // gone.
        findText(root, "取消").performClick();
        assertEquals(0, confirmed[0]);
        assertNull(findText(root, "确定"));

        new XPopup.Builder(activity).asConfirm("提示", "是否删除此条数据？", () -> confirmed[0]++).show();
        findText(root, "确定").performClick();
        assertEquals(1, confirmed[0]);
        assertNull(findText(root, "确定"));
    }

    @Test
    public void datePopupStartsAtThePresetDateAndReturnsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The preset is three years before the current year, month 2, day 14; confirming should
        // pass back exactly these three values.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 3;
        int[] picked = new int[3];
        new XPopup.Builder(activity).asCustom(new SelectDatePopup(activity, SelectDatePopup.MODE_YMD, (y, m, d) -> {
            picked[0] = y;
            picked[1] = m;
            picked[2] = d;
        }).setSelectedYmd(year, 2, 14)).show();
        activity.findViewById(R.id.iv_confirm).performClick();
        assertArrayEquals(new int[]{year, 2, 14}, picked);
    }

    private static View findText(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the string exactly,
        // or null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
