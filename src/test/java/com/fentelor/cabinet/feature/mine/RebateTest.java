/*
 * Drives the promoter screens under Robolectric against the test server that BackendTest provides,
 * logged in as a promoter before each test. Each test opens ChannelStatisticsActivity through
 * statistics(), which waits until the withdrawable amount has loaded. From there it moves to the
 * month picker, the QR code dialog, WithdrawActivity or WithdrawRecordActivity. The list helpers
 * give a RecyclerView an explicit measure and layout so its row holders can be read. Some checks
 * then call the server directly with the stored token to see what a withdrawal saved. The
 * assertions expect this promoter's seeded withdrawable amount of 58.5.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsActivity;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawActivity;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.next;
import static com.fentelor.cabinet.TestSupport.text;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A promoter's rebate statistics and QR code, withdrawing the rebate, and the withdraw records. */
@RunWith(RobolectricTestRunner.class)
public class RebateTest extends BackendTest {

    @Before
    public void setUp() {
        // Every test starts from this promoter's session; later direct server calls reuse the
        // token this login stores through SPUtils.
        TestSupport.loginAs(server, "13800000002", "123456");
    }

    /**
     * Runs the activity through its full setup and blocks until the withdrawable amount text is
     * non-empty, so callers read loaded data rather than the initial blank label.
     */
    private static ChannelStatisticsActivity statistics() {
        ChannelStatisticsActivity activity = Robolectric.buildActivity(ChannelStatisticsActivity.class).setup().get();
        waitFor(() -> !text(activity, R.id.tv_can_withdraw_amount).isEmpty());
        return activity;
    }

    /** The list laid out on a screen of this height. */
    private static RecyclerView list(Activity activity, int height) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out at an exact 1080-pixel width and the given height binds the
        // rows that fit that viewport, so findViewHolderForAdapterPosition can return their
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
        return list;
    }

    private static RecyclerView list(Activity activity) {
        // A 4000-pixel height gives a tall viewport; a test that needs to drag at the end passes a
        // smaller height, as withdrawRecordsLoadPageByPage does with 400.
        return list(activity, 4000);
    }

    /**
     * Sets the popup's picker and submits. month is 1-based as the screen shows it, while
     * DatePicker.updateDate takes a 0-based month, so December is passed as 11; the day is fixed
     * at 1 and does not appear in the year-month label.
     */
    private static void pickMonth(ChannelStatisticsActivity activity, int year, int month) {
        activity.findViewById(R.id.tv_date_select).performClick();
        // Running the click's queued work first makes sure the popup exists before
        // getLatestPopupWindow reads it.
        idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((DatePicker) popup.findViewById(R.id.date_picker)).updateDate(year, month - 1, 1);
        popup.findViewById(R.id.tv_submit).performClick();
        idle();
    }

    @Test
    public void rebatesOfAPickedMonthAndThePromotionQrCode() throws Exception {
        ChannelStatisticsActivity activity = statistics();
        assertEquals("58.5", text(activity, R.id.tv_can_withdraw_amount));
        // Before any pick, the label shows the current month in the same yyyy年MM月 pattern,
        // formatted with the China locale.
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date()), text(activity, R.id.tv_date_select));
        pickMonth(activity, 2026, 12);
        // The month's data arrives asynchronously, so the test waits for that month's single
        // rebate row before reading the counters.
        waitFor(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("2026年12月", text(activity, R.id.tv_date_select));
        assertEquals("1人", text(activity, R.id.tv_laxin_num));
        assertEquals("0人", text(activity, R.id.tv_renewal_num));
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("拉新", text(row, R.id.item_tv_type));
        // The row prints the amount with two decimals (58.50), while the header printed the same
        // value as 58.5.
        assertEquals("58.50", text(row, R.id.item_tv_amount));

        // A month with no rebates sets the new-customer count back to 0人 and hides the list
        // instead of showing it empty.
        pickMonth(activity, 2026, 11);
        waitFor(() -> "0人".equals(text(activity, R.id.tv_laxin_num)));
        waitFor(() -> activity.findViewById(R.id.recycler_view).getVisibility() == View.GONE);

        // The QR code is read back from the ImageView's bitmap: its ARGB pixels feed ZXing's
        // RGBLuminanceSource and HybridBinarizer, and PURE_BARCODE tells the reader the image
        // holds only the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_extend_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // Only the prefix is compared because the timestamp value is not fixed by the test; the
        // link must point at the test server's invite page for promoter 2.
        assertTrue(url, url.startsWith(server.url() + "invite?promoterId=2&timestamp="));

        // Tapping the QR area opens a dialog whose validity line must match a full date and time
        // pattern; the exact moment is not asserted.
        activity.findViewById(R.id.ll_extend_qrcode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_validity).matches("有效期截至\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void withdrawingToABankCardWithinTheWithdrawableAmount() {
        ChannelStatisticsActivity activity = statistics();
        activity.findViewById(R.id.tv_withdraw).performClick();
        WithdrawActivity withdraw = next(activity, WithdrawActivity.class);
        assertEquals("最高可提现金额58.5元", text(withdraw, R.id.tv_withdraw_amount));
        ((EditText) withdraw.findViewById(R.id.et_withdraw_name)).setText("李四");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_phone)).setText("13800000002");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_id_card)).setText("440304198805051236");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_amount)).setText("60");
        // 60 is above the 58.5 ceiling shown above, so confirming is refused with a toast and
        // nothing is submitted.
        withdraw.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入金额不得大于最大可提现金额", ShadowToast.getTextOfLatestToast());

        // Pending main-looper work is run between attempts so each click is handled on its own and
        // the latest toast belongs to it.
        idle();
        ((EditText) withdraw.findViewById(R.id.et_withdraw_amount)).setText(".");
        withdraw.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入要提现的金额", ShadowToast.getTextOfLatestToast());

        idle();
        ((EditText) withdraw.findViewById(R.id.et_withdraw_amount)).setText("20");
        withdraw.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        idle();
        // Choosing bank card makes the bank fields the ones checked, so the same 20 now passes
        // validation and is submitted.
        withdraw.findViewById(R.id.rb_bank_card).performClick();
        ((EditText) withdraw.findViewById(R.id.et_bank_name)).setText("招商银行");
        ((EditText) withdraw.findViewById(R.id.et_bank_branch_name)).setText("深圳福田支行");
        ((EditText) withdraw.findViewById(R.id.et_bank_card_num)).setText("6225880000000000");
        withdraw.findViewById(R.id.bt_confirm).performClick();
        // The request's progress dialog shows first; the result dialog follows it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("申请提现成功，等待审核中", text(done.getWindow().getDecorView(), R.id.tv_content));
        // The result dialog's left button must close the withdraw screen.
        done.findViewById(R.id.tv_left).performClick();
        assertTrue(withdraw.isFinishing());

        // The first record of page 1 is read straight from the server: getType 1 marks the
        // bank-card method, and the card number entered above is kept.
        JsonObject record = TestSupport.call(server, "POST", "charing-cabinet-market/promotion_back/apply_history",
                "{\"pageNo\":1,\"pageSize\":10}", SPUtils.getToken()).getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(1, record.get("getType").getAsInt());
        assertEquals("6225880000000000", record.get("bankCardNumber").getAsString());
        // The withdrawable amount falls from 58.5 by the 20 applied for, leaving 38.5; the delta
        // of 0 demands an exact match.
        assertEquals(38.5, TestSupport.call(server, "GET", "charing-cabinet-market/promotion_back/amount_can_apply", null,
                SPUtils.getToken()).get("data").getAsDouble(), 0);
    }

    @Test
    public void aWithdrawalThatCannotReachTheServerCanBeConfirmedAgain() {
        // Checks that a failed submit leaves the form usable: the error toast shows and the
        // confirm button is enabled again for another try.
        ChannelStatisticsActivity activity = statistics();
        activity.findViewById(R.id.tv_withdraw).performClick();
        WithdrawActivity withdraw = next(activity, WithdrawActivity.class);
        ((EditText) withdraw.findViewById(R.id.et_withdraw_name)).setText("李四");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_phone)).setText("13800000002");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_id_card)).setText("440304198805051236");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_amount)).setText("20");
        ((EditText) withdraw.findViewById(R.id.et_ali_account)).setText("13800000002");
        // The server is stopped only after the statistics screen has loaded and the form is
        // filled, so only the submit request meets the lost connection.
        server.stop();
        withdraw.findViewById(R.id.bt_confirm).performClick();
        TestSupport.waitForToast("网络连接失败，请检查网络");
        assertTrue(withdraw.findViewById(R.id.bt_confirm).isEnabled());
    }

    @Test
    public void withdrawRecordsLoadPageByPage() {
        // Eleven applications of 1 each go straight to the server, one more than the ten rows the
        // first page shows, so a second page is needed; their total of 11 stays within 58.5.
        for (int i = 0; i < 11; i++) {
            TestSupport.call(server, "POST", "charing-cabinet-market/promotion_back/back_apply",
                    "{\"amount\":\"1\",\"getType\":2,\"aliAccount\":\"13800000002\"}", SPUtils.getToken());
        }
        ChannelStatisticsActivity activity = statistics();
        activity.findViewById(R.id.tv_withdraw_record).performClick();
        WithdrawRecordActivity records = next(activity, WithdrawRecordActivity.class);
        waitFor(() -> list(records).getAdapter().getItemCount() == 10);
        View row = list(records).findViewHolderForAdapterPosition(0).itemView;
        // A freshly applied withdrawal shows the in-progress status.
        assertEquals("提现中", text(row, R.id.item_tv_withdraw_status));

        // At a 400-pixel height the list can be dragged at its end, which loads page two holding
        // the eleventh record.
        TestSupport.dragAtTheEnd(list(records, 400));
        waitFor(() -> list(records).getAdapter().getItemCount() == 11);
        idle();
        // Dragging at the end again finds no further records and reports it with a toast.
        TestSupport.dragAtTheEnd(list(records, 400));
        assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
    }
}
