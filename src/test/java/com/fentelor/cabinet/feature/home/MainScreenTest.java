/*
 * Robolectric tests of the main screen. They cover tab switching and its login gate, and the home
 * status bar that sends a user on to login, real-name, merchant binding or deposit. They also
 * cover the popup ad and banner, the battery panel, and scanning a promotion link from home. The
 * static helpers `home` and `onHome` are shared with HomeMapTest for reaching the home fragment's
 * views. Tests change account state through the backend `server` directly, then resume or restart
 * the screen and wait for the home texts to follow.
 */
package com.fentelor.cabinet.feature.home;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.home.fragment.HomeFragment;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryActivity;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupWindow;

import static com.fentelor.cabinet.TestSupport.grant;
import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.scan;
import static com.fentelor.cabinet.TestSupport.started;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: tabs, the user's status bar, ads, the battery panel and scanning from home. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends BackendTest {

    static HomeFragment home(Activity main) {
        // Treats the fragment manager's first fragment as the home page; adding another fragment
        // ahead of it would break every lookup here.
        return (HomeFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().get(0);
    }

    /** A view of the home page (the Mine page holds views under the same ids). */
    static <T extends View> T onHome(Activity main, int id) {
        return home(main).getView().findViewById(id);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mineTabNeedsALoginAndActionStartSelectsATab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.no_scroll_view_pager);
        // Logged out, the Mine tab is refused with a toast and the pager stays on page 0.
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        TestSupport.loginAs(server, "13800000001", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        // After login the same tab moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        // actionStart only records an intent on the shadow. Handing it to the running screen
        // through newIntent selects tab 0.
        MainActivity.actionStart(main, 0);
        controller.newIntent(shadowOf(main).getNextStartedActivity()); // singleTask: the running screen gets it
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        MainActivity main = start();
        idle();
        View bar = onHome(main, R.id.main_state_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("请登录注册", text(onHome(main, R.id.tv_status_describe)));
        assertNull("browsing logged out is allowed", shadowOf(main).peekNextStartedActivity());
        // For a logged-out user the status bar opens the login screen.
        bar.performClick();
        started(main, LoginActivity.class);
    }

    /** Uploads a photo and certifies with it, as the real-name screen does. */
    private void certify(String token) throws Exception {
        // Uploads a two-byte image, then posts the returned URL to passport validation under the
        // user's token.
        String url = TestSupport.upload(server, token, "passport.png", new byte[]{1, 2});
        TestSupport.call(server, "POST", "ccbase/user/validate/passport", "{\"imageUrl\":\"" + url + "\"}", token);
    }

    @Test
    public void theStatusBarLeadsANewUserThroughRealNameMerchantAndDeposit() throws Exception {
        // This user starts without real-name, so the bar first asks for it.
        TestSupport.loginAs(server, "13800000003", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> "请完成实名认证".equals(text(onHome(main, R.id.tv_status_describe))));
        onHome(main, R.id.main_state_layout).performClick();
        started(main, NameAuthActivity.class);

        certify(SPUtils.getToken());
        // A pause and resume is what makes the bar show the user's new state here.
        controller.pause().resume();
        waitFor(() -> "请扫码绑定商户".equals(text(onHome(main, R.id.tv_status_describe))));
        grant(Manifest.permission.CAMERA);
        onHome(main, R.id.main_state_layout).performClick();
        // Scanning the cabinet link opens the cabinet screen, which then asks for a battery
        // deposit.
        scan(main, "https://cabinet.example/swap/SN0001");
        ScanCabinetActivity cabinet = next(main, ScanCabinetActivity.class);
        waitFor(() -> "请先缴纳电池押金".equals(text(cabinet.findViewById(R.id.tv_enable_prompt))));

        controller.pause().resume();
        waitFor(() -> "请先支付押金".equals(text(onHome(main, R.id.tv_status_describe))));
        // Operator id 1 is stored after the cabinet scan.
        assertEquals(Long.valueOf(1), SPUtils.getOperatorId());
        onHome(main, R.id.main_state_layout).performClick();
        started(main, DepositActivity.class);
    }

    @Test
    public void homeShowsThePopupAdAndTheBanner() {
        TestSupport.loginAs(server, "13800000001", "123456");
        MainActivity main = start();
        ViewPager banner = onHome(main, R.id.banner_view_pager);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        // The home banner has two pages, while the popup ad's banner has one.
        assertEquals(2, banner.getAdapter().getCount());
        BasePopupWindow popup = ReflectionHelpers.getField(home(main), "activePopup");
        assertTrue(popup.isShowing());
        ViewPager popupBanner = popup.getContentView().findViewById(R.id.banner_view_pager);
        assertEquals(1, popupBanner.getAdapter().getCount());

        // Clicking the first banner page opens a web screen whose extras carry that banner's link.
        banner.getChildAt(0).performClick();
        assertTrue(started(main, H5Activity.class).getExtras().toString().contains("https://www.example.com/ad/banner-1"));
    }

    @Test
    public void theBatteryPanelShowsChargeAndPackageAndLeadsOn() {
        TestSupport.loginAs(server, "13800000001", "123456");
        MainActivity main = start();
        // Waiting on the package text lets the battery info load before the charge percentage is
        // checked.
        waitFor(() -> "换电套餐剩余12次".equals(text(onHome(main, R.id.tv_surplus_day))));
        assertEquals("18%", text(onHome(main, R.id.tv_battery_percent)));
        onHome(main, R.id.layout_battery_info_mini).performClick();
        started(main, MyBatteryActivity.class);
        onHome(main, R.id.tv_battery_renew).performClick();
        started(main, PackageCheckActivity.class);
    }

    @Test
    public void scanningAPromotionCodeBindsThePromoterOnce() throws Exception {
        TestSupport.loginAs(server, "13800000003", "123456");
        // A second login follows certification, before the staff member's promotion link is
        // fetched.
        certify(SPUtils.getToken());
        TestSupport.loginAs(server, "13800000003", "123456");
        // The staff token comes from a password login answer and is used only to fetch the
        // promotion link.
        String staff = TestSupport.passwordLogin(server, "13800000002", "123456")
                .getAsJsonObject("data").get("jwtToken").getAsString();
        String link = TestSupport.call(server, "GET", "ccbase/user/getPromotionUrl", null, staff).get("data").getAsString();
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        MainActivity main = start();

        main.findViewById(R.id.iv_home_scan).performClick();
        scan(main, link);
        waitForToast("成功绑定推广人");
        JsonObject user = TestSupport.call(server, "GET", "ccbase/user/getNowUser?appId=2&needRole=true", null, SPUtils.getToken());
        // After the first scan the user's promoterId is 2.
        assertEquals(2, user.getAsJsonObject("data").get("promoterId").getAsInt());

        // Runs queued work from the previous scan before scanning again.
        idle();
        main.findViewById(R.id.iv_home_scan).performClick();
        scan(main, link);
        waitForToast("您已绑定推广人");
        idle();
        main.findViewById(R.id.iv_home_scan).performClick();
        // A link with only a timestamp is refused with its own message.
        scan(main, "https://cabinet.example/invite?timestamp=1700000000");
        waitForToast("未识别出推官人，请重试");
    }
}
