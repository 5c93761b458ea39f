/*
 * Exercises SettingActivity against the test server: its version and page links, deregistering an
 * account, logging out, and what happens when the server no longer knows the session token.
 * logOffDialog taps the log-off row and waits for a dialog that has a right-hand button, since the
 * answer dialog appears only after the server replies. Results are checked both on the client,
 * through the stored token and login flag and the next started activity, and on the server,
 * through a fresh password login whose code tells whether the account still exists.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Dialog;
import android.view.View;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.mine.aboutus.AboutUsActivity;
import com.fentelor.cabinet.feature.mine.setting.SettingActivity;
import com.fentelor.cabinet.util.SPUtils;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static com.fentelor.cabinet.feature.mine.MineTabTest.started;
import static com.fentelor.cabinet.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends BackendTest {

    /**
     * Returns the code of a fresh password login; the tests expect 1 after the account is
     * deregistered and 0 while it still exists.
     */
    private int loginCode(String mobile) {
        return TestSupport.passwordLogin(server, mobile, "123456").get("code").getAsInt();
    }

    /** Taps the log-off row and waits for the server's answer in its dialog. */
    private static Dialog logOffDialog(SettingActivity setting) {
        setting.findViewById(R.id.tv_log_off).performClick();
        // Requiring tv_right keeps a dialog shown during the request from being taken for the
        // server's answer.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_right) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsShowTheAppPagesAndDeregisterTheAccount() {
        TestSupport.loginAs(server, "13800000003", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version row is a compound view, and its content text carries the version label.
        assertEquals("当前版本V1.0.0", text(setting.findViewById(R.id.tv_version_update), R.id.tv_both_ends_content));

        setting.findViewById(R.id.tv_about_us).performClick();
        AboutUsActivity about = TestSupport.next(setting, AboutUsActivity.class);
        assertEquals("当前版本V1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        // Each legal row opens H5Activity; the privacy row's extras must contain /intimity and the
        // agreement row's /agreement.
        for (int row : new int[]{R.id.tv_change_electric_agreement, R.id.tv_privacy_policy}) {
            idle();
            setting.findViewById(row).performClick();
            assertTrue(TestSupport.started(setting, H5Activity.class).getExtras().toString().contains(row == R.id.tv_privacy_policy ? "/intimity" : "/agreement"));
        }

        idle();
        Dialog confirm = logOffDialog(setting);
        // Confirming shows the success toast, returns to MainActivity and clears the token, and
        // afterwards the server answers a login with the same credentials with code 1.
        confirm.findViewById(R.id.tv_right).performClick();
        waitForToast("注销成功");
        assertEquals(".feature.home.main.MainActivity", started(setting));
        assertTrue(SPUtils.getToken().isEmpty());
        assertEquals(1, loginCode("13800000003"));
    }

    @Test
    public void aSessionEndedOnTheServerOpensTheLoginScreenOnceAfterTheScreenWasLeftAndResumed() {
        TestSupport.loginAs(server, "13800000001", "123456");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // The screen is paused and resumed twice before the server's token map is emptied by
        // reflection, so the next request fails as a session ended elsewhere. The second
        // started(setting) must be null, meaning only one login screen opens.
        controller.pause().resume().pause().resume();
        ReflectionHelpers.<Map<String, String>>getField(server, "tokens").clear();
        SettingActivity setting = controller.get();
        setting.findViewById(R.id.tv_log_off).performClick();
        waitForToast("账号在其他设备登录,请重新登录");
        idle();
        assertEquals(".feature.user.login.LoginActivity", started(setting));
        assertNull(started(setting));
    }

    @Test
    public void aRiderHoldingABatteryCannotDeregisterButCanLogOut() {
        TestSupport.loginAs(server, "13800000001", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog refusal = logOffDialog(setting);
        // For a rider holding a battery, the answer is a refusal whose confirm button is hidden,
        // leaving tv_left as the only way out.
        assertEquals("您还有未归还的电池，请先归还电池后再注销", text(refusal.getWindow().getDecorView(), R.id.tv_content));
        assertEquals(View.GONE, refusal.findViewById(R.id.tv_right).getVisibility());
        refusal.findViewById(R.id.tv_left).performClick();

        idle();
        // Logging out clears the login flag and token locally and returns to MainActivity, but the
        // account stays, so a fresh login still gets code 0.
        setting.findViewById(R.id.bt_log_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertFalse(SPUtils.getIsLogin());
        assertTrue(SPUtils.getToken().isEmpty());
        assertEquals(".feature.home.main.MainActivity", started(setting));
        assertEquals(0, loginCode("13800000001"));
    }
}
