/*
 * Shows the signed-in user's profile header, current package card and a grid of service tiles, and
 * sends taps on them to other screens. On each resume load with a stored token it asks the
 * presenter for user info. The success callback saves the token and user into SPUtils, and
 * initData then redraws from that stored copy and requests the current package, whose callback
 * fills the package card. The grid shares myServiceBeanList with its adapter, so that list is
 * refilled in place before each notify. A dialog path scans a cabinet code and sends it to the
 * presenter's errorLend, and the result is shown as a toast.
 */
package com.fentelor.cabinet.feature.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.req.CabinetNoReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordActivity;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.MyServiceAdapter;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryActivity;
import com.fentelor.cabinet.feature.mine.bean.MyServiceBean;
import com.fentelor.cabinet.feature.mine.bind.InformationBindingActivity;
import com.fentelor.cabinet.feature.mine.coupon.CouponCentreActivity;
import com.fentelor.cabinet.feature.mine.coupon.MyCouponActivity;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.fentelor.cabinet.feature.mine.invite.InviteFriendsActivity;
import com.fentelor.cabinet.feature.mine.maintain.EquipmentListActivity;
import com.fentelor.cabinet.feature.mine.order.OrderActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.packages.my.MyPackageActivity;
import com.fentelor.cabinet.feature.mine.personalinfo.PersonalInfoActivity;
import com.fentelor.cabinet.feature.mine.setting.SettingActivity;
import com.fentelor.cabinet.feature.mine.statistics.rebate.ChannelStatisticsActivity;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.DateUtils;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.StringUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.itemdecoration.GridSpacingItemDecoration;
import com.yanzhenjie.permission.AndPermission;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的
 */

public class MineFragment extends AppBaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_deposit_status)
    TextView mTvDepositStatus;
    /**
     * Package card container; setPackageInfo switches its background, clickability and click
     * listener between the filled and empty states.
     */
    @BindView(R.id.cl_package)
    ConstraintLayout mClPackage;
    /**
     * mGroupPackageInfo and mGroupEmpty are shown alternately, one VISIBLE and the other
     * INVISIBLE, so the card keeps its space in both states.
     */
    @BindView(R.id.group_package_info)
    Group mGroupPackageInfo;
    @BindView(R.id.tv_package_name)
    TextView mTvPackageName;
    @BindView(R.id.tv_surplus_day)
    TextView mTvSurplusDay;
    @BindView(R.id.tv_surplus_time)
    TextView mTvSurplusTime;
    @BindView(R.id.group_empty)
    Group mGroupEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Owned by this fragment and handed to MyServiceAdapter in initView. getMyServiceBeans clears
     * and refills this same instance, so the adapter sees the new tiles without being recreated.
     */
    private List<MyServiceBean> myServiceBeanList = new ArrayList<>();
    private MyServiceAdapter mAdapter;
    private BaseDialog mAbnormalTakeBattery;// 异常取电弹框
    /**
     * Set by setPackageInfo, null included, and passed to MyCouponActivity when the coupon tile is
     * tapped.
     */
    private PackageBean mCurrentPackage;//当前生效套餐

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 14 is handled. The "qr_result" extra becomes
        // the cabinet number for the abnormal-take request, which is answered by errorLendSuccess
        // or errorLendFailure.
        if (resultCode == Activity.RESULT_OK && requestCode == 14) {
            String codeNo = data.getStringExtra("qr_result");
            mPresenter.errorLend(new CabinetNoReq(codeNo));
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a MineModule holding this
        // fragment as its view, then injects into this fragment.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitFragment(Bundle arguments) {
        // Only the grid and its click handling are set up here; the tile list stays empty until
        // initData runs after user info arrives.
        initView();
    }

    /**
     * Casts the host to MainActivity, so this fragment must be attached to a MainActivity for the
     * calls that push user status and start location.
     */
    private MainActivity getHostActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Redraws the header and service grid from the user info cached in SPUtils, then requests the
     * current package. With no user cached it returns at once, keeps the previous screen state and
     * requests no package.
     */
    public void initData() {
        if(SPUtils.getUserInfo() == null){
            return;
        }
        // An empty avatar URL skips the load, so mIvHead keeps what it showed before; otherwise
        // Glide shows the placeholder while loading and the fallback head on error, cropped to a
        // circle.
        if (!TextUtils.isEmpty(SPUtils.getUserInfo().getHeadPortraitUrl())) {
            Glide.with(mContext)
                    .load(SPUtils.getUserInfo().getHeadPortraitUrl())
                    .centerCrop()
                    .placeholder(R.mipmap.iv_default)
                    .error(R.drawable.ic_default_head)// 报错图片
                    .circleCrop()
                    .into(mIvHead);
        }
        // The mobile number is masked by StringUtils.getAsteriskPhone and shown after a fixed
        // prefix.
        mTvPhone.setText("节能侠" + StringUtils.getAsteriskPhone(SPUtils.getUserInfo().getMobile()));
        // Any non-zero foregift status counts as paid and shows in white; only 0 shows the unpaid
        // label in yellow.
        if (SPUtils.getUserInfo().getForegiftStatus() != 0) {
            mTvDepositStatus.setText("已缴纳");
            mTvDepositStatus.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvDepositStatus.setText("待缴纳");
            mTvDepositStatus.setTextColor(getResources().getColor(R.color.yellow_FDD65A));
        }

        // The grid is rebuilt only once initView has made the adapter; because the list is
        // refilled in place, a full notifyDataSetChanged is used.
        if (mAdapter != null) {
            getMyServiceBeans();
            mAdapter.notifyDataSetChanged();
        }

        // The answer arrives in userCurrentPackageSuccess or userCurrentPackageFailure.
        mPresenter.userCurrentPackage(SPUtils.getUserInfo().getId());
    }

    /**
     * 设置套餐信息
     */
    private void setPackageInfo(PackageBean packageBean) {
        // Stored before the null check, so a null package also clears what the coupon tile passes
        // on.
        this.mCurrentPackage = packageBean;
        // A non-null package fills the card; null shows the empty group and a plain background,
        // and makes the card unclickable.
        if (packageBean != null) {
            try {
                mClPackage.setBackgroundResource(R.drawable.bg_gradient_white_to_cyan_radius_8);
                mGroupPackageInfo.setVisibility(View.VISIBLE);
                mGroupEmpty.setVisibility(View.INVISIBLE);
                mTvPackageName.setText(packageBean.getPackageName());
                // 套餐类型 1：计次 2：不限次数
                String dayStr = "剩余  " + DateUtils.diffDays(DateUtils.getNowDate(), packageBean.getUserExpireTime()) + "  天";
                // Remaining days come from DateUtils.diffDays between now and the user's expiry
                // time. If a ParseException is thrown there, the catch is reached with the groups
                // already swapped and the name set, but the days, times and click listener unset.
                // The bounds 4 and length − 1 start just after the four-character prefix and stop
                // at the final character. For 30 days the text has length 9, so the bounds are 4
                // and 8.
                TextAndEditUtils.changeColorAndSize(mTvSurplusDay, dayStr, 4, dayStr.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                // Type 1 shows the remaining count with the same highlight; type 2 shows a fixed
                // unlimited label; any other type leaves mTvSurplusTime with its old text.
                switch (packageBean.getPackageType()) {
                    case 1:
                        // 计次
                        String timeStr = "剩余  " + packageBean.getUserNum() + "  次";
                        TextAndEditUtils.changeColorAndSize(mTvSurplusTime, timeStr, 4, timeStr.length() - 1, mContext.getResources().getColor(R.color.default_cyan), 18);
                        break;
                    case 2:
                        // 不限次数
                        mTvSurplusTime.setText("不限次数");
                        break;
                }

                // Each fill sets a new listener over the old one, and tapping the card opens the
                // user's package list.
                mClPackage.setClickable(true);
                mClPackage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 去我的套餐列表
                        MyPackageActivity.actionStart(mContext);
                    }
                });
                mGroupPackageInfo.requestLayout();
                mGroupEmpty.requestLayout();
            } catch (ParseException e) {
                // A parse failure is only printed; mCurrentPackage still holds the package.
                e.printStackTrace();
            }
        } else {
            mClPackage.setBackgroundResource(R.drawable.bg_white_radius_8);
            mGroupPackageInfo.setVisibility(View.INVISIBLE);
            mGroupEmpty.setVisibility(View.VISIBLE);
            mClPackage.setClickable(false);
            mGroupPackageInfo.requestLayout();
            mGroupEmpty.requestLayout();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 已登录时刷新用户信息
    @Override
    protected void onResumeLoad() {
        super.onResumeLoad();
        // User info is refreshed only when a token is stored; without one this resume does not
        // redraw the screen.
        if (!TextUtils.isEmpty(SPUtils.getToken())) {
            mPresenter.getUserInfo();
        }
    }

    private void initView() {
        // Four columns, with the same count of 4 passed to the spacing decoration so its 15dp gaps
        // line up with the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.dimen_dp_15), true));
        mAdapter = new MyServiceAdapter(mContext, myServiceBeanList);
        mRecyclerView.setAdapter(mAdapter);
        // Dispatches on the tapped tile's displayed title. A tile opens something only when its
        // title equals one of these case strings; any other title does nothing. The shared intent
        // is used only by the cases that start an activity by class.
        mAdapter.setOnClickListener((view, bean, position) -> {
            Intent intent = new Intent();
            switch (bean.getTvTitle()) {
                case "换电记录":
                    ChangeRecordActivity.actionStart(mContext);
                    break;
                case "我的卡券":
                    MyCouponActivity.actionStart(mContext, mCurrentPackage);
                    break;
                case "我的电池":
                    MyBatteryActivity.actionStart(mContext);
                    break;
                case "领券中心":
                    CouponCentreActivity.actionStart(mContext);
                    break;
                case "信息绑定":
                    InformationBindingActivity.actionStart(mContext);
                    break;
                case "设备运维":
                    // The equipment list opens only when both location permissions are held.
                    // Otherwise the permissions are requested, and the callback only starts
                    // location on the host; the list is not opened from that path.
                    if (AndPermission.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                        EquipmentListActivity.actionStart(mContext);
                    } else {
                        PermissionUtils.checkNormalPermission(mContext, this, () -> {
                            getHostActivity().startLocation();
                        });
                    }
                    break;
                case "邀请好友":

                    // Authentication is checked first, then operator binding with its prompt to
                    // scan a cabinet code; short-circuiting means a failed first check skips the
                    // second.
                    if (CommonUtils.isAuthentication(mContext) && CommonUtils.isBoundOperator(mContext, "邀请好友前，请先扫机柜码绑定运营商")) {
                        // 去邀请好友
                        InviteFriendsActivity.actionStart(mContext);
                    }
                    break;
                case "返利统计":
                    ChannelStatisticsActivity.actionStart(mContext);
                    break;
                case "商务合作":
                    ToastUtils.show(mContext, "敬请期待");
                    break;
                case "商城订单":
                    intent.setClass(mContext, OrderActivity.class);
                    startActivity(intent);
                    break;
                case "我的车辆":
                    ToastUtils.show(mContext, "敬请期待");
                    break;
                case "客服帮助":
                    intent.setClass(mContext, CustomerServiceActivity.class);
                    startActivity(intent);
                    break;
                case "异常取电":
                    abnormalTakeBattery();
                    break;
                case "设置":
                    intent.setClass(mContext, SettingActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Refills the shared list in display order: four fixed tiles, then the binding and equipment
     * tiles only when the cached user has a non-empty resources list, then invite, the rebate tile
     * only for promoters, and finally help and settings. A promoter with resources gets 10 tiles,
     * while a user with neither gets 7.
     */
    private List<MyServiceBean> getMyServiceBeans() {
        myServiceBeanList.clear();
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_hd_record, getString(R.string.change_record)));
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_my_coupon, getString(R.string.my_card_coupon)));
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_my_battery, getString(R.string.my_battery)));
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_coupon_center, getString(R.string.coupon_centre)));
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getResourcesList() != null && SPUtils.getUserInfo().getResourcesList().size() > 0) {
            myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_bound_information, getString(R.string.information_binding)));
        }
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getResourcesList() != null && SPUtils.getUserInfo().getResourcesList().size() > 0) {
            myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_equipment_operation, getString(R.string.equipment_maintenance)));
        }
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_invite, getString(R.string.invite_friends)));
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getPromoter()) {
            myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_rebate, getString(R.string.rebate_statistics)));
        }
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_service, getString(R.string.customer_service_help)));
        myServiceBeanList.add(new MyServiceBean(R.mipmap.ic_user_settings, getString(R.string.setting)));

        return myServiceBeanList;
    }

    // 异常取电提示弹框
    private void abnormalTakeBattery() {
        // The dialog is built once and reused; every call re-applies its texts and listeners,
        // replacing the previous ones.
        if (mAbnormalTakeBattery == null) {
            mAbnormalTakeBattery = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        // A touch outside does not close it, but the back key does.
        mAbnormalTakeBattery.setCanceledOnTouchOutside(false);
        mAbnormalTakeBattery.setCancelable(true);
        TextView tvTitle = mAbnormalTakeBattery.findViewById(R.id.tv_title);
        TextView tvContent = mAbnormalTakeBattery.findViewById(R.id.tv_content);
        TextView tvLeft = mAbnormalTakeBattery.findViewById(R.id.tv_left);
        TextView tvRight = mAbnormalTakeBattery.findViewById(R.id.tv_right);
        tvTitle.setText(getString(R.string.abnormal_power_fetching));
        tvContent.setText(getString(R.string.abnormal_take_battery_prompt));
        tvContent.setGravity(Gravity.START);
        tvLeft.setText("扫码开仓");
        tvRight.setText("取消");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the camera permission check. Once permission is
                // granted, the scanner opens with this fragment passed in, and a result that
                // reaches onActivityResult with code 14 triggers the errorLend request.
                mAbnormalTakeBattery.dismiss();
                // 扫码   申请打开柜子
                PermissionUtils.checkCameraPermission(mContext, () -> ScanActivity.actionStart(mContext, "扫码开仓", MineFragment.this, false));
            }
        });
        tvRight.setOnClickListener(v -> mAbnormalTakeBattery.dismiss());
        mAbnormalTakeBattery.show();
        // After show(), the dialog window's width is set to MATCH_PARENT by reading its attributes
        // and writing them back.
        WindowManager.LayoutParams layoutParams = mAbnormalTakeBattery.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mAbnormalTakeBattery.getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.ll_deposit, R.id.tv_to_buy, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            // Checks short-circuit left to right (login, authentication, then operator binding),
            // and the deposit screen opens only when all pass.
            case R.id.ll_deposit:
                //缴纳押金
                if (CommonUtils.isLogin(mContext) && CommonUtils.isAuthentication(mContext) && CommonUtils.isBoundOperator(mContext, "支付押金前，请先扫机柜码绑定运营商")) {
                    DepositActivity.actionStart(mContext);
                }
                break;
            // Buying adds a fourth check, that the deposit is paid, after the same three.
            case R.id.tv_to_buy:
                // 去购买
                if (CommonUtils.isLogin(mContext) && CommonUtils.isAuthentication(mContext) && CommonUtils.isBoundOperator(mContext, "购买套餐前，请先扫机柜码绑定运营商") && CommonUtils.isPayDeposit(mContext)) {
                    // 去检查购买套餐
                    PackageCheckActivity.actionStart(mContext);
                }
                break;
        }
    }


    // 套餐信息
    @Override
    public void userCurrentPackageSuccess(PackageBean packageBean) {
        // A null package here shows the empty card.
        setPackageInfo(packageBean);
    }

    @Override
    public void userCurrentPackageFailure(String errorMsg) {
        // Shows the empty card like the null-package path, but leaves mCurrentPackage and the
        // card's clickability as they were, then toasts the server message or a default.
        mClPackage.setBackgroundResource(R.drawable.bg_white_radius_8);
        mGroupPackageInfo.setVisibility(View.INVISIBLE);
        mGroupEmpty.setVisibility(View.VISIBLE);
        mGroupPackageInfo.requestLayout();
        mGroupEmpty.requestLayout();
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "获取用户当前套餐信息失败" : errorMsg);
    }


    @Override
    public void getUserInfoSuccess(String token, UserInfoBean userInfoBean) {
        // Token and user are saved before initData, because initData reads them back from SPUtils
        // and not from these arguments.
        if (!TextUtils.isEmpty(token)) {
            SPUtils.saveToken(token);
        }
        // A null user skips the save, the host update and the redraw.
        if (userInfoBean != null) {
            SPUtils.saveUserInfo(userInfoBean);
            // The stored operator id is overwritten only when the new user carries one.
            if (userInfoBean.getOperatorId() != null) {
                SPUtils.saveOperatorId(userInfoBean.getOperatorId());
            }
            getHostActivity().setUserStatus(userInfoBean);
            initData();
        }
    }

    @Override
    public void getUserInfoFailure(String errorMsg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "获取用户信息失败" : errorMsg);
    }

    @Override
    public void errorLendSuccess(Boolean aBoolean) {
        // Only an explicit true counts as success; null and false both show the failure toast.
        if (aBoolean != null && aBoolean == true) {
            ToastUtils.show(mContext, "异常取电成功");
        } else {
            ToastUtils.show(mContext, "异常取电失败");
        }
    }

    @Override
    public void errorLendFailure(String errorMsg) {
        // The request itself failed; an empty message falls back to the fixed failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "异常取电失败" : errorMsg);
    }
}
