/*
 * Screen that shows the user's active package in a detail card and lists the packages waiting to
 * take effect below it. Every time it resumes it asks the presenter for the user's packages.
 * userPackageSuccess sorts them by record status: status 1 fills the card through
 * setCurrentPackage, and status 0 goes into mWaitingList, which backs the adapter. Unfreezing uses
 * the id stored in mCurrentPackage, and a successful unfreeze loads the packages again.
 */
package com.fentelor.cabinet.feature.mine.packages.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.PackageListAdapter;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.packages.record.BuyRecordActivity;
import com.fentelor.cabinet.util.DateUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MyPackageActivity extends AppBaseActivity<MyPackagePresenter> implements MyPackageContract.View {
    @BindView(R.id.item_tv_package_name)
    TextView mTvPackageName;
    @BindView(R.id.item_tv_package_amount)
    TextView mTvPackageAmount;
    @BindView(R.id.item_cb)
    CheckBox mCb;
    @BindView(R.id.item_tv_unfreeze)
    TextView mTvUnfreeze;
    @BindView(R.id.item_tv_battery_type)
    TextView mTvBatteryType;
    @BindView(R.id.item_tv_buy_date)
    TextView mTvBuyDate;
    @BindView(R.id.item_tv_surplus_day)
    TextView mTvSurplusDay;
    @BindView(R.id.item_tv_surplus_times)
    TextView mTvSurplusTimes;
    @BindView(R.id.group_package_buy_info)
    Group mGroupPackageBuyInfo;
    @BindView(R.id.item_tv_package_day)
    TextView mTvPackageDay;
    @BindView(R.id.item_tv_package_times)
    TextView mTvPackageTimes;
    @BindView(R.id.item_ll_desc)
    LinearLayout mLlDesc;
    @BindView(R.id.item_tv_desc)
    TextView mTvDesc;
    @BindView(R.id.item_iv_desc)
    ImageView mIvDesc;
    @BindView(R.id.tv_pending_effect)
    TextView mTvPendingEffect;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private PackageBean mCurrentPackage;
    private PackageListAdapter mAdapter;
    private List<PackageBean> mWaitingList = new ArrayList<>();

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyPackageActivity.class);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onInitActivity refreshes the card and the list every time
        // the screen comes back to the front, for example after a purchase in
        // PackageCheckActivity.
        mPresenter.userPackages();
    }

    private void initView() {
        // The checkbox and amount are hidden and the purchase details shown before any data
        // arrives; setCurrentPackage applies the same visibility again.
        mCb.setVisibility(View.GONE);
        mTvPackageAmount.setVisibility(View.GONE);
        mTvBuyDate.setVisibility(View.VISIBLE);
        mGroupPackageBuyInfo.setVisibility(View.VISIBLE);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_10)));
    }

    private void initData() {
        // mWaitingList is never reassigned, so the list handed to the adapter here is the one
        // userPackageSuccess later clears, refills and reports with notifyDataSetChanged.
        mAdapter = new PackageListAdapter(mContext, mWaitingList, false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A null package is ignored, which leaves both the card and mCurrentPackage as they were. If a
     * ParseException is thrown inside the block, the views written before it keep their new values
     * and the later steps, including the description toggle, are skipped.
     */
    private void setCurrentPackage(PackageBean packageBean) {
        if (packageBean != null) {
            try {
                mCurrentPackage = packageBean;
                mTvPackageName.setText(packageBean.getPackageName());
                // The unfreeze action is shown only when the freeze flag equals 1.
                mTvUnfreeze.setVisibility(packageBean.getIsFreeze().intValue() == 1 ? View.VISIBLE : View.GONE);
                mTvPackageAmount.setVisibility(View.GONE);
                mCb.setVisibility(View.GONE);
                mTvBatteryType.setText("电池型号：" + packageBean.getStandardVoltage().intValue() + "V/" + packageBean.getStandardCapacity().intValue() + "Ah");
                mTvBuyDate.setVisibility(View.VISIBLE);
                // The label before the time is five characters long, matching the start index of
                // 5, so only the time itself gets the gray color.
                TextAndEditUtils.setSpannableString(mTvBuyDate, "购买时间：" + packageBean.getUserBuyTime(), 5,
                        mContext.getResources().getColor(R.color.gray_9));
                mGroupPackageBuyInfo.setVisibility(View.VISIBLE);

                // Days left run from the current time, formatted by turnMillisecondToTime, to the
                // user's expiry time via diffDays. The range from 5 to length minus 1 skips the
                // five-character label and the trailing unit character. For example, 30 days gives
                // an 8-character string, and 5 to 7 brackets just the two digits.
                String surplusDay = "剩余天数：" + DateUtils.diffDays(DateUtils.turnMillisecondToTime(System.currentTimeMillis()), packageBean.getUserExpireTime()) + "天";
                TextAndEditUtils.changeColorAndSize(mTvSurplusDay, surplusDay, 5, surplusDay.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                String strUserNum = "套餐天数：" + packageBean.getUseDay() + "天";
                TextAndEditUtils.changeColorAndSize(mTvPackageDay, strUserNum, 5, strUserNum.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                // package type 1 is limited by count, 2 is unlimited
                switch (packageBean.getPackageType()) {
                    case 1:
                        String remainNum = "剩余次数：" + packageBean.getUserNum() + "次";
                        TextAndEditUtils.changeColorAndSize(mTvSurplusTimes, remainNum, 5, remainNum.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                        String strUseNum = "套餐次数：" + packageBean.getUseNum() + "次";
                        TextAndEditUtils.changeColorAndSize(mTvPackageTimes, strUseNum, 5, strUseNum.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                        break;

                    case 2:
                        // Unlimited packages use the overload without an end index and a smaller
                        // size, 14, so the styling starts at index 5 and runs over the text after
                        // the label.
                        TextAndEditUtils.changeColorAndSize(mTvSurplusTimes, "剩余次数：不限", 5, mContext.getResources().getColor(R.color.default_cyan), 14);
                        TextAndEditUtils.changeColorAndSize(mTvPackageTimes, "套餐次数：不限", 5, mContext.getResources().getColor(R.color.default_cyan), 14);
                        break;
                }
                mTvDesc.setText(packageBean.getRemark());
                // Setting the listener again on each refresh replaces the old one. The click flips
                // the description between one line with the arrow at 90 degrees and unlimited
                // lines with the arrow at 270.
                mLlDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mTvDesc.getMaxLines() == 1) {
                            mTvDesc.setMaxLines(Integer.MAX_VALUE);
                            mIvDesc.setRotation(270);
                        } else {
                            mTvDesc.setMaxLines(1);
                            mIvDesc.setRotation(90);
                        }
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The unfreeze case reads mCurrentPackage, which is set only after a package with status 1 has
     * been shown.
     */
    @OnClick({R.id.left_tv, R.id.right_tv, R.id.item_tv_unfreeze, R.id.tv_buy_package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_tv_unfreeze:
                mPresenter.unfreezePackage(mCurrentPackage.getId());
                break;
            case R.id.tv_buy_package:
                PackageCheckActivity.actionStart(mContext);
                break;
            case R.id.left_tv:
                finish();
                break;
            case R.id.right_tv:
                BuyRecordActivity.actionStart(mContext);
                break;
        }
    }

    @Override
    public void userPackageSuccess(List<PackageBean> packageList) {
        // Cleared before the empty check, so an empty or null list empties the waiting list too.
        mWaitingList.clear();
        if (packageList != null && packageList.size() > 0) {
            // Items are handled in the server's order, so with more than one status-1 item the
            // card ends up showing the last. Statuses other than 0 and 1 are dropped. If no
            // status-1 item arrives, the card keeps its earlier contents.
            for (PackageBean item : packageList) {
                // record status 0 is waiting to take effect, 1 is the package in use
                switch (item.getUserRecordStatus()) {
                    case 0:
                        mWaitingList.add(item);
                        break;

                    case 1:
                        setCurrentPackage(item);
                        break;
                }
            }
        }
        // A single notify after the loop refreshes the whole list at once, and this also covers
        // the case where the list was emptied.
        mAdapter.notifyDataSetChanged();

        // The pending label follows the refilled list, so it hides whenever nothing is waiting.
        if (mWaitingList != null && mWaitingList.size() > 0) {
            mTvPendingEffect.setVisibility(View.VISIBLE);
        } else {
            mTvPendingEffect.setVisibility(View.GONE);
        }
    }

    @Override
    public void userPackageFailure(String message) {
        // An empty or null message falls back to a fixed text, so the user always sees a toast.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未获取到用户套餐信息" : message);
    }

    @Override
    public void unfreezePackageSuccess() {
        ToastUtils.show(mContext, "当前套餐已解冻");
        // Reloading lets the card pick up the new freeze flag, which hides the unfreeze action
        // once the flag is no longer 1.
        mPresenter.userPackages();
    }

    @Override
    public void unfreezePackageFailure(String message) {
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "解冻失败！" : message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_package;
    }
}
