/*
 * Main screen that wires a three-page pager to a two-button radio group and keeps the pager and
 * the selected button consistent. It routes scanned QR text to the cabinet screen or to promoter
 * binding through MainPresenter. It turns fetched user info into a status code that the home
 * fragment shows. Its location helper is created lazily and restarted on each incomplete fix, then
 * released once a fix is saved or the activity is destroyed. The navigation popup is built in
 * initView and given its click handler in initListener, so those two must run in that order.
 */
package com.fentelor.cabinet.feature.home.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.req.BindPromoterReq;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.bike.fragment.BikeFragment;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.home.DaggerHomeComponent;
import com.fentelor.cabinet.feature.home.HomeModule;
import com.fentelor.cabinet.feature.home.adapter.FragmentAdapter;
import com.fentelor.cabinet.feature.home.fragment.HomeFragment;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;
import com.fentelor.cabinet.feature.mine.fragment.MineFragment;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.RentUtils;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.NoScrollViewPager;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.fentelor.cabinet.widget.popup.SiteInfoPopup;
import com.fentelor.cabinet.widget.popup.StoreInfoPopup;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts three pager pages driven by the radio group. It also keeps the user's status code, runs
 * location until one complete fix is saved or the screen is destroyed, and routes scan results.
 */
public class MainActivity extends AppBaseActivity<MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener, LocationUtil.LocationInterface {
    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.no_scroll_view_pager)
    NoScrollViewPager mNoScrollViewPager;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    private HomeFragment homeFragment;
    private BikeFragment bikeFragment;
    private MineFragment mineFragment;

    /**
     * Pager index that is being tracked: 0 home, 1 bike, 2 mine. onResume reads it to decide
     * whether to refetch user info.
     */
    private int currentItem = 0;
    /**
     * 0 normal, 1 not logged in, 2 not verified, 3 no operator, 4 no deposit, as set in
     * setUserStatus. It keeps the last value even when the home fragment is not resumed.
     */
    private int mUserStatus = 0;

    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Intent extra key under which callers pass the page index to show.
     */
    private static String CURRENT_ITEM = "currentItem";

    private LocationUtil mLocationUtil;
    /**
     * Holds the adcode of the most recent fix. It is overwritten even when the fix is incomplete,
     * so it can be empty.
     */
    private String mAdCode = "";
    private boolean isLoction = true; // 是否需要定位
    private SiteInfoPopup siteInfoPopup;
    private StoreInfoPopup storeInfoPopup;
    private NavigateSelectPopup mNavigateSelectPopup;

    /**
     * Start and end points passed to the map app that the user picks in the navigation popup.
     */
    private LatLng mStartLatLng, mEndLatLng;
    private String mEndAddressName = "";

    /**
     * The context is cast to Activity, so callers must pass an Activity and not an application
     * context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        ((Activity) context).startActivity(intent);
    }

    /**
     * The index is delivered through onNewIntent, which maps 0, 1 and 2 to the home, bike and mine
     * pages.
     */
    public static void actionStart(Context context, int currentItem) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(CURRENT_ITEM, currentItem);
        ((Activity) context).startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 14 is handled. The returned intent is expected
        // to carry the qr_result extra.
        if (resultCode == RESULT_OK && requestCode == 14) {
            String qr_result = data.getStringExtra("qr_result");
            // The order of tests matters. Text containing both "swap/" and "timestamp=" goes to
            // the cabinet screen, and text that matches neither is passed unchanged as the cabinet
            // id.
            if (qr_result.contains("swap/")) {
                String cabinetSnId = RentUtils.getCabinetSnId(qr_result);
                ScanCabinetActivity.actionStart(mContext, cabinetSnId);
            } else if (qr_result.contains("timestamp=")) {
                String promoterId = RentUtils.getPromoterId(qr_result);
                if (!TextUtils.isEmpty(promoterId)) {
                    mPresenter.bindPromoter(new BindPromoterReq(promoterId));
                } else {
                    ToastUtils.show(mContext, "未识别出推官人，请重试");
                }
            } else {
                ScanCabinetActivity.actionStart(mContext, qr_result);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the home component from the app-wide component and a HomeModule that holds this
        // activity as the view, then fills this activity's injected fields.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must come first: it creates mNavigateSelectPopup, and initListener dereferences
        // it. The first-install flag is cleared on every creation, not only the first.
        initView();
        initData();
        initListener();
        SPUtils.saveIsFirstInstall(false);
    }

    @Override
    protected void initImmersionBar() {
        setImmersionBar();
    }

    /**
     * 设置状态栏
     */
    public void setImmersionBar() {
        // From Lollipop on, content is laid out under the status bar and the bar colour is set to
        // 0, which is fully transparent. KitKat only gets the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            // A missing extra reads as 0. 2 selects the mine tab and 1 shows the bike page, which
            // has no tab; any other value falls back to home.
            currentItem = intent.getIntExtra(CURRENT_ITEM, 0);
            // Cases 0 and 2 move the pager only through onCheckedChanged. Case 1 moves it by hand
            // and clears the check so that neither button looks selected on the bike page.
            if (rgMain != null) {
                switch (currentItem) {
                    case 0:
                        rgMain.check(R.id.rb_home);
                        break;
                    case 1:
                        rgMain.clearCheck();
                        mNoScrollViewPager.setCurrentItem(1);
                        break;
                    case 2:
                        rgMain.check(R.id.rb_mine);
                        break;
                    default:
                        rgMain.check(R.id.rb_home);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the home tab, user info is refetched on every resume, so status changes made on other
        // screens appear when the user returns. Without a token there is no user to fetch: the
        // status is "not logged in" at once.
        if (currentItem == 0 && !TextUtils.isEmpty(SPUtils.getToken())) {
            mPresenter.getUserInfo();
        } else if (currentItem <= 0) {
            setUserStatus(null);
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and released before the activity is torn down, so a late
        // fix cannot reach a destroyed screen.
        stop();
        super.onDestroy();
    }

    private void initData() {

    }

    private void initListener() {
        rgMain.setOnCheckedChangeListener(this);
        // The tapped title text is matched exactly. Any title other than the two map apps does
        // nothing.
        mNavigateSelectPopup.setClickListener((view, title, index) -> {
            switch (title) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "3");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 4);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The order in which the fragments are added fixes their pager positions 0, 1 and 2, which
     * onNewIntent and onCheckedChanged rely on. An offscreen limit of 3 keeps all three pages
     * alive.
     */
    private void initView() {
        homeFragment = HomeFragment.newInstance();
        mFragmentList.add(homeFragment);
        bikeFragment = BikeFragment.newInstance();
        mFragmentList.add(bikeFragment);
        mineFragment = MineFragment.newInstance();
        mFragmentList.add(mineFragment);
        // 设置缓存的页面数量
        mNoScrollViewPager.setOffscreenPageLimit(3);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mNoScrollViewPager.setAdapter(mFragmentAdapter);
        // The change listener is attached later in initListener, so this first check does not call
        // onCheckedChanged. The pager stays at its default page 0.
        rgMain.check(R.id.rb_home);

        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
    }

    public void setLoction(boolean loction) {
        isLoction = loction;
    }

    /**
     * Reuses one LocationUtil until stop() clears it, so repeated calls restart the same client
     * instead of creating new ones.
     */
    public void startLocation() {
        if (mLocationUtil == null) {
            mLocationUtil = new LocationUtil(mContext, this);
        }
        mLocationUtil.startLocation();
    }

    private void stop() {
        Log.e(TAG, "停止定位服务");
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            // Nulling the field makes the next startLocation build a fresh client.
            mLocationUtil = null;
        }
    }

    @Override
    public void locationData(AMapLocation location) {
        String cityCode = location.getCityCode();
        mAdCode = location.getAdCode();
        if (!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(mAdCode)) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            SPUtils.saveLatitude(String.valueOf(latitude));
            SPUtils.saveLongitude(String.valueOf(longitude));
            SPUtils.saveCode(location.getAdCode());
            isLoction = false;
            stop();
        } else {
            startLocation();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A logged-out tap on mine re-checks home, which calls this method again with rb_home and
        // shows page 0. Home always moves the pager, but it updates currentItem only for a
        // logged-in user.
        switch (i) {
            case R.id.rb_home:
                if (CommonUtils.isLogin(mContext)) {
                    currentItem = 0;
                }
                mNoScrollViewPager.setCurrentItem(0);
                break;
            case R.id.rb_mine:
                if (CommonUtils.isLogin(mContext)) {
                    currentItem = 2;
                    mNoScrollViewPager.setCurrentItem(2);
                } else {
                    rgMain.check(R.id.rb_home);
                }
                break;
        }
    }

    public void getFence(String address) {
        startLocation();
        if (TextUtils.isEmpty(address)) {
            return;
        }
    }

    /**
     * Checks run in order and the first missing step wins. For example, a verified user with
     * operatorId 0 and foregift status 0 gets 3, not 4. A null bean is allowed only when the login
     * flag or the token is missing.
     */
    public void setUserStatus(UserInfoBean userInfoBean) {
        if (SPUtils.getIsLogin() && !TextUtils.isEmpty(SPUtils.getToken())) {
            if (userInfoBean.getAuthenticationStatus() == 0) {
                mUserStatus = 2; // 未实名认证
            } else if (userInfoBean.getOperatorId() == null || userInfoBean.getOperatorId() == 0) {
                mUserStatus = 3; // 未绑定运营商
            } else if (userInfoBean.getForegiftStatus() == 0) {
                mUserStatus = 4; // 未缴纳押金
            } else {
                mUserStatus = 0; // 正常
            }
        } else {
            mUserStatus = 1; // 未登录
        }
        // The fragment is refreshed only while it is resumed. Otherwise the code waits in
        // mUserStatus for getUserStatus.
        if (homeFragment != null && homeFragment.isResumed()) {
            homeFragment.refreshStatusLayoutView(mUserStatus);
        }
    }

    public int getUserStatus() {
        return mUserStatus;
    }

    @OnClick({R.id.iv_home_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_scan:
                // Scanning needs both login and verification. If location permission is missing,
                // the user is asked for it and, once it is granted, the home map is created, but
                // the scanner does not open in that branch.
                if (CommonUtils.isLogin(mContext) && CommonUtils.isAuthentication(mContext)) {
                    if (AndPermission.hasPermissions(mContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                        PermissionUtils.checkCameraPermission(mContext, "应用申请摄像头相关权限", "在授权弹窗中选择允许后，才可以进行扫码取换电操作", () -> ScanActivity.actionStart(mContext, getString(R.string.scan_change_electric), true));
                    } else {
                        PermissionUtils.checkNormalPermission(mContext, this, () -> {
                            if (homeFragment != null) {
                                homeFragment.createMap();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(String token, UserInfoBean userInfoBean) {
        // The token from the response header replaces the stored one only when it is non-empty. A
        // null bean leaves both the stored user info and the status unchanged.
        if (!TextUtils.isEmpty(token)) {
            SPUtils.saveToken(token);
        }
        if (userInfoBean != null) {
            SPUtils.saveUserInfo(userInfoBean);
            if (userInfoBean.getOperatorId() != null) {
                SPUtils.saveOperatorId(userInfoBean.getOperatorId());
            }
            setUserStatus(userInfoBean);
        }
    }

    @Override
    public void getUserInfoFailure(String message) {
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "获取用户信息失败" : message);
    }

    @Override
    public void bindPromoterSuccess() {
        ToastUtils.show(mContext, "成功绑定推广人");
    }

    @Override
    public void bindPromoterFailure(String message) {
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "绑定推广人失败" : message);
    }
}
