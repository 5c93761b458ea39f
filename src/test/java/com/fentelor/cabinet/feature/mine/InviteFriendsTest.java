/*
 * Robolectric tests of the invite-friends screen, each run against the server that BackendTest
 * provides. Every test logs in as a different user and builds the screen. It then waits for the
 * asynchronous loads to finish before it checks texts, taps views, and inspects the activities,
 * dialogs and toasts that follow. WeChat's replies are fed by hand to WXEntryActivity, because no
 * WeChat app is present.
 */
package com.fentelor.cabinet.feature.mine;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.BackendTest;
import com.fentelor.cabinet.TestSupport;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsActivity;
import com.fentelor.cabinet.feature.mine.rule.RuleDescActivity;
import com.fentelor.cabinet.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fentelor.cabinet.TestSupport.idle;
import static com.fentelor.cabinet.TestSupport.waitFor;
import static com.fentelor.cabinet.TestSupport.waitForToast;
import static com.fentelor.cabinet.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest extends BackendTest {

    @Before
    public void setUp() {
        // Granted before each test so that no screen in these flows, such as the customer-service
        // step at the end of the rules test, stops at a permission request.
        TestSupport.grant("android.permission.CALL_PHONE");
    }

    /**
     * Logs in with the shared test password, which stores the token the screen's requests use,
     * then drives the activity to resumed. Its loads are still pending on return, so callers poll
     * with waitFor.
     */
    private InviteFriendsActivity invite(String mobile) {
        TestSupport.loginAs(server, mobile, "123456");
        return Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
    }

    @Test
    public void aPromoterSeesTheInvitedFriendsAndSharesTheMiniProgram() {
        InviteFriendsActivity invite = invite("13800000002");
        View root = invite.findViewById(android.R.id.content);
        // The list head is the signal that this user's invite data has arrived; the summary fields
        // below are read once, right after it.
        waitFor(() -> text(root, R.id.tv_list_head).equals("已有1位好友帮你完成任务"));
        assertEquals("1人", text(root, R.id.tv_invited_num));
        assertEquals("5.0元", text(root, R.id.tv_received_discount));
        assertEquals("0.0元", text(root, R.id.tv_waiting_issue_discount));
        // The invite button is enabled only after loading, and a tap before that would do nothing,
        // so the test waits for it.
        waitFor(() -> invite.findViewById(R.id.tv_invite_friend).isEnabled());

        // Without a WeChat app the SDK sends nothing; WeChat's answers come to WXEntryActivity.
        invite.findViewById(R.id.tv_invite_friend).performClick();
        // No activity is started by the tap, because the SDK has no app to hand the request to.
        assertNull(shadowOf(invite).getNextStartedActivity());
        // A successful mini-program launch reply, carrying an extMsg, is delivered as if WeChat
        // had sent it; the entry activity must finish after handling it.
        WXLaunchMiniProgram.Resp launched = new WXLaunchMiniProgram.Resp();
        launched.extMsg = "{\"invited\":true}";
        assertTrue(TestSupport.answerAsWeChat(launched, WXEntryActivity.class).isFinishing());
        // errCode -1 marks a failed launch; the entry activity still finishes and reports the
        // failure in a toast.
        WXLaunchMiniProgram.Resp failed = new WXLaunchMiniProgram.Resp();
        failed.errCode = -1;
        assertTrue(TestSupport.answerAsWeChat(failed, WXEntryActivity.class).isFinishing());
        assertEquals("拉起小程序失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRulesShowTheRewardAndCallCustomerService() {
        InviteFriendsActivity invite = invite("13800000001");
        // This user has invited no one, so the empty view shows; the to-invite button enabling is
        // taken as the sign that the activity data has loaded.
        waitFor(() -> invite.findViewById(R.id.ll_empty_invite).getVisibility() == View.VISIBLE);
        waitFor(() -> invite.findViewById(R.id.tv_to_invite).isEnabled());
        invite.findViewById(R.id.tv_activity_rule).performClick();
        // Builds the rules screen from the intent the tap started.
        RuleDescActivity rules = TestSupport.next(invite, RuleDescActivity.class);
        assertTrue(text(rules.findViewById(android.R.id.content), R.id.tv_rule_content1).contains("获得10.00元奖励"));

        TextView link = rules.findViewById(R.id.tv_rule_content2);
        // The first clickable span in the second rule paragraph; the check below pins that it
        // covers exactly the customer-service words.
        ClickableSpan span = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0];
        assertEquals("联系客服", link.getText().subSequence(((Spanned) link.getText()).getSpanStart(span),
                ((Spanned) link.getText()).getSpanEnd(span)).toString());
        // The click is retried until a dialog with its right-hand button is showing, since the
        // dialog can appear only after an asynchronous step.
        waitFor(() -> {
            span.onClick(link);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_right) != null;
        });
        // The shared helper from the customer-service test completes the call from the dialog
        // opened here.
        CustomerServiceTest.callSupport(rules);
    }

    @Test
    public void withoutARunningActivityNoOneIsInvited() {
        InviteFriendsActivity invite = invite("13800000003");
        waitFor(() -> invite.findViewById(R.id.ll_empty_invite).getVisibility() == View.VISIBLE);
        // Without a running activity the invite button stays disabled even after the load has
        // finished.
        assertFalse(invite.findViewById(R.id.tv_invite_friend).isEnabled());
        // Pending tasks run first, so the tap below is handled after loading, not during it.
        idle();
        invite.findViewById(R.id.tv_activity_rule).performClick();
        waitForToast("活动尚未开启");
        // The refusal shows only a toast; no rules screen is started.
        assertNull(shadowOf(invite).getNextStartedActivity());
    }
}
