/*
 * Tests of buying packages and using coupons, against the test server. They cover selecting a
 * package, applying a coupon and paying by WeChat or Alipay, my package with freezing and
 * unfreezing, the coupon centre, paged buy records, and the order tabs with their detail. Screen
 * state is read through RecyclerView helpers, while server state is checked or prepared with
 * direct calls that use the saved token. Payments are completed by telling the server an order is
 * paid, and for WeChat also by sending a reply to the pay entry activity.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Packages, coupons and orders: buying a package (coupons, WeChat or Alipay), my package, my coupons
 * and freezing, the coupon centre, buy records and orders, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesCouponsOrdersTest extends BackendTest {

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    /**
     * Gives 0 while the adapter is not yet set, so waitFor can poll before the first load.
     */
    private static int count(View root) {
        RecyclerView list = list(root);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A list row, laid out as on a phone's screen. */
    private static View row(View root, int position) {
        // A list that has not been laid out has no view holders, so it is measured and laid out at
        // 1080x1920 first. A row outside that area still has no holder, and the lookup then
        // throws.
        RecyclerView list = list(root);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject api(String method, String path) {
        // POST requests carry an empty JSON body and GET requests none; the token is the one
        // stored by the latest login.
        return TestSupport.call(server, method, path, "POST".equals(method) ? "{}" : null, SPUtils.getToken());
    }

    /** The user's orders as the server holds them, newest first. */
    private JsonArray orders() {
        return api("GET", "biz/ccOrder/orderListForApp").getAsJsonArray("data");
    }

    /** The user pays a package by Alipay (another phone) and Alipay tells the server it is paid. */
    private void buyPaid(int packageId) {
        // The pay call returns a payment string, and the regex keeps the value of out_trade_no up
        // to the next '&'. For example "a=1&out_trade_no=N42&b=2" gives "N42"; a string without
        // that parameter comes back whole.
        String pay = api("POST", "charing-cabinet-order/pay/package_pay?source=2&wxSourceType=0&packageId=" + packageId)
                .get("data").getAsString();
        server.paymentNotified(pay.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    private PackageBean currentPackage() {
        // The refreshed package is read from data into a PackageBean.
        return new Gson().fromJson(api("GET", "charing-cabinet-market/user_package/refresh").get("data"), PackageBean.class);
    }

    /**
     * The dialog of this screen that shows the view. (Screens of earlier tests stay subscribed to
     * EventBus, which outlives a test, and may show dialogs too.)
     */
    private static Dialog dialogWith(Activity screen, int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog that contains the view and whose base context is this screen
            // counts.
            if (dialog.isShowing() && dialog.findViewById(id) != null
                    && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen) {
                return dialog;
            }
        }
        return null;
    }

    /** The payment sheet, once the tap that opened it has settled. */
    private static View popup() {
        // Settles the tap first, so the popup window it opened is the latest one; each call reads
        // that window again.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private PackageCheckActivity packageCheck(ActivityController<MyPackageActivity> mine) {
        mine.get().findViewById(R.id.tv_buy_package).performClick();
        PackageCheckActivity check = next(mine.get(), PackageCheckActivity.class);
        // Two package rows mean the offer list has loaded.
        waitFor(() -> count(root(check)) == 2);
        return check;
    }

    @Test
    public void aPackageBoughtWithACouponIsPaidWhenWeChatSaysSo() {
        TestSupport.loginAs(server, "13800000001", "123456");
        ActivityController<MyPackageActivity> mine = Robolectric.buildActivity(MyPackageActivity.class).setup();
        PackageCheckActivity check = packageCheck(mine);
        assertEquals("月卡不限次", text(row(root(check), 1), R.id.item_tv_package_name));
        // Selecting the second package sets the amount to its price.
        row(root(check), 1).findViewById(R.id.item_cb).performClick();
        idle();
        assertEquals("199.00", text(root(check), R.id.tv_amount));
        assertTrue(((CheckBox) row(root(check), 1).findViewById(R.id.item_cb)).isChecked());
        // Only one package can be selected, so picking one clears the other.
        assertFalse(((CheckBox) row(root(check), 0).findViewById(R.id.item_cb)).isChecked());
        row(root(check), 0).findViewById(R.id.item_cb).performClick();
        idle();
        assertEquals("99.00", text(root(check), R.id.tv_amount));

        check.findViewById(R.id.ll_coupon).performClick();
        // The request is peeked before next() consumes it, so the coupon screen's result can be
        // delivered against it below.
        Intent request = shadowOf(check).peekNextStartedActivityForResult().intent;
        CouponCheckActivity coupons = next(check, CouponCheckActivity.class);
        waitFor(() -> count(root(coupons)) == 1);
        row(root(coupons), 0).findViewById(R.id.item_cb).performClick();
        idle();
        coupons.findViewById(R.id.bt_confirm).performClick();
        // Robolectric does not pass the result back by itself, so the coupon screen's code and
        // data are fed to the package screen by hand.
        shadowOf(check).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("已选1张优惠券", text(root(check), R.id.tv_coupon));
        // The coupon takes 10.00 off: 99.00 becomes 89.00.
        assertEquals("89.00", text(root(check), R.id.tv_amount));

        // With WeChat reported as installed, the WeChat payment path goes on to create an order.
        TestSupport.installWeChat(new Bundle());
        idle();
        check.findViewById(R.id.tv_to_pay).performClick();
        popup().findViewById(R.id.rb_wechat_pay).performClick();
        popup().findViewById(R.id.tv_confirm_pay).performClick();
        // The new unpaid order joins the one the user already has, and the newest comes first.
        waitFor(() -> orders().size() == 2);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(0, order.get("payStatus").getAsInt());
        assertEquals(89.0, order.get("orderPrice").getAsDouble(), 0);
        // No success dialog is shown before the payment is confirmed.
        assertNull(dialogWith(check, R.id.tv_msg));

        // The server marks the order paid, then WeChat's success reply (errCode 0) goes through
        // the pay entry activity. After both, the dialog with the paid amount appears.
        server.paymentNotified(order.get("orderNo").getAsString());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        TestSupport.answerAsWeChat(paid, WXPayEntryActivity.class);
        waitFor(() -> dialogWith(check, R.id.tv_msg) != null);
        assertEquals("89.00", text(dialogWith(check, R.id.tv_msg).getWindow().getDecorView(), R.id.tv_msg));
        dialogWith(check, R.id.tv_msg).findViewById(R.id.tv_close).performClick();
        // Closing the success dialog finishes the package screen.
        assertTrue(check.isFinishing());

        // Resuming makes my package reload; the bought package is listed as pending.
        mine.pause().resume();
        waitFor(() -> count(root(mine.get())) == 1);
        assertEquals(View.VISIBLE, mine.get().findViewById(R.id.tv_pending_effect).getVisibility());
        // The coupon was spent on this order, so none is left to use on package 1.
        assertEquals(0, api("GET", "charing-cabinet-market/user_coupon/buy_can_use?packageInfoId=1").getAsJsonArray("data").size());
    }

    @Test
    public void withoutAPaymentNothingIsBought() {
        TestSupport.loginAs(server, "13800000001", "123456");
        PackageCheckActivity check = packageCheck(Robolectric.buildActivity(MyPackageActivity.class).setup());
        check.findViewById(R.id.tv_to_pay).performClick();
        popup().findViewById(R.id.rb_wechat_pay).performClick();
        popup().findViewById(R.id.tv_confirm_pay).performClick();
        // Without WeChat the payment stops at a toast and no order is created.
        waitForToast("你还未安装微信客户端,请安装");

        // The toast flow settles before the sheet is opened again.
        idle();
        check.findViewById(R.id.tv_to_pay).performClick();
        popup().findViewById(R.id.rb_ali_pay).performClick();
        popup().findViewById(R.id.tv_confirm_pay).performClick();
        waitFor(() -> orders().size() == 2);
        assertEquals(0, orders().get(0).getAsJsonObject().get("payStatus").getAsInt());
        // The Alipay order stays unpaid, so the user still has only one package.
        assertEquals(1, api("POST", "charing-cabinet-market/user_package/user_package").getAsJsonArray("data").size());
    }

    @Test
    public void myPackageShowsTheCurrentAndThePendingOneAndUnfreezes() {
        TestSupport.loginAs(server, "13800000002", "123456");
        // Two paid purchases give one current package and one pending package.
        buyPaid(1);
        buyPaid(2);
        // Claims the coupon of activity 2 and spends coupon 2 to freeze the current package.
        api("GET", "charing-cabinet-market/coupon_activity/get_coupon?activityId=2");
        api("GET", "charing-cabinet-market/user_package/freeze_package?userCouponId=2");

        MyPackageActivity mine = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        waitFor(() -> count(root(mine)) == 1);
        // The header shows the current package, and the single list row shows the pending one.
        assertEquals("30次换电卡", text(root(mine), R.id.item_tv_package_name));
        assertEquals("月卡不限次", text(row(root(mine), 0), R.id.item_tv_package_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_pending_effect).getVisibility());
        // The unfreeze control shows because the current package is frozen.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_tv_unfreeze).getVisibility());

        mine.findViewById(R.id.item_tv_unfreeze).performClick();
        waitForToast("当前套餐已解冻");
        // After a successful unfreeze the control is hidden again.
        waitFor(() -> mine.findViewById(R.id.item_tv_unfreeze).getVisibility() == View.GONE);
    }

    private MyCouponActivity myCoupons() {
        // A bare activity serves as the launcher, and the server's current package is passed to
        // the coupon screen.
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
        // With a package in force, the single claimed coupon offers freezing.
        assertEquals("冻结套餐", text(row(root(coupons), 0), R.id.item_tv_to_use));
        row(root(coupons), 0).findViewById(R.id.item_tv_to_use).performClick();
        Dialog freeze = dialogWith(coupons, R.id.tv_current_package_name);
        assertEquals("30次换电卡", text(freeze.getWindow().getDecorView(), R.id.tv_current_package_name));
        // Confirms the freeze from the dialog's right-hand button.
        freeze.findViewById(R.id.tv_right).performClick();
        waitForToast("当前套餐已冻结");
        // The row's action text changes to used once the list reloads.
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
        // This user holds a battery, so the freeze is refused and the package stays unfrozen.
        dialogWith(coupons, R.id.tv_current_package_name).findViewById(R.id.tv_right).performClick();
        waitForToast("请先归还电池，再使用冻结功能");
        assertEquals(0, (int) currentPackage().getIsFreeze());

        // The second coupon applies to a purchase, and using it opens the package selection
        // screen.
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
        // The first activity is already at its claim limit for this user.
        waitForToast("您已达到领取上限，不能再领哟");

        // The refusal settles before the second row is tapped.
        idle();
        row(root(centre), 1).findViewById(R.id.item_tv_to_use).performClick();
        waitForToast("领取成功");
        MyCouponActivity coupons = myCoupons();
        waitFor(() -> count(root(coupons)) == 2);
        // The newly claimed coupon is listed first.
        assertEquals("套餐冻结券7天", text(row(root(coupons), 0), R.id.item_tv_coupon_name));
    }

    @Test
    public void buyRecordsAreShownPageByPage() {
        TestSupport.loginAs(server, "13800000002", "123456");
        // Eleven purchases fill one page of ten and put one record on the next.
        for (int i = 0; i < 11; i++) {
            buyPaid(2);
        }
        MyPackageActivity mine = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        mine.findViewById(R.id.right_tv).performClick();
        BuyRecordActivity records = next(mine, BuyRecordActivity.class);
        waitFor(() -> count(root(records)) == 10);
        assertEquals("购买记录", text(root(records), R.id.center_tv));
        assertEquals("实付¥199.0元", text(row(root(records), 0), R.id.item_tv_package_actual_paid));
        // Dragging past the end loads the next page, which adds the eleventh record.
        TestSupport.dragAtTheEnd(list(root(records)));
        waitFor(() -> count(root(records)) == 11);
    }

    /** The page of the order screen's pager at a position. */
    private static View tab(OrderActivity orders, int position) {
        // The pager's fragments are attached only after pending work runs.
        idle();
        return orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.no_scroll_view_pager + ":" + position).getView();
    }

    @Test
    public void ordersAreListedByTabAndOpenTheirDetail() {
        TestSupport.loginAs(server, "13800000001", "123456");
        // Creates an unpaid order and keeps its number, extracted with the same regex as buyPaid.
        String orderNo = api("POST", "charing-cabinet-order/pay/package_pay?source=2&wxSourceType=0&packageId=2")
                .get("data").getAsString().replaceAll(".*out_trade_no=([^&]*).*", "$1");

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View mineTab = tab(orders, 0);
        View otherTab = tab(orders, 1);
        // Each tab lists one order, so both pages have loaded.
        waitFor(() -> count(mineTab) == 1 && count(otherTab) == 1);
        assertEquals("待支付", text(row(mineTab, 0), R.id.tv_order_status));
        row(mineTab, 0).performClick();
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals(orderNo, ((CustomTextView) detail.findViewById(R.id.tv_order_no)).getContent());
        // The payment type is shown for the user's own unpaid order.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_payment_type).getVisibility());

        orders.findViewById(R.id.rb_02).performClick();
        // The second radio button moves the pager to page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.no_scroll_view_pager)).getCurrentItem());
        assertEquals("代付订单", text(row(otherTab, 0), R.id.tv_order_type));
        row(otherTab, 0).performClick();
        detail = next(orders, OrderDetailActivity.class);
        // The payment type is hidden in the detail of an order from the second tab.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_payment_type).getVisibility());
    }
}
