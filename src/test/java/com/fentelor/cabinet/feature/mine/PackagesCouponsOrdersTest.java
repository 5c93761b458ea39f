package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentreActivity;
import com.fentelor.cabinet.feature.mine.coupon.CouponCheckActivity;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponActivity;
import com.fentelor.cabinet.feature.mine.order.OrderActivity;
import com.fentelor.cabinet.feature.mine.order.detail.OrderDetailActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackageActivity;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.CustomTextView;
import com.fentelor.cabinet.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Packages, coupons and orders: buying a package (coupons, WeChat or Alipay), my package, my coupons
 * and freezing, the coupon centre, buy records and orders, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesCouponsOrdersTest {

    /** WeChat's signing certificate, which the WeChat SDK checks the installed WeChat app against. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        TestSupport.agreePrivacy();
        TestSupport.enableClicks();
    }

    @After
    public void tearDown() {
        idle();
        server.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static int count(View root) {
        RecyclerView list = list(root);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A list row, laid out as on a phone's screen. */
    private static View row(View root, int position) {
        RecyclerView list = list(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject api(String method, String path) {
        return TestSupport.call(server, method, path, "POST".equals(method) ? "{}" : null, SPUtils.getToken());
    }

    /** The user's orders as the server holds them, newest first. */
    private JsonArray orders() {
        return api("GET", "biz/ccOrder/orderListForApp").getAsJsonArray("data");
    }

    /** The user pays a package by Alipay (another phone) and Alipay tells the server it is paid. */
    private void buyPaid(int packageId) {
        String pay = api("POST", "charing-cabinet-order/pay/package_pay?source=2&wxSourceType=0&packageId=" + packageId)
                .get("data").getAsString();
        server.paymentNotified(pay.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    private PackageBean currentPackage() {
        return new Gson().fromJson(api("GET", "charing-cabinet-market/user_package/refresh").get("data"), PackageBean.class);
    }

    /** The phone has the WeChat app, signed as WeChat is. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat hands the app its answer to a payment, through the SDK's channel, as WeChat does. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /**
     * The dialog of this screen that shows the view. (Screens of earlier tests stay subscribed to
     * EventBus, which outlives a test, and may show dialogs too.)
     */
    private static Dialog dialogWith(Activity screen, int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null
                    && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen) {
                return dialog;
            }
        }
        return null;
    }

    /** The payment sheet, once the tap that opened it has settled. */
    private static View popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private PackageCheckActivity packageCheck(ActivityController<MyPackageActivity> mine) {
        mine.get().findViewById(R.id.tv_buy_package).performClick();
        PackageCheckActivity check = next(mine.get(), PackageCheckActivity.class);
        waitFor(() -> count(root(check)) == 2);
        return check;
    }

    @Test
    public void aPackageBoughtWithACouponIsPaidWhenWeChatSaysSo() {
        TestSupport.loginAs(server, "13800000001", "123456");
        ActivityController<MyPackageActivity> mine = Robolectric.buildActivity(MyPackageActivity.class).setup();
        PackageCheckActivity check = packageCheck(mine);
        assertEquals("月卡不限次", text(row(root(check), 1), R.id.item_tv_package_name));
        row(root(check), 1).findViewById(R.id.item_cb).performClick();
        idle();
        assertEquals("199.00", text(root(check), R.id.tv_amount));
        assertTrue(((CheckBox) row(root(check), 1).findViewById(R.id.item_cb)).isChecked());
        assertFalse(((CheckBox) row(root(check), 0).findViewById(R.id.item_cb)).isChecked());
        row(root(check), 0).findViewById(R.id.item_cb).performClick();
        idle();
        assertEquals("99.00", text(root(check), R.id.tv_amount));

        check.findViewById(R.id.ll_coupon).performClick();
        Intent request = shadowOf(check).peekNextStartedActivityForResult().intent;
        CouponCheckActivity coupons = next(check, CouponCheckActivity.class);
        waitFor(() -> count(root(coupons)) == 1);
        row(root(coupons), 0).findViewById(R.id.item_cb).performClick();
        idle();
        coupons.findViewById(R.id.bt_confirm).performClick();
        shadowOf(check).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("已选1张优惠券", text(root(check), R.id.tv_coupon));
        assertEquals("89.00", text(root(check), R.id.tv_amount));

        installWeChat();
        idle();
        check.findViewById(R.id.tv_to_pay).performClick();
        popup().findViewById(R.id.rb_wechat_pay).performClick();
        popup().findViewById(R.id.tv_confirm_pay).performClick();
        waitFor(() -> orders().size() == 2);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(0, order.get("payStatus").getAsInt());
        assertEquals(89.0, order.get("orderPrice").getAsDouble(), 0);
        assertNull(dialogWith(check, R.id.tv_msg));

        server.paymentNotified(order.get("orderNo").getAsString());
        weChatAnswers(0);
        waitFor(() -> dialogWith(check, R.id.tv_msg) != null);
        assertEquals("89.00", text(dialogWith(check, R.id.tv_msg).getWindow().getDecorView(), R.id.tv_msg));
        dialogWith(check, R.id.tv_msg).findViewById(R.id.tv_close).performClick();
        assertTrue(check.isFinishing());

        mine.pause().resume();
        waitFor(() -> count(root(mine.get())) == 1);
        assertEquals(View.VISIBLE, mine.get().findViewById(R.id.tv_pending_effect).getVisibility());
        assertEquals(0, api("GET", "charing-cabinet-market/user_coupon/buy_can_use?packageInfoId=1").getAsJsonArray("data").size());
    }

    @Test
    public void withoutAPaymentNothingIsBought() {
        TestSupport.loginAs(server, "13800000001", "123456");
        PackageCheckActivity check = packageCheck(Robolectric.buildActivity(MyPackageActivity.class).setup());
        check.findViewById(R.id.tv_to_pay).performClick();
        popup().findViewById(R.id.rb_wechat_pay).performClick();
        popup().findViewById(R.id.tv_confirm_pay).performClick();
        waitForToast("你还未安装微信客户端,请安装");

        idle();
        check.findViewById(R.id.tv_to_pay).performClick();
        popup().findViewById(R.id.rb_ali_pay).performClick();
        popup().findViewById(R.id.tv_confirm_pay).performClick();
        waitFor(() -> orders().size() == 2);
        assertEquals(0, orders().get(0).getAsJsonObject().get("payStatus").getAsInt());
        assertEquals(1, api("POST", "charing-cabinet-market/user_package/user_package").getAsJsonArray("data").size());
    }

    @Test
    public void myPackageShowsTheCurrentAndThePendingOneAndUnfreezes() {
        TestSupport.loginAs(server, "13800000002", "123456");
        buyPaid(1);
        buyPaid(2);
        api("GET", "charing-cabinet-market/coupon_activity/get_coupon?activityId=2");
        api("GET", "charing-cabinet-market/user_package/freeze_package?userCouponId=2");

        MyPackageActivity mine = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        waitFor(() -> count(root(mine)) == 1);
        assertEquals("30次换电卡", text(root(mine), R.id.item_tv_package_name));
        assertEquals("月卡不限次", text(row(root(mine), 0), R.id.item_tv_package_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_pending_effect).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_tv_unfreeze).getVisibility());

        mine.findViewById(R.id.item_tv_unfreeze).performClick();
        waitForToast("当前套餐已解冻");
        waitFor(() -> mine.findViewById(R.id.item_tv_unfreeze).getVisibility() == View.GONE);
    }

    private MyCouponActivity myCoupons() {
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        MyCouponActivity.actionStart(mineTab, currentPackage());
        return next(mineTab, MyCouponActivity.class);
    }

    @Test
    public void aFreezeCouponFreezesTheCurrentPackage() {
        TestSupport.loginAs(server, "13800000002", "123456");
        buyPaid(1);
        api("GET", "charing-cabinet-market/coupon_activity/get_coupon?activityId=2");

        MyCouponActivity coupons = myCoupons();
        waitFor(() -> count(root(coupons)) == 1);
        assertEquals("冻结套餐", text(row(root(coupons), 0), R.id.item_tv_to_use));
        row(root(coupons), 0).findViewById(R.id.item_tv_to_use).performClick();
        Dialog freeze = dialogWith(coupons, R.id.tv_current_package_name);
        assertEquals("30次换电卡", text(freeze.getWindow().getDecorView(), R.id.tv_current_package_name));
        freeze.findViewById(R.id.tv_right).performClick();
        waitForToast("当前套餐已冻结");
        waitFor(() -> "已使用".equals(text(row(root(coupons), 0), R.id.item_tv_to_use)));
        assertEquals(1, (int) currentPackage().getIsFreeze());
    }

    @Test
    public void aFreezeWaitsForTheBatteryAndOtherCouponsBuyAPackage() {
        TestSupport.loginAs(server, "13800000001", "123456");
        api("GET", "charing-cabinet-market/coupon_activity/get_coupon?activityId=2");

        MyCouponActivity coupons = myCoupons();
        waitFor(() -> count(root(coupons)) == 2);
        row(root(coupons), 0).findViewById(R.id.item_tv_to_use).performClick();
        dialogWith(coupons, R.id.tv_current_package_name).findViewById(R.id.tv_right).performClick();
        waitForToast("请先归还电池，再使用冻结功能");
        assertEquals(0, (int) currentPackage().getIsFreeze());

        assertEquals("去使用", text(row(root(coupons), 1), R.id.item_tv_to_use));
        row(root(coupons), 1).findViewById(R.id.item_tv_to_use).performClick();
        next(coupons, PackageCheckActivity.class);
    }

    @Test
    public void aCouponClaimedInTheCentreShowsAmongMine() {
        TestSupport.loginAs(server, "13800000001", "123456");
        CouponCentreActivity centre = Robolectric.buildActivity(CouponCentreActivity.class).setup().get();
        waitFor(() -> count(root(centre)) == 2);
        row(root(centre), 0).findViewById(R.id.item_tv_to_use).performClick();
        waitForToast("您已达到领取上限，不能再领哟");

        idle();
        row(root(centre), 1).findViewById(R.id.item_tv_to_use).performClick();
        waitForToast("领取成功");
        MyCouponActivity coupons = myCoupons();
        waitFor(() -> count(root(coupons)) == 2);
        assertEquals("套餐冻结券7天", text(row(root(coupons), 0), R.id.item_tv_coupon_name));
    }

    /** The list is flung to its end, and the finger then drags it further up. */
    private static void dragPastTheEnd(View root) {
        RecyclerView list = list(root);
        row(root, 0);
        list.scrollBy(0, 10000);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500, 1000, 0));
    }

    @Test
    public void buyRecordsAreShownPageByPage() {
        TestSupport.loginAs(server, "13800000002", "123456");
        for (int i = 0; i < 11; i++) {
            buyPaid(2);
        }
        MyPackageActivity mine = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        mine.findViewById(R.id.right_tv).performClick();
        BuyRecordActivity records = next(mine, BuyRecordActivity.class);
        waitFor(() -> count(root(records)) == 10);
        assertEquals("购买记录", text(root(records), R.id.center_tv));
        assertEquals("实付¥199.0元", text(row(root(records), 0), R.id.item_tv_package_actual_paid));
        dragPastTheEnd(root(records));
        waitFor(() -> count(root(records)) == 11);
    }

    /** The page of the order screen's pager at a position. */
    private static View tab(OrderActivity orders, int position) {
        idle();
        return orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.no_scroll_view_pager + ":" + position).getView();
    }

    @Test
    public void ordersAreListedByTabAndOpenTheirDetail() {
        TestSupport.loginAs(server, "13800000001", "123456");
        String orderNo = api("POST", "charing-cabinet-order/pay/package_pay?source=2&wxSourceType=0&packageId=2")
                .get("data").getAsString().replaceAll(".*out_trade_no=([^&]*).*", "$1");

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View mineTab = tab(orders, 0);
        View otherTab = tab(orders, 1);
        waitFor(() -> count(mineTab) == 1 && count(otherTab) == 1);
        assertEquals("待支付", text(row(mineTab, 0), R.id.tv_order_status));
        row(mineTab, 0).performClick();
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals(orderNo, ((CustomTextView) detail.findViewById(R.id.tv_order_no)).getContent());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_payment_type).getVisibility());

        orders.findViewById(R.id.rb_02).performClick();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.no_scroll_view_pager)).getCurrentItem());
        assertEquals("代付订单", text(row(otherTab, 0), R.id.tv_order_type));
        row(otherTab, 0).performClick();
        detail = next(orders, OrderDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_payment_type).getVisibility());
    }
}
