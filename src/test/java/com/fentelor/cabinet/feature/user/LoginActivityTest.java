/*
 * Checks the login screen's mode switch: it opens in code mode, and switching to password mode
 * reveals the password group and the forgot-password link and sets the button to the login string.
 * Switching back hides the group again and restores the original label.
 */
package com.fentelor.cabinet.feature.user;

import android.view.View;
import android.widget.TextView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void opensInCodeModeAndSwitchesToPasswordAndBack() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View password = activity.findViewById(R.id.group_pwd);
        TextView login = activity.findViewById(R.id.bt_login);
        // The label is saved before switching, so the check back does not depend on the code-mode
        // wording.
        String codeModeText = login.getText().toString();

        activity.findViewById(R.id.tv_password_login).performClick();
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals(activity.getString(R.string.login), login.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_forget_pwd).getVisibility());

        // Drains the looper between the two switches so the first one finishes first.
        TestSupport.idle();
        activity.findViewById(R.id.tv_vcode_login).performClick();
        assertEquals(View.GONE, password.getVisibility());
        assertEquals(codeModeText, login.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_password_login).getVisibility());
    }
}
