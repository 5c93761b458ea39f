/*
 * Runs login, registration, password setting and password reset end to end under Robolectric
 * against the test backend. Each test checks the toasts and the session saved in SPUtils, and
 * loginCode checks whether the server accepts the credentials afterwards. Screens hand over
 * through next and started. SMS codes are read from the server's record with lastSmsCode, so the
 * tests never depend on a fixed code.
 */
package com.fentelor.cabinet.feature.user;

import android.content.Intent;
import android.widget.EditText;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.feature.user.password.SettingPasswordActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOneActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreeActivity;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputActivity;
import com.fentelor.cabinet.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.started;
import static com.fentelor.cabinet.TestSupport.type;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends BackendTest {

    private LoginActivity passwordMode() {
        // The login screen opens in code mode, so password mode needs the switch click; idle lets
        // the switch finish before typing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_password_login).performClick();
        idle();
        return login;
    }

    private int loginCode(String mobile, String password) {
        // Logs in directly against the server; 0 means accepted and 1 refused, as the reset test
        // checks.
        return TestSupport.passwordLogin(server, mobile, password).get("code").getAsInt();
    }

    @Test
    public void passwordLoginSavesTheTokenAndOpensTheMainScreen() {
        LoginActivity login = passwordMode();
        type(login, R.id.et_phone, "13800000001");
        // The agreement box must be checked, along with a phone and password, before the login
        // button is enabled.
        login.findViewById(R.id.cb_charge_protocol).performClick();
        type(login, R.id.et_password, "123456");
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());

        login.findViewById(R.id.bt_login).performClick();
        waitForToast("登录成功");
        assertFalse(SPUtils.getToken().isEmpty());
        assertTrue(SPUtils.getIsLogin());
        started(login, MainActivity.class);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndAnEmptyPhone() {
        LoginActivity login = passwordMode();
        login.findViewById(R.id.bt_login).performClick();
        // An empty phone is refused at once with the phone hint as the toast.
        assertEquals(login.getString(R.string.hint_phone), ShadowToast.getTextOfLatestToast());

        // Drains the looper so the first refusal is done before the form is filled.
        idle();
        type(login, R.id.et_phone, "13800000001");
        login.findViewById(R.id.cb_charge_protocol).performClick();
        type(login, R.id.et_password, "654321");
        login.findViewById(R.id.bt_login).performClick();
        waitForToast("账号或密码错误");
        // A failed login leaves no token saved.
        assertTrue(SPUtils.getToken().isEmpty());
    }

    @Test
    public void codeLoginRegistersANewUserWhoThenSetsAPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900001234");
        login.findViewById(R.id.cb_charge_protocol).performClick();
        // In code mode, the login button requests an SMS code and opens code input.
        login.findViewById(R.id.bt_login).performClick();

        VcodeInputActivity vcode = next(login, VcodeInputActivity.class);
        waitForToast("验证码已发送！");
        // Resending is locked during a countdown, and 59s shows after the first tick.
        assertFalse(vcode.findViewById(R.id.bt_get_vcode_again).isEnabled());
        waitFor(() -> TestSupport.text(vcode, R.id.bt_get_vcode_again).contains("59s"));

        EditText code = vcode.findViewById(R.id.et_vcode);
        // Picks a code that differs from the one sent, so the error is certain whatever code the
        // server chose.
        code.setText("000000".equals(server.lastSmsCode("13900001234")) ? "111111" : "000000");
        waitForToast("验证码错误");
        // After an error the field is focusable again, so a new code can be typed.
        assertTrue("the field can be typed in again", code.isFocusable());

        // A full code is checked as soon as it is set; there is no submit button.
        code.setText(server.lastSmsCode("13900001234"));
        SettingPasswordActivity setting = next(vcode, SettingPasswordActivity.class);
        type(setting, R.id.et_password, "abc123");
        setting.findViewById(R.id.bt_confirm).performClick();
        waitForToast("密码设置成功");
        assertTrue(SPUtils.getIsLogin());
        // The new password works against the server.
        assertEquals(0, loginCode("13900001234", "abc123"));
    }

    @Test
    public void aNewUserMaySkipSettingAPassword() {
        // The phone extra names the account whose password would be set.
        SettingPasswordActivity setting = Robolectric.buildActivity(SettingPasswordActivity.class,
                new Intent().putExtra("phone", "13800000003")).setup().get();
        // Skipping still leaves the user logged in and moves on to the main screen.
        setting.findViewById(R.id.tv_pass).performClick();
        assertTrue(SPUtils.getIsLogin());
        started(setting, MainActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheCodeCheck() {
        ResetPwdOneActivity one = Robolectric.buildActivity(ResetPwdOneActivity.class).setup().get();
        type(one, R.id.et_phone, "13800000001");
        one.findViewById(R.id.bt_ensure).performClick();

        VcodeInputActivity vcode = next(one, VcodeInputActivity.class);
        waitForToast("验证码已发送！");
        // The reset flow uses the same code screen and moves on once the right code is typed.
        type(vcode, R.id.et_vcode, server.lastSmsCode("13800000001"));
        ResetPwdThreeActivity three = next(vcode, ResetPwdThreeActivity.class);

        type(three, R.id.et_password, "newpass1");
        type(three, R.id.et_password_two, "newpass1");
        three.findViewById(R.id.bt_ensure).performClick();
        waitForToast("密码重置成功");
        started(three, LoginActivity.class);
        assertEquals(0, loginCode("13800000001", "newpass1"));
        // The old password is refused once the reset is done.
        assertEquals(1, loginCode("13800000001", "123456"));
    }

    @Test
    public void anExpiredTokenLogsTheUserOutToTheLoginScreen() {
        // The server does not know this token, so the main screen's requests fail, the token is
        // cleared and the user is sent to login.
        SPUtils.saveToken("expired-token");
        SPUtils.saveIsLogin(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> SPUtils.getToken().isEmpty());
        started(main, LoginActivity.class);
    }
}
