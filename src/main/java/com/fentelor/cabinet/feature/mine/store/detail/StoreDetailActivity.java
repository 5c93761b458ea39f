/*
 * Shows one store's details. The store id from the launching intent goes to the injected
 * presenter, and getStoreDetailSuccess fills the header image pager, name, address, distance,
 * opening hours, status labels and contact fields. The loaded phone number and coordinates are
 * kept in fields that the click handlers read later, so navigation and calling act on the last
 * loaded store. Tapping the phone icon goes through a permission helper, a confirm dialog and
 * doCall. doCall places a direct call and, if no call state shows up within one second, opens the
 * dialer with the number instead.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.ViewAdapter;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.DialogFactory;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @ClassName StoreDetailActivity
 * @Description 门店信息详情页
 */
public class StoreDetailActivity extends AppBaseActivity<StoreDetailPresenter> implements StoreDetailContract.View {
    /**
     * Intent extra key, written by actionStart and read back in onInitActivity.
     */
    private static final String STORE_ID = "storeId";
    @BindView(R.id.vp_head_pic)
    ViewPager vpHeadPic;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_no)
    TextView tvStoreNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_business_length)
    TextView tvBusinessLength;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_store_status_01)
    TextView tvStoreStatus01;
    @BindView(R.id.tv_store_status_02)
    TextView tvStoreStatus02;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Header picture views, handed to ViewAdapter in initView and added to as image URLs arrive.
     */
    private List<View> imageViewList = new ArrayList<>();
    private PagerAdapter viewAdapter;
    /**
     * Destination name passed to LocationUtil.useAmapNav; it stays empty until details load.
     */
    private String mEndAddressName = "";
    /**
     * The end point comes from the loaded store and the start point from the latitude and
     * longitude saved in SPUtils.
     */
    private LatLng mEndLatLng;
    private LatLng mStartLatLng;

    private NavigateSelectPopup mNavigateSelectPopup;

    /**
     * Store to load; it is 0 when the intent carries no id.
     */
    private Long mStoreId;
    /**
     * Number used for the dialog message and for both tel: URIs; it is read again from tvPhone on
     * each phone tap.
     */
    private String mStorePhone;
    private DialogFactory mDialogFactory;
    /**
     * At most one listener is registered at a time, because doCall unregisters the old one before
     * adding a new one and onDestroy removes the last one.
     */
    private PhoneStateListener mPhoneStateListener;
    // 是否跳转到了拨号界面
    private boolean mIsJumpToDial;
    // 没有权限是否跳到拨号界面， 有权限不需要跳转
    private boolean mJumpOut;

    /**
     * Gives kilometre distances two fixed decimals, so 2.5 prints as 2.50.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    /**
     * 打开门店
     */
    public static void actionStart(Context context, Long storeId) {
        // The context must be an Activity because it is cast before starting; the id travels as a
        // Long extra under STORE_ID.
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra(STORE_ID, storeId);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the mine component with this activity as the view and injects it, which supplies
        // the mPresenter that initData calls.
        DaggerMineComponent.builder().appComponent(appComponent).mineModule(new MineModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // getLongExtra unboxes the Long extra and falls back to 0 when the extra is absent.
        mStoreId = getIntent().getLongExtra(STORE_ID, 0L);
        // The order matters: initView creates the popup that initListener attaches to, and the
        // adapter that loaded images are added to.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The store number row stays hidden whatever data arrives.
        tvStoreNo.setVisibility(View.GONE);
        viewAdapter = new ViewAdapter(imageViewList);
        vpHeadPic.setAdapter(viewAdapter);

        // Created here so that initListener can attach its click handler.
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
    }

    private void initData() {
        mPresenter.storeDetail(mStoreId);
        // The saved coordinates are strings, and parseDouble throws on a null or non-numeric saved
        // value.
        mStartLatLng = new LatLng(Double.parseDouble(SPUtils.getLatitude()), Double.parseDouble(SPUtils.getLongitude()));
    }

    private void initListener() {
        // pos is ignored. result is matched against the two option labels, each sending the same
        // start and end points to a different LocationUtil navigation helper, and any other label
        // does nothing.
        mNavigateSelectPopup.setClickListener((v, result, pos) -> {
            switch (result) {
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 4);
                    break;
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "3");
                    break;
            }
        });
    }

    private void makeCall() {
        // Built once and reused on later taps until the details load again; it is not cancelable,
        // so only its buttons close it.
        if (null == mDialogFactory) {
            // The left button only dismisses. The right button passes the dialog to doCall, which
            // dismisses it after trying the call.
            mDialogFactory = new DialogFactory.Builder(mContext)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mStorePhone)
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(this::doCall)
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }
    }

    private void call() {
        // ACTION_CALL dials without confirmation and needs CALL_PHONE. Without that grant this
        // returns quietly, and the one-second check in doCall falls back to the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mStorePhone));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void doCall(DialogFactory dialogFactory) {
        // Both flags are cleared for each attempt so that a previous call's state cannot suppress
        // this attempt's fallback.
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialogFactory.dismiss();
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Unregisters the previous attempt's listener so repeated taps do not leave several
        // listeners writing the same flags.
        if (mPhoneStateListener != null) {
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                Log.e("ContactService", "state=" + state);
                // 对方接通电话
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    mIsJumpToDial = true;
                }
                // 来电
                if (TelephonyManager.CALL_STATE_RINGING == state) {
                    mIsJumpToDial = true;
                }
                // 挂断电话
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Log.e("ContactService", "Idle");
                }
            }
        };
        // From here on, a direct call that really starts reaches OFFHOOK and sets mIsJumpToDial
        // before the timer fires.
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // 1秒后检查一次，是否打电话有权限
        Timer timer = new Timer();
        // A TimerTask runs on the Timer's own thread, so UI work is posted with runOnUiThread, and
        // cancelling inside run ends that thread after its single run.
        timer.schedule(new TimerTask() {

                                 @Override
                                 public void run() {
                                     timer.cancel();
                                     // 是否跳转到了拨号界面
                                     if (!mIsJumpToDial) {
                                         try {
                                             // Example: without CALL_PHONE, call() starts nothing
                                             // and no OFFHOOK or RINGING state arrives, so after
                                             // 1000 ms the toast shows and the dialer opens with
                                             // the number filled in.
                                             runOnUiThread(() -> {
                                                 if (!mJumpOut) {
                                                     ToastUtils.show(mContext, "需要权限");
                                                     jumpToDial();
                                                 }
                                             });
                                         } catch (Throwable e) {
                                             e.printStackTrace();
                                         }
                                     }
                                 }

                             }
                , 1000);
    }

    private void jumpToDial() {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no CALL_PHONE
        // permission; the user still presses call there.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mStorePhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops the telephony service from calling back into this destroyed
        // activity.
        if (mPhoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            mPhoneStateListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. A grant places the call directly, while a denial or an
        // empty result shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }
    }

    @OnClick({R.id.left_tv, R.id.iv_navigation, R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_navigation:
                mNavigateSelectPopup.showPopupWindow();
                break;
            case R.id.iv_phone:
                // The number comes from the displayed text, so it is empty before details load and
                // otherwise matches what getStoreDetailSuccess last set. makeCall is then handed
                // to the permission helper as its callback.
                mStorePhone = tvPhone.getText().toString().trim();
                PermissionUtils.checkCallPermission(mContext, this::makeCall);
                break;
        }
    }

    @Override
    public void getStoreDetailSuccess(StoreBean storeBean) {
        // A null bean leaves every view unchanged.
        if (null == storeBean) return;

        String imgUrl = storeBean.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            // imgUrl is a comma-separated list of URLs. Each piece gets its own centre-cropped
            // ImageView added to the list given to ViewAdapter, then one notifyDataSetChanged
            // refreshes the pager. An empty or null imgUrl adds nothing.
            String[] imgList = imgUrl.split(",");
            for (int i = 0; i < imgList.length; i++) {
                ImageView imageView = new ImageView(mContext);
                Glide.with(mContext)
                        .load(imgList[i])
                        .centerCrop()
                        .into(imageView);
                imageViewList.add(imageView);
            }
            viewAdapter.notifyDataSetChanged();
        }
        tvStoreName.setText(storeBean.getName());
        tvAddress.setText(storeBean.getAddress());
        // If the distance is an integer type in metres, 2500 gives 2500/1000 = 2 > 0 and shows
        // 2.50 km, while 800 gives 0 and shows 800 m.
        tvDistance.setText("距您" + (storeBean.getDistance() / 1000 > 0 ? (df.format((double) storeBean.getDistance() / 1000) + "公里") : (storeBean.getDistance() + "米")));
        // Store status 0 gives the open label and an enabled view; any other value gives the
        // resting label and a disabled view.
        tvBusinessStatus.setText(storeBean.getStoreStatus().intValue() == 0 ? "运营中" : "休息中");
        tvBusinessStatus.setEnabled(0 == storeBean.getStoreStatus().intValue() ? true : false);
        // Times longer than five characters are cut to their first five, so 09:00:00 and 21:00:00
        // give 09:00-21:00. Shorter values are used whole.
        tvBusinessLength.setText((!TextUtils.isEmpty(storeBean.getOpenTime()) && storeBean.getOpenTime().length() > 5 ?
                storeBean.getOpenTime().substring(0, 5) : storeBean.getOpenTime()) + "-"
                + (!TextUtils.isEmpty(storeBean.getCloseTime()) && storeBean.getCloseTime().length() > 5 ?
                storeBean.getCloseTime().substring(0, 5) : storeBean.getCloseTime()));
        // The repair and pickup flags use 1 for available, unlike store status, where 0 means
        // open. Each enabled state follows the same test as its label.
        tvStoreStatus01.setText(storeBean.getRepairStatus().intValue() == 1 ? "可维修" : "不可维修");
        tvStoreStatus01.setEnabled(storeBean.getRepairStatus().intValue() == 1 ? true : false);
        tvStoreStatus02.setText(storeBean.getSellMopedStatus().intValue() == 1 ? "可提车" : "不可提车");
        tvStoreStatus02.setEnabled(storeBean.getSellMopedStatus().intValue() == 1 ? true : false);
        tvManager.setText(storeBean.getLiaisonName());
        tvPhone.setText(storeBean.getLiaisonPhone());
        // The call dialog is built again on the next tap so it shows this number.
        mDialogFactory = null;

        // Stored so the navigation popup routes to this store; mEndAddressName goes to the
        // useAmapNav helper as the destination name.
        mEndLatLng = new LatLng(storeBean.getLatitude(), storeBean.getLongitude());
        mEndAddressName = storeBean.getAddress();
    }

    @Override
    public void getStoreDetailFailure(String errorMsg) {
        // An empty or null message falls back to a fixed default text.
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "获取门店详情失败" : errorMsg);
    }
}
