/*
 * Exercises the customer-service screen against the test server: its common-problem list, online
 * chat, phone support, and the fault-report form with a door choice, photo and submit. setUp
 * grants call, camera and image permissions and logs in the first seeded user before each test.
 * callSupport places the support call and then sets the phone to off-hook, the call state the
 * screen waits for. The tests in this class leave that state unset, to reach the one-second
 * fallback to the dial screen and the case where the screen is destroyed before it. The report
 * tests set a cabinet code with the local type helper, which waits for that cabinet's door grid.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.wxapi.WXEntryActivity;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends BackendTest {

    @Before
    public void setUp() {
        TestSupport.grant("android.permission.CALL_PHONE",
                "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        TestSupport.loginAs(server, "13800000001", "123456");
    }

    /** The call dialog shows the number; 呼叫 places the call, which the phone then takes off-hook. */
    static void callSupport(Activity activity) {
        // The number given is the one the call dialog must show before the call is placed.
        TestSupport.placeCall(activity, "4008001234");
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Off-hook is the state that tells the screen the call went through.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
    }

    @Test
    public void commonProblemsOpenTheirPagesAndSupportIsCalled() {
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        RecyclerView list = cs.findViewById(R.id.recycler_view);
        // The problem list comes from the server and is expected to hold three entries.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("如何扫码换电？", text(list.getChildAt(0), R.id.item_tv_problem));
        list.getChildAt(0).performClick();
        // The page address is searched for in the text of the extras, so the check does not depend
        // on which key carries it.
        assertTrue(TestSupport.started(cs, H5Activity.class).getExtras().toString().contains("https://www.example.com/help/swap"));

        // No WeChat app here: the SDK reports no support for the chat, so nothing opens. Where
        // WeChat opens the chat, its answer closes WXEntryActivity.
        cs.findViewById(R.id.tv_online_cs).performClick();
        assertNull(shadowOf(cs).getNextStartedActivity());
        // A chat response is fed to WXEntryActivity as if it came from WeChat, and that activity
        // must finish on it.
        assertTrue(TestSupport.answerAsWeChat(new WXOpenCustomerServiceChat.Resp(), WXEntryActivity.class).isFinishing());
        idle();
        cs.findViewById(R.id.tv_call_cs).performClick();
        TestSupport.placeCall(cs, "4008001234");
        // No call state arrives here, so after a second the dial screen is offered instead.
        TestSupport.waitForToast("需要权限");
        // The fallback offers the dial screen through ACTION_DIAL, which needs no call permission
        // to open.
        assertEquals(Intent.ACTION_DIAL, shadowOf(cs).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutTheNumberTheCallSaysSoInsteadOfDialling() {
        // The server stops before the screen opens, so the support number never loads.
        server.stop();
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        TestSupport.waitForToast("网络连接失败，请检查网络");
        // The progress dialog is kept so the test can show later that no call dialog replaced it.
        Dialog progress = ShadowDialog.getLatestDialog();
        cs.findViewById(R.id.tv_call_cs).performClick();
        assertEquals("未获取到客服电话", ShadowToast.getTextOfLatestToast());
        // The same dialog is still the latest, so the tap only raised the toast.
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingWithinASecondOfACallOpensNothing() throws InterruptedException {
        // The controller is kept so the screen can be destroyed while the call's one-second wait
        // is still running.
        ActivityController<CustomerServiceActivity> controller = Robolectric.buildActivity(CustomerServiceActivity.class).setup();
        CustomerServiceActivity cs = controller.get();
        waitFor(() -> ((RecyclerView) cs.findViewById(R.id.recycler_view)).getChildCount() == 3);
        cs.findViewById(R.id.tv_call_cs).performClick();
        TestSupport.placeCall(cs, "4008001234");
        controller.pause().stop().destroy();
        // The sleep runs past the one-second fallback. Idling afterwards runs anything that was
        // still posted, and a destroyed screen must start nothing.
        Thread.sleep(1500);
        idle();
        assertNull(shadowOf(cs).getNextStartedActivity());
    }

    /**
     * Enters a cabinet code and waits until that cabinet's door grid is visible with the expected
     * number of doors, one radio button per door.
     */
    private static void type(CustomerServiceActivity cs, String cabinetNo, int doors) {
        ((EditText) cs.findViewById(R.id.et_scan_no)).setText(cabinetNo);
        RadioGroup grid = cs.findViewById(R.id.grg_room);
        waitFor(() -> grid.getChildCount() == doors && grid.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDoorFaultWithAPhotoIsReported() throws IOException {
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        cs.findViewById(R.id.rb_02).performClick();
        type(cs, "CB0001", 6);
        cs.findViewById(R.id.rb_room_fault).performClick();
        ((RadioGroup) cs.findViewById(R.id.grg_room)).getChildAt(2).performClick();
        cs.findViewById(R.id.rb_room_fault_01).performClick();
        ((EditText) cs.findViewById(R.id.et_describe)).setText("仓门关不上");
        cs.findViewById(R.id.tv_click_upload).performClick();
        TestSupport.pickPhoto(cs);
        waitFor(() -> ((ViewGroup) cs.findViewById(R.id.show_photo_layout)).getChildCount() == 1);
        // Once one photo is shown, the upload prompt is hidden.
        assertEquals(View.GONE, cs.findViewById(R.id.tv_click_upload).getVisibility());

        idle();
        cs.findViewById(R.id.bt_submit).performClick();
        Intent result = TestSupport.started(cs, SubmitActivity.class);
        // The default of false means only an explicit success flag passes.
        assertTrue(result.getBooleanExtra("submitStatus", false));
        assertEquals("故障上报成功", result.getStringExtra("submitReason"));
    }

    @Test
    public void aReportNeedsItsTypeDetailAndADoorOfTheCabinetNamed() {
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        View submit = cs.findViewById(R.id.bt_submit);
        type(cs, "CB0001", 6);
        cs.findViewById(R.id.rb_room_fault).performClick();
        cs.findViewById(R.id.rb_room_fault_02).performClick();
        assertFalse("no door chosen", submit.isEnabled());
        ((RadioGroup) cs.findViewById(R.id.grg_room)).getChildAt(5).performClick();
        assertTrue(submit.isEnabled());

        // Another cabinet: the door chosen at the first one no longer counts.
        type(cs, "CB0002", 3);
        assertFalse(submit.isEnabled());
        cs.findViewById(R.id.rb_cabinet_fault).performClick();
        assertFalse("no detail chosen", submit.isEnabled());
        cs.findViewById(R.id.rb_cabinet_fault_01).performClick();
        assertTrue("a cabinet fault needs no door", submit.isEnabled());
    }
}
