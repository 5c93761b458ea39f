/*
 * Tests of the Mine tab inside MainActivity for users with different roles and states. The tab is
 * opened through its radio button and its fragment is found by type. Its service grid is read as
 * row titles, and each tapped row is checked against the short class name of the activity it
 * started. mineTab and started are package-visible statics so other tests can reuse them. Location
 * permissions are granted first so the main screen does not stop at a permission request.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.fragment.MineFragment;
import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoActivity;
import com.fentelor.cabinet.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends BackendTest {

    @Before
    public void setUp() {
        TestSupport.grant("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** The main screen on the Mine tab, once the user info and the grid have come. */
    static View mineTab(MainActivity main) {
        // Selecting the tab brings up MineFragment; get() throws if no such fragment exists, which
        // fails the test.
        main.findViewById(R.id.rb_mine).performClick();
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        // A grid with at least one row means the server's answers have been bound.
        waitFor(() -> ((RecyclerView) mine.findViewById(R.id.recycler_view)).getChildCount() > 0);
        return mine;
    }

    /**
     * Pops the next started intent, so each call consumes one, and returns its class name relative
     * to the app package, for example ".feature.mine.setting.SettingActivity". It returns null
     * when nothing was started.
     */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * Titles of the grid rows in their child order; only rows currently laid out as children are
     * counted.
     */
    private static List<String> services(View mine) {
        RecyclerView grid = mine.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(text(grid.getChildAt(i), R.id.tv_function));
        }
        return titles;
    }

    /** Taps a grid item and answers which screen it started. */
    private static String open(MainActivity main, View mine, String title) {
        RecyclerView grid = mine.findViewById(R.id.recycler_view);
        // An unknown title gives indexOf -1, so getChildAt returns null and the click throws.
        grid.getChildAt(services(mine).indexOf(title)).performClick();
        // Lets the click's work run so that the started intent is recorded before it is read.
        idle();
        return started(main);
    }

    @Test
    public void theMineTabShowsTheRiderAndTheirPackageAndOpensEachService() {
        TestSupport.loginAs(server, "13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        waitFor(() -> text(mine, R.id.tv_package_name).equals("30次换电卡"));
        assertEquals("节能侠138****0001", text(mine, R.id.tv_phone));
        assertEquals("已缴纳", text(mine, R.id.tv_deposit_status));
        // The spaces around the count are part of the expected text.
        assertEquals("剩余  12  次", text(mine, R.id.tv_surplus_time));
        assertEquals(List.of("换电记录", "我的卡券", "我的电池", "领券中心", "邀请好友", "客服帮助", "设置"), services(mine));

        // Listed in the same order as the grid titles asserted above, so index i pairs a title
        // with the screen it must open.
        String[] screens = {".feature.home.change.record.ChangeRecordActivity", ".feature.mine.coupon.MyCouponActivity",
                ".feature.mine.battery.mine.MyBatteryActivity", ".feature.mine.coupon.CouponCentreActivity",
                ".feature.mine.invite.InviteFriendsActivity", ".feature.mine.cs.CustomerServiceActivity",
                ".feature.mine.setting.SettingActivity"};
        for (int i = 0; i < screens.length; i++) {
            // Each open consumes its own started intent, so the next iteration reads only its own
            // tap.
            assertEquals(screens[i], open(main, mine, services(mine).get(i)));
        }
        // The package card outside the grid opens the user's package screen.
        mine.findViewById(R.id.cl_package).performClick();
        assertEquals(".feature.mine.packages.my.MyPackageActivity", started(main));
    }

    @Test
    public void staffSeeTheirMenusAndAnUncertifiedUserIsSentToCertifyFirst() {
        TestSupport.loginAs(server, "13800000002", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        // A staff user's grid holds role menus, which are opened here by title and not by
        // position.
        assertEquals(".feature.mine.bind.InformationBindingActivity", open(main, mine, "信息绑定"));
        assertEquals(".feature.mine.maintain.EquipmentListActivity", open(main, mine, "设备运维"));
        assertEquals(".feature.mine.statistics.rebate.ChannelStatisticsActivity", open(main, mine, "返利统计"));

        // Logging in again replaces the stored token, and a fresh MainActivity then loads as the
        // new user.
        TestSupport.loginAs(server, "13800000003", "123456");
        MainActivity newcomer = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine3 = mineTab(newcomer);
        // A user without that role gets no rebate statistics row.
        assertFalse(services(mine3).contains("返利统计"));
        assertEquals("待缴纳", text(mine3, R.id.tv_deposit_status));
        assertEquals(View.VISIBLE, mine3.findViewById(R.id.tv_to_buy).getVisibility());
        // An uncertified user who taps invite friends is redirected to name certification, and the
        // reason is shown in a toast.
        assertEquals(".feature.mine.auth.NameAuthActivity", open(newcomer, mine3, "邀请好友"));
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMineTabLearnsTheOperatorTheUserBoundElsewhere() {
        TestSupport.loginAs(server, "13800000003", "123456");
        // The token is read before any screen runs, for the direct server call below.
        String token = SPUtils.getToken();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mineTab(controller.get());
        // 0 is the stored operator id before this user has bound any operator.
        assertEquals(0L, (long) SPUtils.getOperatorId());

        // Scanning a cabinet binds its operator (the scan screen's call).
        TestSupport.call(server, "POST", "ccbiz/business/scan", "{\"cabinetNo\":\"CB0001\"}", token);
        // Pausing and resuming the activity makes the Mine tab fetch again; the new operator id,
        // 1, is then stored.
        controller.pause().resume();
        waitFor(() -> SPUtils.getOperatorId() == 1L);
    }

    @Test
    public void theAvatarOpensPersonalInfoWhichLeadsToCertificationAndTheStores() {
        TestSupport.loginAs(server, "13800000003", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView head = mineTab(main).findViewById(R.id.iv_head);
        // A user without a photo sees the default head.
        assertNotNull(head.getDrawable());
        head.performClick();
        PersonalInfoActivity info = TestSupport.next(main, PersonalInfoActivity.class);

        // Each personal-info row is a compound view whose value sits in tv_both_ends_content.
        assertEquals("13800000003", text(info.findViewById(R.id.tv_phone), R.id.tv_both_ends_content));
        assertEquals("未认证", text(info.findViewById(R.id.tv_certification), R.id.tv_both_ends_content));
        assertEquals("未缴纳", text(info.findViewById(R.id.tv_deposit_pay), R.id.tv_both_ends_content));

        info.findViewById(R.id.tv_certification).performClick();
        // started consumes the certification intent, and idle settles the tap before the next row
        // is clicked.
        assertEquals(".feature.mine.auth.NameAuthActivity", started(info));
        idle();
        info.findViewById(R.id.tv_deposit_pay).performClick();
        // The deposit row opens a dialog instead of a screen, because the deposit is paid in a
        // store.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("电池押金需在线下门店进行缴纳", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        // The dialog's right-hand button leads to the stores screen.
        dialog.findViewById(R.id.tv_right).performClick();
        assertEquals(".feature.mine.store.SiteStoreActivity", started(info));
        // Nothing further was started, so the confirm opened exactly one screen.
        assertNull(started(info));
    }
}
