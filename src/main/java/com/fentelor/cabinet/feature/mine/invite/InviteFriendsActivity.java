/*
 * Shows the invite-friends screen: whether inviting is open, the invite totals and the list of
 * invited friends. onInitActivity attaches the adapter and asks the presenter for canInvite and
 * inviteLogList. The replies land in the View callbacks, which update the fields and widgets.
 * mCanInvite and mCanDiscount, set by the canInvite reply, decide whether the rule screen opens
 * and what it is given. The invite buttons open a WeChat mini program page with the user's id in
 * its path.
 */
package com.fentelor.cabinet.feature.mine.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.InviteFriendBean;
import com.fentelor.cabinet.data.resp.CanInviteResp;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.InviteFriendAdapter;
import com.fentelor.cabinet.feature.mine.rule.RuleDescActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.wx.WxShareUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */

public class InviteFriendsActivity extends AppBaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {


    @BindView(R.id.tv_invited_num)
    TextView mTvInviteNum;
    @BindView(R.id.tv_received_discount)
    TextView mTvReceivedDiscount;
    @BindView(R.id.tv_waiting_issue_discount)
    TextView mTvWaitingIssueDiscount;
    @BindView(R.id.tv_invite_friend)
    TextView mTvInviteFriend;
    @BindView(R.id.tv_list_head)
    TextView mTvListHead;
    @BindView(R.id.ll_empty_invite)
    LinearLayout mLlEmptyInvite;
    @BindView(R.id.tv_to_invite)
    TextView mTvToInvite;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private InviteFriendAdapter mAdapter;
    /**
     * The adapter is given this same list object, so the clear and add calls followed by
     * notifyDataSetChanged change what it shows.
     */
    private List<InviteFriendBean> mList = new ArrayList<>();
    private int mInviteNum = 0;//邀请人数
    private int mFinishedNum = 0;//已完成邀请人数
    /**
     * Boxed Doubles that inviteLogListSuccess adds to by unboxing, and that setMyInviteInfo prints
     * through string concatenation.
     */
    private Double mReceivedDiscount = Double.valueOf(0);//已领取注册双方优惠券金额
    private Double mWaitingIssueDiscount = Double.valueOf(0);//待发放优惠券金额
    private Double mCanDiscount = Double.valueOf(0);//可邀请获取的注册双方的优惠券优惠券金额
    private boolean mCanInvite = false;//是否可以邀请

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter through the mine component, with MineModule holding this activity as
        // the view.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initData sets the adapter and starts both requests, and initView then gives the
        // RecyclerView its layout manager and spacing.
        initData();
        initView();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(
                new SpacesItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.dimen_dp_1)));
    }

    private void initData() {
        mAdapter = new InviteFriendAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        // Both requests start here; neither waits for the other.
        mPresenter.canInvite();
        mPresenter.inviteLogList();
    }

    private void setMyInviteInfo() {
        // The invited count is the local list size, not a number the server sends.
        mInviteNum = mList.size();
        /**显示邀请人次**/
        String numStr = mInviteNum + "人";
        // The index of the last character, the unit, is passed along; for 3 invites "3人" has
        // length 2, so the index is 1.
        TextAndEditUtils.changeColorAndSize(mTvInviteNum, numStr, numStr.length() - 1,
                getResources().getColor(R.color.brown_B78774), 14);
        /**显示已经领取的注册优惠**/
        String str = mReceivedDiscount + "元";
        // Double concatenation keeps the decimal, so 5 gives "5.0元", length 4 and index 3.
        TextAndEditUtils.changeColorAndSize(mTvReceivedDiscount, str, str.length() - 1,
                getResources().getColor(R.color.brown_B78774), 14);
        /**显示待领取的注册优惠**/
        str = mWaitingIssueDiscount + "元";
        TextAndEditUtils.changeColorAndSize(mTvWaitingIssueDiscount, str, str.length() - 1,
                getResources().getColor(R.color.brown_B78774), 14);
        /**显示好友完成任务数**/
        mTvListHead.setText("已有" + mFinishedNum + "位好友帮你完成任务");
    }

    @OnClick({R.id.left_tv, R.id.tv_activity_rule, R.id.tv_invite_friend, R.id.tv_to_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_activity_rule:
                // mCanInvite stays false until canInviteSuccess sets it, so a tap before that
                // reply shows the toast.
                if(mCanInvite){
                    RuleDescActivity.actionStart(mContext, mCanDiscount);
                }else{
                    ToastUtils.show(mContext, "活动尚未开启");
                }
                break;
            case R.id.tv_invite_friend:
            case R.id.tv_to_invite:
                // Both invite buttons share this branch and differ only in where they sit on the
                // screen.
                WxShareUtils.toWXMini(mContext, 2, "YOUR_WECHAT_APP_ID",
                        "WX_MINI_PROGRAM_ID_PLACEHOLDER",
                        "/pages/invite/index?id=" + SPUtils.getUserInfo().getId());
                break;
            default:
                break;
        }
    }

    /**
     * 查询是否可以邀请好友获取优惠
     */
    @Override
    public void canInviteSuccess(CanInviteResp resp) {
        // A null reply is treated like "cannot invite": both buttons are disabled and the discount
        // is reset to 0.
        if(resp != null){
            mCanInvite = resp.getCanInvite();
            mTvInviteFriend.setEnabled(resp.getCanInvite());
            mTvToInvite.setEnabled(resp.getCanInvite());
            // Without coupon info, mCanDiscount keeps whatever value it had before.
            if(resp.getCouponInfoVo() != null){
                mCanDiscount = resp.getCouponInfoVo().getCanDiscount();
            }
        }else{
            mCanInvite = false;
            mTvInviteFriend.setEnabled(false);
            mTvToInvite.setEnabled(false);
            mCanDiscount  = Double.valueOf(0);
        }
    }

    @Override
    public void canInviteFailure(String s) {
        // Failure disables the buttons but leaves mCanDiscount as it was.
        mCanInvite = false;
        mTvInviteFriend.setEnabled(false);
        mTvToInvite.setEnabled(false);
        ToastUtils.show(mContext, TextUtils.isEmpty(s) ? "未获取要邀请权限相关信息" : s);
    }

    @Override
    public void inviteLogListSuccess(List<InviteFriendBean> lists) {
        // The list is cleared first so that a repeated success does not show the rows twice.
        mList.clear();
        if (lists != null && lists.size() > 0) {
            mLlEmptyInvite.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            for (InviteFriendBean bean : lists) {
                // Only status 1 counts as finished; any other status adds to the waiting total.
                // Two beans, one with status 1 and 5.0 and one with status 0 and 3.0, give 1
                // finished, 5.0 received, 3.0 waiting and 2 invited.
                if (bean.getInviteUserDoStatus() == 1) {//已完成任务
                    ++mFinishedNum;
                    mReceivedDiscount = mReceivedDiscount + bean.getCanDiscount();
                } else {//待发放
                    mWaitingIssueDiscount = mWaitingIssueDiscount + bean.getCanDiscount();
                }
                mList.add(bean);
            }
            // Only runs for a non-empty list; an empty reply leaves the labels as they were and
            // shows the empty panel instead.
            setMyInviteInfo();
        } else {//未有邀请记录
            mLlEmptyInvite.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        // Runs in both branches, so an empty reply also clears rows shown earlier.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void inviteLogListFailure(String s) {
        ToastUtils.show(mContext, TextUtils.isEmpty(s) ? "未获取到邀请记录列表" : s);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }
}
