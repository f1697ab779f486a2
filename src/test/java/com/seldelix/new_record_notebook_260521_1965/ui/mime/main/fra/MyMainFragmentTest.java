/*
 * Starts MainActivity, switches to the Mine tab, and checks the splash switch, the ICP text and
 * the rows that open the about, feedback, privacy, agreement and personal-information screens. The
 * personal-information list is then driven once per type into the detail screen. The sharing
 * list's rows are read after a forced layout. Each test sets notebook.key.host to a local address
 * before any activity starts and clears it afterwards. Started screens are taken from the shadow's
 * started-activity queue and, where their content matters, built from that same intent.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.SplashAdManager;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.fengqi.alxc.R;
import com.seldelix.new_record_notebook_260521_1965.common.App;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist.PersonalInformationDetailActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_record_notebook_260521_1965.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the Mine tab, its switch and rows, and the personal-information screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Before
    public void keyServerOffline() {
        // Set before MainActivity is built so its key fetch targets this local address;
        // clearSetting removes it after each test.
        System.setProperty("notebook.key.host", "http://127.0.0.1:9");
    }

    @After
    public void clearSetting() {
        System.clearProperty("notebook.key.host");
    }

    /**
     * Builds a new MainActivity and clicks the rb_my button. Idling the main looper lets the tab
     * switch and any posted work finish before the caller looks up views.
     */
    private static MainActivity startMainOnMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Clicks a view and returns the intent it started, or null if none. The intent is removed from
     * the queue, so the next call sees only its own.
     */
    private static Intent click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Forcing exact 1080
     * by 8000 pixel specs gives room for the rows read by getChildAt below.
     */
    private static RecyclerView laidOut(android.app.Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 8000);
        return recycler;
    }

    @Test
    public void theSplashSwitchPersistsAcrossStarts() {
        MainActivity main = startMainOnMine();
        CompoundButton splash = main.findViewById(R.id.st_gxh);
        // The switch starts checked when nothing has been saved yet.
        assertTrue(splash.isChecked());
        assertEquals(App.ICP_NUMBER, ((TextView) main.findViewById(R.id.tx_icp)).getText().toString());

        // Turning the switch off is stored through SplashAdManager, which now reports splash as
        // disabled.
        splash.performClick();
        assertFalse(SplashAdManager.getInstance().isEnabled(main));

        // A second MainActivity in the same test reads the stored setting back, so its switch
        // starts unchecked.
        MainActivity again = startMainOnMine();
        assertFalse(((CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void theRowsOpenTheirPages() {
        MainActivity main = startMainOnMine();
        // The privacy-settings row is hidden on this tab.
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        assertEquals(AboutActivity.class.getName(), click(main, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(main, R.id.ll_mine_message).getComponent().getClassName());

        // Privacy and terms open the same activity class; only the intent each click starts
        // decides which title the screen shows.
        UserPrivacyOrAgreementActivity privacy = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                click(main, R.id.ll_mine_yinsi)).setup().get();
        assertEquals(main.getString(R.string.privacy_title), ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        UserPrivacyOrAgreementActivity terms = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class,
                click(main, R.id.ll_mine_tiaokuan)).setup().get();
        assertEquals(main.getString(R.string.agreement_title), ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());

        assertEquals(PersonalInformationListActivity.class.getName(), click(main, R.id.ll_personal_information_list).getComponent().getClassName());
        assertEquals(PersonalInformationListShareActivity.class.getName(), click(main, R.id.ll_personal_information_list_share).getComponent().getClassName());
    }

    @Test
    public void thePersonalInformationListOpensTheDetailPerType() {
        MainActivity main = startMainOnMine();
        PersonalInformationListActivity list = Robolectric.buildActivity(PersonalInformationListActivity.class,
                click(main, R.id.ll_personal_information_list)).setup().get();
        // Rows and type names are paired by index; each click should send its type in the type
        // extra.
        int[] rows = {R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_work, R.id.ll_user_device};
        String[] types = {"USER_BASE", "USER_ID", "USER_WORK", "USER_DEVICE"};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(PersonalInformationDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(types[i], detail.getStringExtra("type"));

            PersonalInformationDetailActivity screen = Robolectric.buildActivity(PersonalInformationDetailActivity.class, detail).setup().get();
            // USER_ID shows the placeholder and an empty list; each other type hides the
            // placeholder and lists one item.
            boolean idType = "USER_ID".equals(types[i]);
            assertEquals(idType ? View.VISIBLE : View.GONE, screen.findViewById(R.id.tv_placeholder).getVisibility());
            assertEquals(idType ? 0 : 1, laidOut(screen).getAdapter().getItemCount());
        }

        // The title's back button finishes the list screen.
        list.findViewById(R.id.iv_title_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void theDetailWithoutATypeCloses() {
        // Built with no type extra, the detail screen finishes itself during setup.
        PersonalInformationDetailActivity screen = Robolectric.buildActivity(PersonalInformationDetailActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSharingListShowsItsRows() {
        MainActivity main = startMainOnMine();
        PersonalInformationListShareActivity share = Robolectric.buildActivity(PersonalInformationListShareActivity.class,
                click(main, R.id.ll_personal_information_list_share)).setup().get();
        assertEquals("与第三方共享信息清单", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        // Five items: position 0 is a header whose cells hold column titles, and positions 1 to 4
        // each hold a link in tv_p_06, checked in order.
        RecyclerView recycler = laidOut(share);
        assertEquals(5, recycler.getAdapter().getItemCount());
        assertEquals("第三方公司名称", text(recycler.getChildAt(0), R.id.tv_p_01));
        assertEquals("第三方隐私链接", text(recycler.getChildAt(0), R.id.tv_p_06));
        String[] links = {"https://www.umeng.com/page/policy", "https://www.volcengine.com/docs/6285/69647",
                "https://u.kuaishou.com/home/help/detail/1337/1425", "https://www.volcengine.com/docs/6285/69647"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(links[i], text(recycler.getChildAt(i + 1), R.id.tv_p_06));
        }
    }
}
