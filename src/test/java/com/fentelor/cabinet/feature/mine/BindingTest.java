/*
 * Checks how staff bind a battery to a phone number and unbind it in two steps, through the
 * binding screens and against the test server, logged in as the second seeded user. After each
 * bind or unbind, batteryOf reads the server's own record for the phone. A test therefore passes
 * only when the server state changed, or stayed unchanged for a refusal, and not just when the
 * screen reacted. Unbinding runs from the binding screen's right-hand action through step one
 * (enter the phone) to step two (confirm the battery found).
 */
package com.fentelor.cabinet.feature.mine;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingActivity;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepOneActivity;
import com.fentelor.cabinet.feature.mine.unbind.UnbindStepTwoActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.type;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Staff binding a battery to a phone, and unbinding it in two steps. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest extends BackendTest {

    @Before
    public void setUp() {
        // Every test here acts as this account, so its token is the one batteryOf sends.
        TestSupport.loginAs(server, "13800000002", "123456");
    }

    /** The battery the user with this phone holds, as the server has it. */
    private JsonElement batteryOf(String mobile) {
        // Reads batteryNo from the server's user record for the phone. Tests read it as a string
        // after a bind and check isJsonNull when the phone should hold no battery.
        return TestSupport.call(server, "GET", "ccbase/user/getUserByIdOrMobile?mobile=" + mobile, null, SPUtils.getToken())
                .getAsJsonObject("data").get("batteryNo");
    }

    @Test
    public void staffBindsAScannedBatteryToAPhone() {
        TestSupport.grant(Manifest.permission.CAMERA);
        InformationBindingActivity bind = Robolectric.buildActivity(InformationBindingActivity.class).setup().get();
        bind.findViewById(R.id.iv_battery_scan).performClick();
        // The scanned text fills the battery number field unchanged.
        TestSupport.scan(bind, "BT480007");
        assertEquals("BT480007", text(bind, R.id.et_battery_no));

        type(bind, R.id.et_phone, "13800000003");
        // Pending main-thread work runs before the tap, so the confirm button has reacted to the
        // typed phone.
        idle();
        bind.findViewById(R.id.bt_confirm).performClick();
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals("BT480007", batteryOf("13800000003").getAsString());
    }

    @Test
    public void aShortPhoneOrABatteryHeldByAnotherIsNotBound() {
        InformationBindingActivity bind = Robolectric.buildActivity(InformationBindingActivity.class).setup().get();
        type(bind, R.id.et_battery_no, "BT480001");
        // This number has ten digits, one short of a full mobile number. Confirm stays disabled
        // and the phone prompt shows.
        type(bind, R.id.et_phone, "1380000000");
        assertFalse(bind.findViewById(R.id.bt_confirm).isEnabled());
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tv_phone_prompt).getVisibility());

        // With a full number, the bind reaches the server. BT480001 is the battery the first user
        // holds in the unbind test below.
        type(bind, R.id.et_phone, "13800000003");
        bind.findViewById(R.id.bt_confirm).performClick();
        waitForToast("该电池已被绑定");
        assertFalse(bind.isFinishing());
        // The refusal leaves the screen open and gives the third user no battery on the server.
        assertTrue(batteryOf("13800000003").isJsonNull());
    }

    @Test
    public void staffUnbindsTheBatteryOfAPhoneInTwoSteps() {
        InformationBindingActivity bind = Robolectric.buildActivity(InformationBindingActivity.class).setup().get();
        bind.findViewById(R.id.right_tv).performClick();
        UnbindStepOneActivity one = next(bind, UnbindStepOneActivity.class);
        // Step one keeps confirm disabled until a phone is entered.
        assertFalse(one.findViewById(R.id.bt_confirm).isEnabled());
        type(one, R.id.et_phone, "13800000001");
        idle();
        one.findViewById(R.id.bt_confirm).performClick();

        UnbindStepTwoActivity two = next(one, UnbindStepTwoActivity.class);
        // Step two looks up the phone's battery on the server, so the test waits for the number to
        // appear.
        waitFor(() -> text(two, R.id.tv_battery_no).equals("BT480001"));
        assertEquals("可解绑电池编号：", text(two, R.id.tv_phone_title));
        idle();
        two.findViewById(R.id.bt_confirm).performClick();
        waitForToast("解绑成功");
        // A successful unbind returns to home, and the server then shows no battery for that
        // phone.
        TestSupport.started(two, MainActivity.class);
        assertTrue(batteryOf("13800000001").isJsonNull());
    }

    @Test
    public void aPhoneWithNoBatteryOrNoUserShowsTheEmptyState() {
        // The first number belongs to a user holding no battery, and the second to no user at all.
        // Both must give the same empty state with confirm disabled.
        for (String phone : new String[]{"13800000003", "13900009999"}) {
            UnbindStepTwoActivity two = Robolectric.buildActivity(UnbindStepTwoActivity.class,
                    new Intent().putExtra(UnbindStepTwoActivity.UNBIND_PHONE, phone)).setup().get();
            waitFor(() -> two.findViewById(R.id.layout_status_empty_data).getVisibility() == View.VISIBLE);
            assertEquals("当前没有可解绑的电池", text(two, R.id.tv_empty_data_msg));
            assertFalse(two.findViewById(R.id.bt_confirm).isEnabled());
        }
        // The toast is checked once, after both screens have opened, so the test does not tie it
        // to either phone.
        waitForToast("用户不存在");
    }
}
