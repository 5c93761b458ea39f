/*
 * Shows one month of channel commission data: the withdrawable amount, new and renewal head
 * counts, a paged list of commission records and a promotion QR code. Resuming, picking a month
 * and pull-to-refresh each send the same three presenter requests for the month in mStartTime,
 * with the record request sent as page 1 and isRefresh true. Dragging at the end of the list asks
 * for the next page. The presenter answers through the View callbacks. These update the views, the
 * shared mList and mPageHelper, and the flags mCanRequestNetWork and mDropNextPage, which keep a
 * late next page out of a refreshed list.
 */
package com.fentelor.cabinet.feature.mine.statistics.rebate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.ReturnCashRecordBean;
import com.fentelor.cabinet.data.req.DateSelectPageReq;
import com.fentelor.cabinet.data.req.DateSelectReq;
import com.fentelor.cabinet.data.resp.BackStatisResp;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.ChannelStatisticsAdapter;
import com.fentelor.cabinet.feature.mine.withdraw.WithdrawActivity;
import com.fentelor.cabinet.feature.mine.withdraw.record.WithdrawRecordActivity;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.DateUtils;
import com.fentelor.cabinet.util.RentUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.qrcode.EncodingUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.ActivePopup;
import com.fentelor.cabinet.widget.popup.DateSelectPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 渠道统计返佣页面
 */
public class ChannelStatisticsActivity extends AppBaseActivity<ChannelStatisticsPresenter> implements ChannelStatisticsContract.View {
    @BindView(R.id.tv_can_withdraw_amount)
    TextView mTvCanWithdrawAmount;
    @BindView(R.id.iv_extend_qrcode)
    ImageView mIvExtendQrcode;
    @BindView(R.id.tv_date_select)
    TextView mTvDateSelect;
    @BindView(R.id.tv_laxin_num)
    TextView mTvLaxinNum;
    @BindView(R.id.tv_renewal_num)
    TextView mTvRenewalNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ActivePopup mActivePopup;
    private DateSelectPopup mDateSelectPopup;

    /**
     * Backing list handed to the adapter in initData, so it is changed in place: a refresh clears
     * it, every page with records is appended, and notifyDataSetChanged follows.
     */
    private List<ReturnCashRecordBean> mList = new ArrayList<>();
    private ChannelStatisticsAdapter mAdapter;

    /**
     * Paging state of the last page that had records; its current page, total and isLastPage
     * decide whether a drag loads more, and getNextPage supplies the page number sent.
     */
    private RecordsPageHelper<ReturnCashRecordBean> mPageHelper;

    /**
     * Null until amountCanApplySuccess gets a non-null amount; the withdraw button needs it above
     * zero.
     */
    private Double mMaxWithdrawAmount;
    private String mQrcodeUrl;
    /**
     * Null until a non-empty promotion URL arrives; the QR click checks it before opening the
     * dialog.
     */
    private Bitmap mExtendQrcode;
    /**
     * Expiry text shown in the QR dialog, set only when the promotion URL carries a timestamp.
     */
    private String mValidityTime;

    /**
     * Start of the selected month as "yyyy-MM-01 00:00:00"; every statistics and page request
     * sends it with a null end.
     */
    private String mStartTime;

    private LinearLayoutManager mLayoutManager;
    /**
     * True when the last onScrolled delta was downward; it starts true so the first drag can
     * already load more.
     */
    private boolean mIsDownSlide = true;
    /**
     * False while a next-page request is in flight, which blocks a second one until a page
     * callback resets it.
     */
    private boolean mCanRequestNetWork = true;
    /**
     * Set when a refresh starts while a next page is still in flight, so that page's later success
     * is discarded instead of appended to the refreshed list.
     */
    private boolean mDropNextPage = false;

    private BaseDialog mQrcodeDialog;

    private int mPageSize = 10;

    /**
     * The context must be an Activity, since it is cast before startActivity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ChannelStatisticsActivity.class);
        ((Activity)context).startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_statistics;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MineModule bound to this view and injects the presenter into
        // mPresenter.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must run first because it creates the popups and mStartTime that initListener
        // and the requests use; initData sets up the adapter and page helper that the page
        // callbacks use.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A refresh is about to replace the list, so any next page still in flight is marked to be
        // dropped; the month-change and pull-to-refresh paths open with the same step.
        if (!mCanRequestNetWork) mDropNextPage = true;
        mPresenter.amountCanApply();
        mPresenter.backStatis(new DateSelectReq(mStartTime, null));
        // Always page 1 with isRefresh true, so the success callback clears mList before adding.
        mPresenter.backStatisPage(new DateSelectPageReq(1, mPageSize, mStartTime, null), true);
    }

    private void initView() {
        mActivePopup = new ActivePopup(mContext);
        mDateSelectPopup = new DateSelectPopup(mContext);
        // Month-only picker, matching the month granularity of mStartTime.
        mDateSelectPopup.hideDay();
        // DateUtils.getTodayDate() must start with "yyyy-MM"; the label becomes "yyyy年MM月", as the
        // picker writes it. This text is only shown and is never parsed back.
        mTvDateSelect.setText(DateUtils.getTodayDate().substring(0, 7).replace("-", "年") + "月");
        // Keeps "yyyy-MM" from today's date and adds "-01 00:00:00", giving midnight on the first
        // day of the current month.
        mStartTime = DateUtils.getTodayDate().substring(0, 7) + "-01 00:00:00";

        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent, R.color.colorPrimary);
    }

    private void initData() {
        mAdapter = new ChannelStatisticsAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);

        mPageHelper = new RecordsPageHelper<>();
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);

        mPresenter.getPromotionUrl();
    }

    private void initListener() {
        mDateSelectPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String t, int position) {
                mTvDateSelect.setText(t);
                // Turns the label back into a start time: "yyyy年MM月" becomes "yyyy-MM-" after both
                // replacements, and appending "01 00:00:00" yields the same form that initView
                // builds. The label must keep that year, 年, month, 月 shape.
                mStartTime = t.replace("年", "-").replace("月", "-") + "01 00:00:00";
                if (!mCanRequestNetWork) mDropNextPage = true;
                mPresenter.amountCanApply();
                mPresenter.backStatis(new DateSelectReq(mStartTime, null));
                mPresenter.backStatisPage(new DateSelectPageReq(1, mPageSize, mStartTime, null), true);
            }
        });

        // Pull-to-refresh reloads the amount, the month's counts and page 1, the same as a month
        // change.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            if (!mCanRequestNetWork) mDropNextPage = true;
            mPresenter.amountCanApply();
            mPresenter.backStatis(new DateSelectReq(mStartTime, null));
            mPresenter.backStatisPage(new DateSelectPageReq(1, mPageSize, mStartTime, null), true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more is checked only when a drag begins. The last visible row must be the
                // last item of mList, the previous scroll must have been downward, and the page
                // helper must have a current page and a non-zero total.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if (mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1 && mIsDownSlide && mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                        // mCanRequestNetWork is cleared before the request, so further drags
                        // cannot send a duplicate next page until a page callback sets it again.
                        if (!mPageHelper.isLastPage() && mCanRequestNetWork){
                            mSwipeRefreshLayout.setRefreshing(true);
                            mCanRequestNetWork = false;
                            mPresenter.backStatisPage(new DateSelectPageReq(mPageHelper.getNextPage(), mPageSize, mStartTime, null), false);
                        } else if (mPageHelper.isLastPage()) {
                            ToastUtils.show(mContext, "已无更多数据");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward the end of the list.
                mIsDownSlide = dy > 0;
            }
        });
    }

    /**
     * Each call builds a new dialog that only its close icon can dismiss; the width is applied to
     * the window after show() so the dialog spans the screen width.
     */
    private void showQrcodeDialog(Bitmap qrcode, String time) {
        mQrcodeDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_qrcode);
        mQrcodeDialog.setCanceledOnTouchOutside(false);
        mQrcodeDialog.setCancelable(false);
        ImageView iv_qrcode = (ImageView) mQrcodeDialog.findViewById(R.id.iv_qrcode);
        TextView tv_validity = (TextView) mQrcodeDialog.findViewById(R.id.tv_validity);
        ImageView iv_close = (ImageView) mQrcodeDialog.findViewById(R.id.iv_close);
        iv_qrcode.setImageBitmap(qrcode);
        tv_validity.setText(time);
        iv_close.setOnClickListener(v -> mQrcodeDialog.dismiss());
        mQrcodeDialog.show();
        WindowManager.LayoutParams params = mQrcodeDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        mQrcodeDialog.getWindow().setAttributes(params);
    }

    /**
     * Single handler for the five ids wired in the view binding, dispatched on the clicked view's
     * id.
     */
    @OnClick({R.id.left_tv,
            R.id.ll_extend_qrcode,
            R.id.tv_date_select,
            R.id.tv_withdraw,
            R.id.tv_withdraw_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                this.finish();
                break;
            case R.id.ll_extend_qrcode:
                if (mExtendQrcode == null) {
                    ToastUtils.show(mContext, "获取推广二维码失败");
                    break;
                }
                showQrcodeDialog(mExtendQrcode, "有效期截至"+mValidityTime);
                break;
            case R.id.tv_date_select:
                mDateSelectPopup.showPopupWindow();
                break;
            case R.id.tv_withdraw:
                //输入提现金额
                if (mMaxWithdrawAmount != null && mMaxWithdrawAmount > 0){
                    WithdrawActivity.actionStart(mContext, mMaxWithdrawAmount);
                } else {
                    ToastUtils.show(mContext, "无可提现金额");
                }
                break;
            case R.id.tv_withdraw_record:
                WithdrawRecordActivity.actionStart(mContext);
                break;
        }
    }

    @Override
    public void getPromotionUrlSuccess(String url) {
        // A null or empty URL leaves mExtendQrcode null, so the QR click later shows the failure
        // toast.
        if (!TextUtils.isEmpty(url)){
            // Encodes the URL into a 150 by 150 bitmap, used both inline and in the dialog.
            mExtendQrcode = EncodingUtils.createQRCode(url, 150, 150, null);
            mIvExtendQrcode.setImageBitmap(mExtendQrcode);
            if (url.contains("timestamp=")){
                String createTime = RentUtils.getQrcodeCreateTime(url);
                // The creation time must be a numeric string, or Long.parseLong throws
                // NumberFormatException; the expiry is that value plus 259200, in the same unit.
                Long timeStamp = Long.parseLong(createTime) + 259200L;//创建二维码时完成3天，即259200秒
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                mValidityTime = DateUtils.stamp2string(timeStamp, formatter);//转为时间日期
            }
        }
    }

    /**
     * A message is shown on failure. The QR image stays empty and mExtendQrcode stays null.
     */
    @Override
    public void getPromotionUrlFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取推广二维码失败" : msg);
    }

    @Override
    public void amountCanApplySuccess(Double amount) {
        // A null amount keeps the previous value and text; otherwise the Double is shown through
        // string concatenation, so 100 appears as "100.0".
        if (amount != null){
            mMaxWithdrawAmount = amount;
            mTvCanWithdrawAmount.setText(mMaxWithdrawAmount+"");
        }
    }

    @Override
    public void amountCanApplyFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取最大提现金额失败，请退出重试" : msg);
    }

    @Override
    public void backStatisSuccess(BackStatisResp backStatisResp) {
        if (backStatisResp != null){
            // Each count gets a trailing 人, and the index of that character is passed with dark
            // gray and size 14; for example, a count of 12 gives "12人" and index 2.
            String laxinNum = backStatisResp.getNewNum() + "人";
            TextAndEditUtils.changeColorAndSize(mTvLaxinNum, laxinNum, laxinNum.length() - 1,
                    getResources().getColor(R.color.dark_gray), 14);

            String renewalNum = backStatisResp.getRenewNum() + "人";
            TextAndEditUtils.changeColorAndSize(mTvRenewalNum, renewalNum, renewalNum.length() - 1,
                    getResources().getColor(R.color.dark_gray), 14);
        }
    }

    @Override
    public void backStatisFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "获取拉新和月续费人数失败" : msg);
    }

    @Override
    public void backStatisPageSuccess(RecordsPageHelper<ReturnCashRecordBean> pageHelper, boolean isRefresh) {
        // The drop check comes before the flag reset, so a discarded page leaves
        // mCanRequestNetWork false and the spinner running until the refresh's own response
        // arrives.
        if (!isRefresh && mDropNextPage) {
            // A next page requested before the latest refresh belongs to the old list.
            mDropNextPage = false;
            return;
        }
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A response with no records hides the list and shows the empty state on a refresh or when
        // nothing is loaded.
        if (pageHelper != null && pageHelper.getRecords() != null && pageHelper.getRecords().size() > 0){
            // Only pages with records replace mPageHelper, so an empty next page leaves both the
            // paging state and the shown list unchanged.
            mPageHelper = pageHelper;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh){
                mList.clear();
            }
            mList.addAll(pageHelper.getRecords());
            mAdapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "无相关信息");
        }
    }

    @Override
    public void backStatisPageFailure(String msg) {
        // On failure the helper's page state is left as it was; the list is hidden only when
        // nothing is loaded.
        mCanRequestNetWork = true;
        // Both flags are cleared so the next refresh or drag can send a request.
        mDropNextPage = false;
        mSwipeRefreshLayout.setRefreshing(false);
        // When records are already shown, the failure is only a toast and the list stays visible.
        if (!mList.isEmpty()) {
            ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
            return;
        }
        mRecyclerView.setVisibility(View.GONE);
        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, TextUtils.isEmpty(msg) ? "未成功获取到相关信息" : msg);
    }
}
