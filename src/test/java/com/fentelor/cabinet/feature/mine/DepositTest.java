/*
 * Covers paying the deposit by WeChat, by Alipay and by Alipay deposit-free, and refunding it,
 * with the test server holding orders and deposit status. open logs in a seeded user and builds
 * the deposit screen, while pay taps through the agreement, the pay button and the pay-type popup.
 * orders and depositStatus read the server directly, so each outcome is checked on the server as
 * well as on screen. Neither payment app is present at first, so the payment tests see the install
 * prompt, then register the app's package and pay again. The third user starts unpaid, the second
 * has paid, and the first has paid and holds a battery.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.fentelor.cabinet.feature.mine.refund.ApplyRefundActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying the deposit (WeChat, Alipay, Alipay deposit-free) and its refund. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest extends BackendTest {

    /**
     * The controller is returned rather than the activity, so tests can pause and resume the
     * screen to make it reload.
     */
    private ActivityController<DepositActivity> open(String mobile) {
        TestSupport.loginAs(server, mobile, "123456");
        return Robolectric.buildActivity(DepositActivity.class).setup();
    }

    /**
     * Paid means the deposit block is visible and its status reads 已缴纳. Both must hold, since the
     * block and the text may update at different times.
     */
    private static boolean paidShown(DepositActivity deposit) {
        return deposit.findViewById(R.id.layout_deposit).getVisibility() == View.VISIBLE
                && "已缴纳".equals(text(deposit.getWindow().getDecorView(), R.id.tv_deposit_status));
    }

    /** The user's orders as the server holds them, newest first. */
    private JsonArray orders() {
        // Each call goes through SPUtils.getToken(), so these reads see the orders of whoever open
        // logged in.
        return TestSupport.call(server, "GET", "biz/ccOrder/orderListForApp", null, SPUtils.getToken()).getAsJsonArray("data");
    }

    /**
     * The tests read 0 as unpaid and 1 as paid: a paid deposit shows 1, and a refund brings it
     * back to 0.
     */
    private int depositStatus() {
        return TestSupport.call(server, "GET", "charing-cabinet-market/user_deposit/info", null, SPUtils.getToken())
                .getAsJsonObject("data").get("depositStatus").getAsInt();
    }

    /** Agrees, taps pay, picks the pay type in the sheet and confirms. */
    private static void pay(DepositActivity deposit, int payType) {
        // The amount comes from the server, so paying is held off until it shows.
        waitFor(() -> !text(deposit.getWindow().getDecorView(), R.id.tv_amount).isEmpty());
        CheckBox agree = deposit.findViewById(R.id.cb_charge_protocol);
        // The box is tapped only when unchecked, because pay runs twice in some tests and a second
        // tap would clear the agreement.
        if (!agree.isChecked()) {
            agree.performClick();
        }
        idle();
        deposit.findViewById(R.id.tv_to_pay).performClick();
        idle();
        // The pay-type sheet is a popup window, so it is found as the application's latest popup
        // rather than in the activity's views.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(payType).performClick();
        sheet.findViewById(R.id.tv_confirm_pay).performClick();
        idle();
    }

    /** The phone has the WeChat app, signed as the SDK checks it. */
    @Test
    public void weChatPayIsPaidOnlyWhenWeChatAnswersAndTheServerIsNotified() throws Exception {
        DepositActivity deposit = open("13800000003").get();
        pay(deposit, R.id.rb_wechat_pay);
        waitForToast("你还未安装微信客户端,请安装");
        // Without the app, no order is created on the server.
        assertEquals(0, orders().size());

        Bundle weChatMeta = new Bundle();
        // Meta-data under this key on the installed package tells the SDK where WeChat's pay entry
        // lives.
        weChatMeta.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        TestSupport.installWeChat(weChatMeta);
        pay(deposit, R.id.rb_wechat_pay);
        waitFor(() -> orders().size() == 1);
        String orderNo = orders().get(0).getAsJsonObject().get("orderNo").getAsString();
        waitFor(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(deposit).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The prepay id is "wx" followed by the order number, so an order 123 would carry wx123.
        assertEquals("wx" + orderNo, toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("YOUR_WECHAT_APP_ID", toWeChat.getStringExtra("_wxapi_payreq_appid"));
        // The app registered with WeChat under the id its WXPayEntryActivity answers to.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> String.valueOf(i.getStringExtra("_mmessage_content")).endsWith("appid=YOUR_WECHAT_APP_ID")));
        // Opening WeChat does not mark the deposit paid, and it stays 0 until the server is
        // notified.
        assertEquals(0, depositStatus());

        // The server is notified before WeChat's answer arrives, so the screen finds the deposit
        // paid when it refreshes.
        server.paymentNotified(orderNo);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        TestSupport.answerAsWeChat(paid, WXPayEntryActivity.class);
        waitForToast("支付成功");
        Dialog result = ShadowDialog.getLatestDialog();
        // The result dialog shows the amount paid, 99.00.
        assertEquals("99.00", text(result.getWindow().getDecorView(), R.id.tv_msg));
        result.findViewById(R.id.tv_close).performClick();
        waitFor(() -> paidShown(deposit));
        assertEquals("电池型号：48V/20Ah", text(deposit.getWindow().getDecorView(), R.id.tv_battery_model));
    }

    @Test
    public void alipayAnswersUnpaidAndTheDepositStaysUnpaid() {
        DepositActivity deposit = open("13800000003").get();
        pay(deposit, R.id.rb_ali_pay);
        // Alipay answers with a cancel. The order already exists on the server but stays unpaid,
        // and the pay bar stays on screen.
        waitForToast("用户取消");
        assertEquals(0, orders().get(0).getAsJsonObject().get("payStatus").getAsInt());
        assertEquals(0, depositStatus());
        assertEquals(View.VISIBLE, deposit.findViewById(R.id.cl_bottom).getVisibility());
    }

    @Test
    public void depositFreeOpensAlipayAndShowsPaidOnceAlipayNotifiesTheServer() {
        ActivityController<DepositActivity> controller = open("13800000003");
        DepositActivity deposit = controller.get();
        pay(deposit, R.id.rb_ali_free_deposit);
        waitForToast("你还未安装支付宝客户端,请安装");

        PackageInfo alipay = new PackageInfo();
        // Registering this package name is what the screen takes as Alipay being installed.
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        pay(deposit, R.id.rb_ali_free_deposit);
        waitFor(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        Intent toAlipay = shadowOf(deposit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toAlipay.getAction());
        String orderNo = orders().get(0).getAsJsonObject().get("orderNo").getAsString();
        // The deposit-free link carries the server's order number as out_order_no.
        assertEquals(orderNo, toAlipay.getData().getQueryParameter("out_order_no"));

        server.paymentNotified(orderNo);
        // Alipay sends no answer into the app here, so pausing and resuming the screen is what
        // makes it read the paid status again.
        controller.pause().resume();
        waitFor(() -> paidShown(deposit));
    }

    @Test
    public void aPaidDepositIsRefundedAndTheScreenOffersToPayAgain() {
        ActivityController<DepositActivity> controller = open("13800000002");
        DepositActivity deposit = controller.get();
        waitFor(() -> paidShown(deposit));
        // The second user's deposit is already paid, 99.00.
        assertEquals("99.00", text(deposit.getWindow().getDecorView(), R.id.tv_deposit_price));

        deposit.findViewById(R.id.tv_apply_refund).performClick();
        ApplyRefundActivity refund = next(deposit, ApplyRefundActivity.class);
        // The refund screen shows the same amount formatted as 99.0.
        assertEquals("99.0", text(refund.findViewById(R.id.betv_refund_amount), R.id.tv_both_ends_content));
        refund.findViewById(R.id.bt_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认申请退还押金吗？", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        // The deposit is still 1 until the confirm dialog's left button sends the refund.
        assertEquals(1, depositStatus());
        confirm.findViewById(R.id.tv_left).performClick();
        waitForToast("押金退款成功");
        assertTrue(refund.isFinishing());
        assertEquals(0, depositStatus());

        // Resuming reloads the screen, which then hides the deposit block and shows the pay bar
        // again.
        controller.pause().resume();
        waitFor(() -> deposit.findViewById(R.id.cl_bottom).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, deposit.findViewById(R.id.layout_deposit).getVisibility());
    }

    @Test
    public void aRefundThatCannotReachTheServerCanBeSubmittedAgain() {
        DepositActivity deposit = open("13800000002").get();
        waitFor(() -> paidShown(deposit));
        deposit.findViewById(R.id.tv_apply_refund).performClick();
        ApplyRefundActivity refund = next(deposit, ApplyRefundActivity.class);
        // The server stops only after the refund screen is open, so the failure comes from the
        // submit itself.
        server.stop();
        refund.findViewById(R.id.bt_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        waitForToast("网络连接失败，请检查网络");
        // After the failure, submit can be tapped again.
        assertTrue(refund.findViewById(R.id.bt_submit).isClickable());
    }

    @Test
    public void aRiderHoldingABatteryIsRefusedTheRefund() {
        // This user holds a battery, so the server refuses the refund and the deposit stays at 1.
        DepositActivity deposit = open("13800000001").get();
        waitFor(() -> paidShown(deposit));
        deposit.findViewById(R.id.tv_apply_refund).performClick();
        ApplyRefundActivity refund = next(deposit, ApplyRefundActivity.class);
        refund.findViewById(R.id.bt_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        waitForToast("请先归还电池，再申请退还押金");
        assertTrue(refund.findViewById(R.id.bt_submit).isClickable());
        assertEquals(1, depositStatus());
    }
}
