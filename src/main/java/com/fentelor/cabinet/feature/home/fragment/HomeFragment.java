/*
 * Runs the home screen: a map of cabinet or store markers, a detail panel and ride route for a
 * tapped marker, adverts, the user's battery and package summary, and a status prompt bar. Setup
 * goes through createMap, whose one-shot location fix triggers HomePresenter list requests; the
 * presenter answers through the HomeContract.View callbacks at the end of the class, which redraw
 * markers or fill panels. Shared fields tie the paths together: makerType picks cabinets or
 * stores, mBatteryModel picks which count a cabinet marker shows, mClickedMarker and the two route
 * overlays hold the current selection, and mFlagLatLng is both the camera refresh anchor and the
 * route start. Map callbacks exist only after createMap has built mAMap, and createMap needs
 * location permission first.
 */
package com.fentelor.cabinet.feature.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.ChangeAbleBatteryBean;
import com.fentelor.cabinet.data.bean.PackageBean;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.data.user.bean.AdvertisingBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.home.DaggerHomeComponent;
import com.fentelor.cabinet.feature.home.HomeModule;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.feature.mine.battery.mine.MyBatteryActivity;
import com.fentelor.cabinet.feature.mine.cs.CustomerServiceActivity;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.fentelor.cabinet.feature.mine.packages.PackageCheckActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.listener.OnCameraChangeListenerAdapter;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.listener.OnRouteSearchListenerAdapter;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.CustomMapUtil;
import com.fentelor.cabinet.util.DateUtils;
import com.fentelor.cabinet.util.DensityUtils;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.LogUtil;
import com.fentelor.cabinet.util.MapUtils;
import com.fentelor.cabinet.util.NetworkUtils;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.battery.BatteryUtils;
import com.fentelor.cabinet.util.overlay.RideRouteOverlay;
import com.fentelor.cabinet.util.overlay.WalkRouteOverlay;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.BannerViewPager;
import com.fentelor.cabinet.widget.DialogFactory;
import com.fentelor.cabinet.widget.popup.ActivePopup;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description : 首页地图和电柜信息
 */
public class HomeFragment extends AppBaseFragment<HomePresenter> implements HomeContract.View, AMap.OnMyLocationChangeListener {

    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Refresh-location button whose enabled flag doubles as the spinning state:
     * startLocationAnimation disables it, stopLocationAnimation re-enables it, and
     * onMyLocationChange reads it to decide whether a spin is running that a new fix should stop.
     */
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    /**
     * Voltage selector for cabinets; its choice is stored in mBatteryModel, and it is hidden
     * whenever stores are the shown marker type.
     */
    @BindView(R.id.rg_battery_model)
    RadioGroup rgBatteryModel;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.layout_store_info)
    LinearLayout mLayoutStoreInfo;
    @BindView(R.id.iv_store_img)
    ImageView mIvStoreImg;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_time)
    TextView mTvStoreTime;
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @BindView(R.id.iv_store_phone)
    ImageView mIvStorePhone;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_store_distance)
    TextView mTvStoreDistance;
    @BindView(R.id.tv_store_navigation)
    TextView mTvStoreNavigation;
    @BindView(R.id.layout_cabinet_info)
    LinearLayout mLayoutCabinetInfo;
    @BindView(R.id.iv_cabinet_img)
    ImageView mIvCabinetImg;
    @BindView(R.id.tv_cabinet_name)
    TextView mTvCabinetName;
    @BindView(R.id.tv_cabinet_no)
    TextView mTvCabinetNo;
    @BindView(R.id.tv_empty_num)
    TextView mTvEmptyNum;
    @BindView(R.id.ll_battery_01)
    LinearLayout mLlBattery01;
    @BindView(R.id.ll_battery_02)
    LinearLayout mLlBattery02;
    @BindView(R.id.ll_battery_03)
    LinearLayout mLlBattery03;
    @BindView(R.id.ll_battery_04)
    LinearLayout mLlBattery04;
    @BindView(R.id.tv_cabinet_distance)
    TextView mTvCabinetDistance;
    @BindView(R.id.tv_cabinet_state)
    TextView mTvCabinetState;
    @BindView(R.id.tv_cabinet_navigation)
    TextView mTvCabinetNavigation;
    /**
     * Mini battery card, shown only when myBattery returns a non-null bean and hidden on a null
     * bean or a failed request.
     */
    @BindView(R.id.layout_battery_info_mini)
    LinearLayout mLayoutBatteryInfoMini;
    @BindView(R.id.tv_surplus_day)
    TextView mTvSurplusDay;
    @BindView(R.id.tv_battery_renew)
    TextView mTvBatteryRenew;
    @BindView(R.id.tv_battery_percent)
    TextView mTvBatteryPercent;
    @BindView(R.id.pb_battery_percent)
    ProgressBar mPbBatteryPercent;
    @BindView(R.id.banner_view_pager)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.tv_status_describe)
    TextView mTvStatusDescribe;

    /**
     * Route kinds for startRoutePlanning; any value other than ROUTE_TYPE_WALK is sent as a ride
     * query.
     */
    private static final int ROUTE_TYPE_WALK = 1;//步行规划
    private static final int ROUTE_TYPE_RIDE = 2;//骑行规划

    @BindView(R.id.rg_maker_type)
    RadioGroup rgMakerType;

    private List<BannerViewPager.BannerBean> mHomeDialogAdvList = new ArrayList<>(); // 首页弹窗广告
    private ActivePopup activePopup; // 首页活动弹窗
    private List<BannerViewPager.BannerBean> mHomeTopBannerAdvList = new ArrayList<>(); // 首页顶部轮播广告

    /**
     * Map controller, null until createMap builds it; later createMap calls reuse the same
     * instance and only restart location.
     */
    private AMap mAMap;
    /**
     * Two-decimal format for kilometre distances, so a distance of 1530 is shown as 1.53.
     */
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数
    private boolean isResfeshMap = false;

    //保存上次请求的列表经纬度组成的字符串
    private List<String> mLatLngStrList = new ArrayList<>();

    /**
     * All cabinet or store markers currently drawn; showMarker and the camera listener remove
     * every one of them before the next list is drawn.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    private WalkRouteOverlay mWalkRouteOverlay;
    private RideRouteOverlay mRideRouteOverlay;
    private RouteSearch mRouteSearch;

    /**
     * mScreenMarker is the locator pinned at the camera centre, and mClickedMarker is the selected
     * cabinet or store marker, whose position becomes the route end and whose icon is the enlarged
     * one.
     */
    private Marker mScreenMarker = null;
    private Marker mSearchMarker = null;
    private Marker mClickedMarker = null;

    /**
     * Reverse-geocoded address of the first map fix; while it is empty, onMyLocationChange asks
     * LocationUtil for it again on each fix.
     */
    private String mMyLocation = "";

    private boolean isSearchBack = false;

    /**
     * Read by every list reload and by the marker click handler, which casts the previously
     * selected marker's object according to this value.
     */
    private int makerType = 1; //1.换电柜，2.门店
    private Bundle mSavedInstanceState;

    /**
     * Both this and mEndLatLng are written by startRoutePlanning and read only by the navigation
     * popup listener, so navigation uses the most recently planned route.
     */
    private LatLng mStartLatLng;//路线过程的起点

    private LatLng mEndLatLng;//路线过程的终点

    private NavigateSelectPopup mNavigateSelectPopup;

    /**
     * Overwritten by whichever of showCabinetInfo or showStoreInfo ran last, and passed only to
     * the first navigation option.
     */
    private String mEndAddressName = ""; // 跳转导航的地址信息

    /**
     * Passed to getChangeableTotalNum so cabinet markers show the count for this voltage; the
     * radio listener refetches only when the chosen value differs from this one.
     */
    private int mBatteryModel = 48; // 默认为48V

    private DialogFactory mDialogFactory;
    /**
     * Set by the call-state listener in doCall when the phone goes off-hook or rings; the
     * one-second timer reads it to decide whether to fall back to the dialler.
     */
    private boolean mIsJumpToDial;
    /**
     * 是否弹出了拨号界面
     */
    private boolean mJumpOut;
    /**
     * Number used by the dial dialog, call and jumpToDial; the store panel's phone icon sets it
     * before the permission check, since those methods read this field rather than a parameter.
     */
    private String mPhoneNum;

    /**
     * Main-thread handler used for the delayed createMap and for the dial fallback posted from the
     * Timer thread; onDestroy clears its whole queue.
     */
    private Handler mHandler = new Handler();

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明单次定位对象
    public AMapLocationClient mLocationClient = null;

    /**
     * Area code from the latest successful one-shot fix, forwarded to the host activity for its
     * fence lookup.
     */
    private String adCode;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a HomeModule bound to this view and injects mPresenter,
        // which every data request below goes through.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters here: initView creates the two popups that initListener then attaches
     * listeners to, so initListener must run after initView or it would reach null popups.
     */
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {

        initMapView(savedInstanceState);

        initView();

        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must receive the fragment lifecycle (resume, pause, save, destroy) to run
        // and release its rendering; each forward is guarded because the bound view may be absent.
        if(null != mMapView){
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != mMapView){
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(null != mMapView){
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // Queued callbacks are dropped first so the delayed createMap or the dial fallback cannot
        // run on a fragment being torn down; the location client and map view are released before
        // the base class finishes.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        if(null != mMapView){
            mMapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onResumeLoad() {
        super.onResumeLoad();
        // Refreshes the prompt bar from the host's user status each time loading resumes, and
        // requests the battery card only when a token is stored, so a logged-out user makes no
        // battery request.
        refreshStatusLayoutView(getHostActivity().getUserStatus());
        if(!TextUtils.isEmpty(SPUtils.getToken())){
            mPresenter.myBattery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request-code checks run whatever the result code; returning with code 77 re-runs
        // the location permission check and builds the map once it is granted.
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {
            PermissionUtils.checkNormalPermission(mContext, this, () -> {
                createMap();
            });
        }

        // Only a successful result with request code 14 is used: the qr_result extra is handed to
        // ScanCabinetActivity as the scanned text.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 14) {
                String result = data.getStringExtra("qr_result");
                // 打开换电界面
                ScanCabinetActivity.actionStart(mContext, result);
            }
        }
    }

    private void initListener() {

        activePopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String name, int position) {

            }
        });

        /**
         * 切换电池模型
         */
        rgBatteryModel.setOnCheckedChangeListener((group, checkId) -> {
            // With location permission both panels are hidden, and cabinets are refetched only
            // when the voltage actually changed, so tapping the already chosen button sends no
            // request.
            if (AndPermission.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    mLayoutCabinetInfo.setVisibility(View.GONE);
                    mLayoutStoreInfo.setVisibility(View.GONE);

                    switch (checkId) {
                        case R.id.rb_48:
                            if(mBatteryModel != 48){
                                mBatteryModel = 48;
                                mPresenter.cabinetList("");
                            }
                            break;
                        case R.id.rb_60:
                            if(mBatteryModel != 60){
                                mBatteryModel = 60;
                                mPresenter.cabinetList("");
                            }
                            break;
                    }
                });
            } else {
                // Without permission the choice is only stored; createMap runs after the grant,
                // and its one-shot fix then loads the list using the new voltage.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    switch (checkId) {
                        case R.id.rb_48:
                            if(mBatteryModel != 48){
                                mBatteryModel = 48;
                            }
                            break;
                        case R.id.rb_60:
                            if(mBatteryModel != 60){
                                mBatteryModel = 60;
                            }
                            break;
                    }
                    createMap();
                });
            }
        });

        /**
         * 切换门店类型
         */
        rgMakerType.setOnCheckedChangeListener((group, checkId) -> {
            // With permission, any drawn route is removed before the type changes, so the camera
            // listener is no longer blocked by an overlay.
            if (AndPermission.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    mLayoutCabinetInfo.setVisibility(View.GONE);
                    mLayoutStoreInfo.setVisibility(View.GONE);
                    if (null != mWalkRouteOverlay) {
                        mWalkRouteOverlay.removeFromMap();
                        mWalkRouteOverlay = null;
                    }

                    if (null != mRideRouteOverlay) {
                        mRideRouteOverlay.removeFromMap();
                        mRideRouteOverlay = null;
                    }

                    // The camera target is the search marker's position when one is showing,
                    // otherwise the last fix in locationLatLng after the locator and selection are
                    // reset; adjustMapAngle ignores a null target.
                    LatLng latLng = null;
                    if (null != mSearchMarker && !mSearchMarker.isRemoved()) {
                        latLng = mSearchMarker.getPosition();
                        mSearchMarker.remove();
                    } else {
                        addCenterMarkerToMap();
                        resetRouteAndMarker();
                        latLng = locationLatLng;
                    }

                    // rb_cabinet reveals the voltage selector and loads cabinets; rb_store hides
                    // it and loads stores, since store markers do not use mBatteryModel.
                    switch (checkId) {
                        case R.id.rb_cabinet:
                            rgBatteryModel.setVisibility(View.VISIBLE);
                            makerType = 1;
                            mPresenter.cabinetList("");
                            break;
                        case R.id.rb_store:
                            rgBatteryModel.setVisibility(View.GONE);
                            makerType = 2;
                            mPresenter.storeList("");
                            break;
                    }
                    adjustMapAngle(latLng);
                });
            } else {
                // As with the voltage selector, only makerType and the selector's visibility
                // change here; createMap's fix then requests the list matching the new type.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    switch (checkId) {
                        case R.id.rb_cabinet:
                            rgBatteryModel.setVisibility(View.VISIBLE);
                            makerType = 1;
                            break;
                        case R.id.rb_store:
                            rgBatteryModel.setVisibility(View.GONE);
                            makerType = 2;
                            break;
                    }
                    createMap();
                });
            }
        });

        // Dispatches on the text of the chosen item; both branches route from mStartLatLng to
        // mEndLatLng, only the first also passes mEndAddressName, and any other text does nothing.
        mNavigateSelectPopup.setClickListener((View view, String name, int position) -> {
            switch (name) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "3");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 4);
                    break;
            }
        });
    }

    private void initView() {
        // Creates the advert and navigation popups that initListener and the panels use, then
        // starts the advert request whose result fills activePopup and the banner.
        activePopup = new ActivePopup(mContext);
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);

        // 初始化首页广告
        mPresenter.advertisingList();
    }

    /**
     * 显示换电池信息
     */
    private void setChangeAbleInfo(List<ChangeAbleBatteryBean> changeAbleInfo) {
        // A null list leaves the rows as they were. Otherwise all four rows are hidden first and
        // the switch falls through on purpose, so a list of size n fills rows n down to 1; size 3
        // fills rows 3, 2 and 1. Sizes of 0 or above 4 match no case and leave every row hidden.
        if (changeAbleInfo != null) {
            mLlBattery01.setVisibility(View.GONE);
            mLlBattery02.setVisibility(View.GONE);
            mLlBattery03.setVisibility(View.GONE);
            mLlBattery04.setVisibility(View.GONE);
            int size = changeAbleInfo.size();
            switch (size) {
                case 4:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery04, changeAbleInfo.get(3));
                case 3:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery03, changeAbleInfo.get(2));
                case 2:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery02, changeAbleInfo.get(1));
                case 1:
                    BatteryUtils.showChangeAbleInfoItem(mLlBattery01, changeAbleInfo.get(0));
                    break;
            }
        }
    }

    /**
     * Prompt bar whose text, visibility and click target are set by refreshStatusLayoutView.
     */
    @BindView(R.id.main_state_layout)
    RelativeLayout mMainStateLayout;

    /**
     * 展示电柜信息
     */
    private void showCabinetInfo(CabinetBean cabinetBean) {
        // A null bean leaves the panels unchanged. The image click listener is set only when an
        // image URL exists, and opens a full-screen viewer over a one-item array holding that URL,
        // loaded again with Glide.
        if (cabinetBean != null) {
            // 展示电柜抬头图像
            if (!TextUtils.isEmpty(cabinetBean.getImgUrl())) {
                Glide.with(mContext)
                        .load(cabinetBean.getImgUrl())
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(mIvCabinetImg);
                mIvCabinetImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] temp = new String[1];
                        temp[0] = cabinetBean.getImgUrl();
                        new StfalconImageViewer.Builder<>(mContext, temp, new ImageLoader<String>() {
                            @Override
                            public void loadImage(ImageView imageView, String s) {
                                Glide.with(mContext).load(s).into(imageView);
                            }
                        }).show();
                    }
                });
            }
            mTvCabinetName.setText(cabinetBean.getCabinetName());
            mEndAddressName = cabinetBean.getAddress();
            // The number passed after each label equals that label's character count: 5 for 机柜编号：
            // and 4 for 空仓数：.
            TextAndEditUtils.setSpannableString(mTvCabinetNo, "机柜编号：" + cabinetBean.getCabinetNo(), 5, mContext.getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvEmptyNum, "空仓数：" + cabinetBean.getEmptyCabinNum(), 4, mContext.getResources().getColor(R.color.dark_gray));
            // Status 1 reads 正常 in cyan; any other status reads 暂停营业 in grey.
            TextAndEditUtils.setSpannableString(mTvCabinetState, "机柜状态：" + (cabinetBean.getCabinetStatus() == 1 ? "正常" : "暂停营业"), 5, cabinetBean.getCabinetStatus() == 1 ? mContext.getResources().getColor(R.color.default_cyan) : mContext.getResources().getColor(R.color.gray_9));
            // 设置可换电池信息
            setChangeAbleInfo(cabinetBean.getChangeableInfo());
            // Integer division on intValue() picks the unit: a distance of 1530 gives 1530 / 1000
            // = 1, so the text is 距离1.53km, while 850 gives 0, so the raw distance is shown
            // followed by m.
            mTvCabinetDistance.setText("距离" + ((cabinetBean.getDistance().intValue() / 1000) > 0 ? df.format(cabinetBean.getDistance().intValue() / 1000.0) + "km" : cabinetBean.getDistance() + "m"));
            mTvCabinetNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigateSelectPopup.showPopupWindow();
                }
            });
            // Showing the cabinet panel hides the store panel, so at most one detail panel is
            // visible at a time.
            mLayoutCabinetInfo.setVisibility(View.VISIBLE);
            mLayoutStoreInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 展示门店信息
     *
     * @param storeBean
     */
    private void showStoreInfo(StoreBean storeBean) {
        // Mirrors showCabinetInfo for stores: a null bean changes nothing, the image opens a
        // full-screen viewer, and the panel swap at the end hides the cabinet panel.
        if (storeBean != null) {
            if (!TextUtils.isEmpty(storeBean.getImgUrl())) {
                Glide.with(mContext)
                        .load(storeBean.getImgUrl())
                        .centerCrop()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.drawable.common_draw_error)
                        .into(mIvStoreImg);
                mIvStoreImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] temp = new String[1];
                        temp[0] = storeBean.getImgUrl();
                        new StfalconImageViewer.Builder<>(mContext, temp, new ImageLoader<String>() {
                            @Override
                            public void loadImage(ImageView imageView, String s) {
                                Glide.with(mContext).load(s).into(imageView);
                            }
                        }).show();
                    }
                });
            }
            mTvStoreName.setText(storeBean.getName());
            TextAndEditUtils.setSpannableString(mTvStoreTime, "营业时间：" + storeBean.getOpenTime() + "-" + storeBean.getCloseTime(), 5, mContext.getResources().getColor(R.color.dark_gray));
            TextAndEditUtils.setSpannableString(mTvStorePhone, "联系电话：" + storeBean.getLiaisonPhone(), 5, mContext.getResources().getColor(R.color.dark_gray));
            mIvStorePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is stored before the permission check because makeCall and call
                    // read mPhoneNum rather than a parameter.
                    mPhoneNum = storeBean.getLiaisonPhone();
                    // 权限是否已开启
                    PermissionUtils.checkCallPermission(mContext, "应用申请获取电话权限", "在授权弹窗中选择允许后，才可以进行电话拨打联系客服操作", () -> makeCall());
                }
            });
            mTvStoreAddress.setText(storeBean.getAddress());
            mEndAddressName = storeBean.getAddress();
            // Same unit choice as the cabinet panel, but applied to getDistance() itself rather
            // than its intValue().
            mTvStoreDistance.setText("距离" + ((storeBean.getDistance() / 1000) > 0 ? df.format(storeBean.getDistance() / 1000.0) + "km" : storeBean.getDistance() + "m"));
            mTvStoreNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigateSelectPopup.showPopupWindow();
                }
            });

            mLayoutCabinetInfo.setVisibility(View.GONE);
            mLayoutStoreInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示电池小信息
     *
     * @param batteryBean
     */
    private void showBatteryInfo(BatteryBean batteryBean) {
        // A non-null bean shows the mini card with the state of charge as both progress and
        // percent text, then requests packages when user info is saved, which userPackageSuccess
        // turns into the remaining count; a null bean hides the card.
        if (batteryBean != null) {
            mLayoutBatteryInfoMini.setVisibility(View.VISIBLE);
            mLayoutBatteryInfoMini.setOnClickListener(view -> {
                        MyBatteryActivity.actionStart(mContext);
                    }
            );
            mPbBatteryPercent.setProgress(batteryBean.getSoc().intValue());
            mTvBatteryPercent.setText(batteryBean.getSoc() + "%");
            mTvBatteryRenew.setOnClickListener(view -> {
                PackageCheckActivity.actionStart(mContext);
            });
            if (SPUtils.getUserInfo() != null) {
                mPresenter.userPackages();
            }
        } else {
            mLayoutBatteryInfoMini.setVisibility(View.GONE);
        }
    }

    /**
     * The left button only dismisses; the right button hands the dialog to doCall, which dismisses
     * it after starting the call.
     */
    private void makeCall() {
        // The dialog is built for each call, with the number that 呼叫 calls.
        mDialogFactory = new DialogFactory.Builder(mContext)
                .setTitle("")
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setMessage(mPhoneNum)
                .setLeftBtnListener(DialogFactory::dismiss)
                .setRightBtnText("呼叫")
                .setRightBtnListener(this::doCall)
                .create();
        mDialogFactory.show();
    }

    /**
     * Starts ACTION_CALL to mPhoneNum only when CALL_PHONE is granted; otherwise it returns
     * without a call, doCall's one-second check then sees no call state, and the dialler fallback
     * runs.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNum));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Places the call, then watches the call state for one second to tell whether a call actually
     * started.
     */
    private void doCall(DialogFactory dialogFactory) {
        // mJumpOut and mIsJumpToDial are cleared so the fallback below is allowed to run for this call.
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialogFactory.dismiss();
        // The listener records a started call on off-hook or ringing; the idle state is only
        // logged.
        TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener callStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                Log.e("ContactService", "state=" + state);
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_RINGING == state) {
                    mIsJumpToDial = true;
                }
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    Log.e("ContactService", "Idle");
                }
            }
        };
        telManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // A one-shot timer stops listening after 1000 ms. It runs on the Timer thread, so the
        // toast and dialler launch are posted to mHandler on the main thread, and they run only
        // when no call state was seen and mJumpOut is still false.
        Timer mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                telManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
                mTimer.cancel();
                if (!mIsJumpToDial) {
                    try {
                        mHandler.post(() -> {
                            if (!mJumpOut) {
                                ToastUtils.show(mContext, "需要权限");
                                jumpToDial();
                            }
                        });
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }, 1000);
    }

    /**
     * 跳转到拨号界面
     */
    private void jumpToDial() {
        // ACTION_DIAL opens the dialler with the number filled in and does not place the call, so
        // it works without CALL_PHONE.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 with a first grant places the call directly; an empty result array or a
        // denial shows the refusal toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }
    }

    /**
     * 初始化地图和相关控件
     *
     * @param savedInstanceState
     */
    private void initMapView(Bundle savedInstanceState) {
        //在onCreate方法中给地图对象设置状态
        mMapView.onCreate(savedInstanceState);
        // The map view's onCreate gets the saved state before any map is built from it; initAMap
        // keeps the same bundle for createMap.
        initAMap(savedInstanceState);
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initAMap(@Nullable Bundle savedInstanceState) {
        // The bundle is kept because createMap may run much later, from a click or a permission
        // result, and MapUtils.initMap needs it then.
        mSavedInstanceState = savedInstanceState;
        // createMap is scheduled, 1000 ms later through mHandler, only when location permission is
        // already granted; otherwise the map stays unbuilt until a user action or permission
        // result leads to createMap.
        if (AndPermission.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 这里用于检查是否已经有了权限，然后的重复检查权限
                    PermissionUtils.checkNormalPermission(mContext, HomeFragment.this, () -> {
                        createMap();
                    });
                }
            }, 1000);
        }
    }


    /**
     * 创建地图
     */
    public void createMap() {
        // The map is built at most once; listeners are attached only when MapUtils.initMap returns
        // a map, so a null result leaves mAMap null and the next call tries again.
        isResfeshMap = true;
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext,mAMap);
                setAMapListeners();
            }
        }

        // A new single-shot client is created on every call, after the previous one is destroyed.
        // Each call yields one onLocationChanged, which reloads the marker list.
        try {
            if (null != mLocationClient) {
                mLocationClient.onDestroy();
            }
            //初始化AMapLocationClient，并且在合适的时机，对定位参数进行一些设置，最后调用startLocation()开始定位。
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次。
            mLocationOption.setOnceLocation(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs once, right after the map is built: map load places the centre locator, and the map's
     * own location changes go to onMyLocationChange.
     */
    private void setAMapListeners() {
        mAMap.setOnMapLoadedListener(this::addCenterMarkerToMap);

        mAMap.setOnMyLocationChangeListener(this);

        // Markers without an attached object, such as the centre locator, are consumed and
        // ignored. For a cabinet or store marker the locator is removed, any route is cleared, the
        // old selection's icon is restored, and then details are requested and a ride route is
        // planned.
        mAMap.setOnMarkerClickListener(marker -> {
            Object object = marker.getObject();
            if (object == null) {
                return true;
            }

            mScreenMarker.remove();
            if (null != mWalkRouteOverlay) {
                mWalkRouteOverlay.removeFromMap();
                mWalkRouteOverlay = null;
            }
            if (null != mRideRouteOverlay) {
                mRideRouteOverlay.removeFromMap();
                mRideRouteOverlay = null;
            }
            //将新的Marker点击后变红，将原来的恢复成上次的原样子
            if (null != mClickedMarker && mClickedMarker != marker) {
                // The previous marker's object is cast according to makerType and redrawn with the
                // same unselected icon that showMarker gives it.
                if (makerType == 1) {
                    CabinetBean cabinet = (CabinetBean) mClickedMarker.getObject();
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, cabinet.getCabinetStatus(), cabinet.getChangeableTotalNum(mBatteryModel))));
                } else {
                    StoreBean store = (StoreBean) mClickedMarker.getObject();
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(store.getStoreStatus() == 1 ? R.mipmap.ic_home_locationpoint_shop_open : R.mipmap.ic_home_locationpoint_shop_close));
                }
            }
            mClickedMarker = marker;
            clickedMarkerRespond();
            // The route starts from mFlagLatLng, the last camera centre recorded by the camera
            // listener, not from the device fix, and ends at this marker.
            startRoutePlanning(ROUTE_TYPE_RIDE);
            return true;
        });

        //点击地图
        mAMap.setOnMapClickListener(latLng -> {
            // Tapping empty map closes both panels, puts the centre locator back and clears route
            // and selection.
            mLayoutCabinetInfo.setVisibility(View.GONE);
            mLayoutStoreInfo.setVisibility(View.GONE);

            addCenterMarkerToMap();
            resetRouteAndMarker();
        });

        //视角变化的监听
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng changeLatLng = cameraPosition.target.clone();

                // The first finished move only records the anchor. Later moves within 200 m of it,
                // or made while a route is drawn, change nothing; a move of 350 m resets the
                // anchor, bounces the locator, clears all markers and reloads the list for
                // makerType.
                if (mFlagLatLng == null) {
                    mFlagLatLng = changeLatLng.clone();
                    return;
                }
                if (AMapUtils.calculateLineDistance(changeLatLng, mFlagLatLng) <= 200) {
                    return;
                }
                // 正在展示路线时不刷新
                if (mWalkRouteOverlay != null || mRideRouteOverlay != null) {
                    return;
                }
                mFlagLatLng = changeLatLng.clone();
                startJumpAnimation();
                mLayoutCabinetInfo.setVisibility(View.GONE);
                mLayoutStoreInfo.setVisibility(View.GONE);
                for (Marker mObjectMarker : mMarkerList) {
                    mObjectMarker.remove();
                }
                mMarkerList.clear();

                if (makerType == 1) {
                    mPresenter.cabinetList("");
                } else {
                    mPresenter.storeList("");
                }
            }
        });
    }

    /**
     * 定位监听回调
     *
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Receives the one-shot fix started by createMap. A null result or a non-zero error code
        // stops here, so no list is requested. Otherwise a non-empty area code drives the host's
        // fence lookup, the host gets the location, locationLatLng is stored, and the list for
        // makerType is requested.
        @Override
        public void onLocationChanged(AMapLocation location) {
            //停止定位后，onLocationChanged仍然会被调用，此时定位结果为停止定位前的结果，定位信息可以使用，但时间戳等其他信息已不可用，请注意
            if (location == null || location.getErrorCode() != 0) {
                Log.e("amap", "定位失败");
                return;
            }
            if (!TextUtils.isEmpty(location.getAdCode())) {
                adCode = location.getAdCode();
                // 获取电子围栏
                getHostActivity().getFence(adCode);
            }
            getHostActivity().locationData(location);

            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (makerType == 1) {
                mPresenter.cabinetList("");
            } else {
                mPresenter.storeList("");
            }
            LogUtil.e(location.getCity() + "-----" + location.getDistrict());
        }
    };

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            // Called by the map's own location layer, separate from the one-shot client; a
            // disabled refresh button means the spin is running, so a new fix stops it.
            if (!mIvRefreshMap.isEnabled()) {
                stopLocationAnimation();
            }

            Bundle bundle = location.getExtras();
            if (null != bundle) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                int locationType = bundle.getInt("locationType");

                // Only while no address is stored: the fix is reverse-geocoded and, in the
                // callback, resetLocation recentres the view before the address is saved; once a
                // non-empty address is stored, later fixes skip this block.
                if (TextUtils.isEmpty(mMyLocation)) {
                    LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    LocationUtil.requireLocationByLatLng(mContext, newLatLng, myLocation -> {
                        this.resetLocation();
                        this.mMyLocation = myLocation;
                    });
                }
            }
        } else {
            Log.e("amap", "定位失败");
        }
    }

    /**
     * Last fix from the one-shot client; null until the first success, in which case the marker
     * type switch leaves the camera where it is.
     */
    private LatLng locationLatLng;

    /**
     * Moves without animation to zoom level 15; a null position is ignored.
     */
    private void adjustMapAngle(LatLng latLng) {
        if (latLng != null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * 给定位图标加个跳动动画
     */
    private void startJumpAnimation() {
        // The target is found in screen space: the locator's pixel is raised by 125 dp and
        // converted back to a map position, so the lift looks the same at any zoom.
        if (null != mScreenMarker) {
            LatLng latLng = mScreenMarker.getPosition();
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve starts at 0, reaches 0.5 at input 0.5 (0.5 - 2*0*0) and returns to 0 at
            // input 1 (0.5 - sqrt(0.5*0.5)), so over the 600 ms the marker rises part way toward
            // the target and lands back where it began.
            animation.setInterpolator(input -> {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            mScreenMarker.setAnimation(animation);
            //开始动画
            mScreenMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    //——————————————————————————————————————————————段落：路线规划相关——————————————————————————————————————————————
    private LatLng mFlagLatLng;//视角和查询结果是否变化了

    /**
     * 开始进行路线规划
     *
     * @param type 1.步行路线规划，2.骑行路线规划（目前需求是骑行）
     */
    private void startRoutePlanning(int type) {
        // Both panels are hidden before planning; the detail requested just before by
        // clickedMarkerRespond shows its panel again when the answer arrives.
        mLayoutCabinetInfo.setVisibility(View.GONE);
        mLayoutStoreInfo.setVisibility(View.GONE);
        startRoutePlanning(type, mFlagLatLng);
    }

    /**
     * 开始进行路线规划
     *
     * @param type 1.步行路线规划，2.骑行路线规划（目前需求是骑行）
     */
    private void startRoutePlanning(int type, LatLng startLatLng) {

        // Old overlays are removed first, so at most one route is drawn and the camera listener's
        // route check sees only the newest one.
        if (null != mWalkRouteOverlay) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (null != mRideRouteOverlay) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }

        LatLonPoint fromLatLonPoint = new LatLonPoint(startLatLng.latitude, startLatLng.longitude);
        LatLonPoint toLatLonPoint = new LatLonPoint(mClickedMarker.getPosition().latitude, mClickedMarker.getPosition().longitude);
        //路线规划的起点和终点
        mStartLatLng = startLatLng.clone();
        mEndLatLng = new LatLng(toLatLonPoint.getLatitude(), toLatLonPoint.getLongitude());

        // The RouteSearch and its listener are created once and reused; if construction throws,
        // mRouteSearch stays null and the next call tries to create it again.
        if (null == mRouteSearch) {
            try {
                //获得RouteSearch对象
                mRouteSearch = new RouteSearch(mContext);
                //为RouteSearch设置监听
                mRouteSearch.setRouteSearchListener(new OnRouteSearchListenerAdapter() {
                    /**
                     * 路线规划的回调
                     * @param result RideRouteResult
                     * @param errorCode 返回结果成功或者失败的响应码。1000为成功，其它为失败
                     */
                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                        // On success the spin stops and the first path becomes a dotted blue
                        // overlay with the camera zoomed to fit it. A success with null paths
                        // shows 路线规划失败, while an empty path list draws nothing and shows no
                        // message.
                        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {//表示成功返回
                            stopLocationAnimation();
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    RidePath mRidePath = result.getPaths().get(0);

                                    //清理上次的路线规划的数据
                                    mRideRouteOverlay = new RideRouteOverlay(mContext, mAMap, mRidePath,
                                            result.getStartPos(),
                                            result.getTargetPos());
                                    mRideRouteOverlay.removeFromMap();
                                    mRideRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.blue_349EF1));
                                    mRideRouteOverlay.setDottedLine(true);
                                    mRideRouteOverlay.addToMap();
                                    mRideRouteOverlay.zoomToSpan();

                                    int dis = (int) mRidePath.getDistance();//交通方式方案距离
                                    int dur = (int) mRidePath.getDuration();//交通方式估计时间
                                }
                            } else {
                                ToastUtils.show(mContext, "路线规划失败");
                            }
                        } else if (NetworkUtils.isNetworkAvailable(mContext)) {
                            // On failure the message shown depends on whether the network is
                            // reachable.
                            ToastUtils.show(mContext, "未查询到合适步行路线");
                        } else {
                            ToastUtils.show(mContext, "网络异常，请检查网络设置");
                        }
                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromLatLonPoint, toLatLonPoint);

        // Results arrive asynchronously in the listener above, where only ride results are drawn.
        if (type == ROUTE_TYPE_WALK) {
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);
        } else {
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

    /**
     * Tells cabinets from stores by the attached object's type. Each gets its selected icon, a 500
     * ms linear grow from scale 0 to 1, and a detail request by id; the answer arrives in
     * getCabinetDetailSuccess or getStoreDetailSuccess and opens the matching panel.
     */
    private void clickedMarkerRespond() {
        //点击后的Marker变形
        Object mObject = mClickedMarker.getObject();
        if (mObject != null) {
            if (mObject instanceof CabinetBean) {
                CabinetBean storeCabinet = ((CabinetBean) mObject);
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, storeCabinet.getCabinetStatus(), storeCabinet.getChangeableTotalNum(mBatteryModel))));
                // marker的动画
                ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
                //整个移动所需要的时间
                animation.setDuration(500);
                //设置线性插值器
                animation.setInterpolator(new LinearInterpolator());
                //设置动画
                mClickedMarker.setAnimation(animation);
                //开始动画
                mClickedMarker.startAnimation();
                mPresenter.cabinetDetail(storeCabinet.getId());
            } else {
                StoreBean storeBean = ((StoreBean) mObject);
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(storeBean.getStoreStatus() == 1 ? R.mipmap.ic_checkedpoint_shop : R.mipmap.ic_checkedpoint_shop_close));
                // marker的动画
                ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
                //整个移动所需要的时间
                animation.setDuration(500);
                //设置线性插值器
                animation.setInterpolator(new LinearInterpolator());
                //设置动画
                mClickedMarker.setAnimation(animation);
                //开始动画
                mClickedMarker.startAnimation();
                mPresenter.storeDetail(storeBean.getId());
            }
        }
    }

    /**
     * Restores the browse state: a removed locator is recentred with its info window shown, both
     * route overlays are dropped, and the selected marker's info window is hidden before the
     * selection is cleared.
     */
    private void resetRouteAndMarker() {
        //点击其他位置的处理
        if (null != mScreenMarker && mScreenMarker.isRemoved()) {
            adjustMapAngle(mScreenMarker.getPosition());
            mScreenMarker.showInfoWindow();
        }

        if (null != mWalkRouteOverlay) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }

        if (null != mRideRouteOverlay) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }

        if (null != mClickedMarker) {
            mClickedMarker.hideInfoWindow();
            mClickedMarker = null;
        }
    }

    /**
     * 在地图的当前视角中心点添加一个Marker
     */
    private void addCenterMarkerToMap() {
        // Needs a built map with a camera target and projection, otherwise nothing changes. The
        // old locator is removed so only one exists; the new one is placed at the pixel of the
        // camera target, so it sits at the view centre, is not clickable and is drawn above other
        // markers.
        LatLng mLatLng;
        Point point;
        if (null != mAMap && null != mAMap.getCameraPosition()) {
            mLatLng = mAMap.getCameraPosition().target;
            if (mLatLng != null && mAMap.getProjection() != null) {
                point = mAMap.getProjection().toScreenLocation(mLatLng);
                if (mScreenMarker != null) {
                    mScreenMarker.remove();
                }

                mScreenMarker = mAMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .infoWindowEnable(true)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locator)));
                mScreenMarker.setPositionByPixels(point.x, point.y);
                mScreenMarker.showInfoWindow();
                mScreenMarker.setClickable(false);
                mScreenMarker.setToTop();
            }
        }
    }


    /**
     * Recentres on the device: rebuilds the locator, clears route and selection, and asks the host
     * to locate again. When the map already knows the device position, the button spins, the
     * camera jumps there at zoom 15, then zooms in and back out over 500 ms each before the spin
     * stops.
     */
    private void resetLocation() {
        Log.e(TAG, "点击定位按钮---");
        addCenterMarkerToMap();
        resetRouteAndMarker();
        getHostActivity().setLoction(true);
        getHostActivity().startLocation();
        if (null != mAMap && mAMap.getMyLocation() != null) {
            LatLng latLng = new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude());
            startLocationAnimation();
            adjustMapAngle(latLng);
            mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
                    stopLocationAnimation();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Disables the button while a 1000 ms full turn around its centre repeats without end; it
     * stays disabled until stopLocationAnimation runs.
     */
    private void startLocationAnimation() {
        mIvRefreshMap.setEnabled(false);
        RotateAnimation mMapLocationAnimation = new RotateAnimation(0, 360,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        mMapLocationAnimation.setDuration(1000);
        mMapLocationAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
        mMapLocationAnimation.setRepeatMode(android.view.animation.Animation.RESTART);
        mIvRefreshMap.startAnimation(mMapLocationAnimation);
    }

    /**
     * Re-enables the button and clears the spin after 500 ms rather than at once, so even a quick
     * fix shows part of a turn.
     */
    private void stopLocationAnimation() {
        if (null != mIvRefreshMap) {
            mIvRefreshMap.postDelayed(() -> {
                if (null != mIvRefreshMap) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);
        }
    }

    /**
     * Draws a cabinet marker from marker_icon_layout: the count shows only for status 1, at text
     * size 18 when selected or 14 when not, and the image depends on both selection and status.
     */
    private Bitmap getViewIcon(boolean isClicked, int cabinetStatus, int num) {
        View view = (View) LayoutInflater.from(mContext).inflate(R.layout.marker_icon_layout, null);
        ImageView mIvIcon = (ImageView) (view.findViewById(R.id.iv_icon));
        TextView mTvNum = ((TextView) view.findViewById(R.id.tv_num));
        mTvNum.setText(num + "");
        TextView mTvContent = ((TextView) view.findViewById(R.id.tv_content));
        mTvContent.setVisibility(View.GONE);
        mTvNum.setVisibility(cabinetStatus == 1 ? View.VISIBLE : View.GONE);
        if (isClicked) {
            mTvNum.setTextSize(18);
            mIvIcon.setImageResource(cabinetStatus == 1 ? R.mipmap.ic_checkedpoint_station_new : R.mipmap.ic_checkedpoint_station_close);
        } else {
            mTvNum.setTextSize(14);
            mIvIcon.setImageResource(cabinetStatus == 1 ? R.mipmap.ic_home_locationpoint_online_new : R.mipmap.ic_home_locationpoint_offline);
        }
        return convertViewToBitmap(view);
    }

    /**
     * The inflated view is not attached to any window, so it is measured with unspecified specs to
     * take its natural size and laid out at that size before the drawing cache can hold its
     * pixels.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Fans out markers sharing one coordinate. The step is the integer 180 / (n + 1): two markers
     * get 60, giving 30 and -30 degrees; three get 45, giving 45, 0 and -45. Lists of fewer than
     * two markers are left alone.
     */
    private void setMarkerRotateAngle(List<Marker> markers) {
        if (markers == null || markers.size() <= 1) {
            return;
        }
        float maxAngle = 90;
        // 同一位置的多个Marker在180度范围内均分角度
        float temp = 180 / (markers.size() + 1);
        float currentAngle = maxAngle;
        for (Marker temont : markers) {
            currentAngle -= temp;
            temont.setRotateAngle(currentAngle);
        }
    }

    /**
     * Cabinet markers grouped by the string latitude + "+" + longitude, so only exactly equal
     * coordinates are fanned out; cleared on every redraw.
     */
    private Map<String, List<Marker>> mMarkerMap = new HashMap<>();

    /**
     * 在地图显示marker点
     */
    private void showMarker(List<CabinetBean> cabinetList, List<StoreBean> storeBeans) {
        //在地图显示marker点
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        // Each call starts from no markers, so passing two nulls just clears the map, as both list
        // failure callbacks do.
        mMarkerList.clear();
        mMarkerMap.clear();
        if (cabinetList != null && cabinetList.size() > 0) {
            for (CabinetBean item : cabinetList) {
                // Entries without a latitude or longitude are skipped rather than placed.
                if (item.getLatitude() == null || item.getLongitude() == null) {
                    continue;
                }
                //标记点在地图上显示
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, item.getCabinetStatus(), item.getChangeableTotalNum(mBatteryModel))));

                markerOption.position(new LatLng(item.getLatitude().doubleValue(), item.getLongitude().doubleValue()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker mMarker = mAMap.addMarker(markerOption);
                // The bean is attached so marker clicks can tell cabinets from stores and request
                // details by its id.
                mMarker.setObject(item);

                //添加到列表中
                if (mMarkerMap.containsKey(item.getLatitude() + "+" + item.getLongitude())) {
                    // A cabinet at an identical coordinate joins the existing group, and the whole
                    // group is re-angled.
                    mMarkerMap.get(item.getLatitude() + "+" + item.getLongitude()).add(mMarker);
                    setMarkerRotateAngle(mMarkerMap.get(item.getLatitude() + "+" + item.getLongitude()));
                } else {
                    // The first marker at a coordinate starts a group and stays unrotated until
                    // another one joins it.
                    List<Marker> markerList = new ArrayList<>();
                    markerList.add(mMarker);
                    mMarkerMap.put(item.getLatitude() + "+" + item.getLongitude(), markerList);
                }
                mMarkerList.add(mMarker);
            }
        }

        if (storeBeans != null && storeBeans.size() > 0) {
            for (StoreBean item : storeBeans) {
                if (item.getLatitude() == null || item.getLongitude() == null) {
                    continue;
                }
                MarkerOptions markerOption = new MarkerOptions();
                // Store markers use the open icon for status 1 and the closed icon otherwise, and
                // are not added to mMarkerMap, so they are not fanned out.
                if (item.getStoreStatus() == 1) {
                    markerOption = markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locationpoint_shop_open));
                } else {
                    markerOption = markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locationpoint_shop_close));
                }

                markerOption.position(new LatLng(item.getLatitude().doubleValue(), item.getLongitude().doubleValue()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker mMarker = mAMap.addMarker(markerOption);
                mMarker.setObject(item);
                mMarkerList.add(mMarker);
            }
        }
    }


    //——————————————————————————————————————————————段落：主Activity相关——————————————————————————————————————————————
    private MainActivity getHostActivity() {
        // Casts the host activity, so this fragment depends on being placed in MainActivity for
        // status, fence, location and advert popup data.
        return (MainActivity) getActivity();
    }

    /**
     * 刷新底部提示语
     *
     * @param status
     */
    public void refreshStatusLayoutView(int status) {
        // Statuses 1 to 4 each show a prompt and point the bar at login, real-name check,
        // merchant-binding scan or deposit; any other value hides the bar.
        switch (status) {
            case 1:
                mTvStatusDescribe.setText("请登录注册");
                mMainStateLayout.setVisibility(View.VISIBLE);
                mMainStateLayout.setOnClickListener(view -> {
                    LoginActivity.actionStart(mContext);
                });
                break;
            case 2:
                mTvStatusDescribe.setText("请完成实名认证");
                mMainStateLayout.setVisibility(View.VISIBLE);
                mMainStateLayout.setOnClickListener(view -> {
                    NameAuthActivity.actionStart(mContext);
                });
                break;
            case 3:
                mTvStatusDescribe.setText("请扫码绑定商户");
                mMainStateLayout.setVisibility(View.VISIBLE);
                mMainStateLayout.setOnClickListener(view -> {
                    PermissionUtils.checkCameraPermission(mContext, () -> {
                        ScanActivity.actionStart(mContext, this.getString(R.string.scan_change_electric), this, false);
                    });
                });
                break;
            case 4:
                mTvStatusDescribe.setText("请先支付押金");
                mMainStateLayout.setVisibility(View.VISIBLE);
                mMainStateLayout.setOnClickListener(view -> {
                    DepositActivity.actionStart(mContext);
                });
                break;
            default:
                mMainStateLayout.setVisibility(View.GONE);
                break;
        }
    }
    //——————————————————————————————————————————————End——————————————————————————————————————————————

    @OnClick({R.id.iv_customer_service, R.id.iv_home_scan, R.id.iv_home_list, R.id.iv_refresh_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_customer_service:
                CustomerServiceActivity.actionStart(mContext);
                break;
            // Scanning needs login and authentication. Without location permission the tap only
            // requests it and builds the map; the camera scanner opens on a later tap once
            // permission exists.
            case R.id.iv_home_scan:
                // 判断是否登录以及实名认证
                if (CommonUtils.isLogin(mContext)) {
                    if (CommonUtils.isAuthentication(mContext)) {
                        if (!AndPermission.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            PermissionUtils.checkNormalPermission(mContext, this, () -> {
                                createMap();
                            });
                        } else {
                            PermissionUtils.checkCameraPermission(mContext, "应用申请摄像头相关权限", "在授权弹窗中选择允许后，才可以进行扫码取换电操作", () -> {
                                ScanActivity.actionStart(mContext, this.getString(R.string.scan_change_electric), true);
                            });
                        }
                    }
                }

                break;
            case R.id.iv_home_list:
                // The list screen receives makerType, the marker type currently shown; without
                // permission the tap only requests it and builds the map.
                if (AndPermission.hasPermissions(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    SiteStoreActivity.actionStart(mContext, makerType);
                } else {
                    PermissionUtils.checkNormalPermission(mContext, this, () -> {
                        createMap();
                    });
                }

                break;
            case R.id.iv_refresh_map:
                // After the permission check, both panels close, createMap starts a new one-shot
                // fix, and resetLocation recentres and asks the host for a new location.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    mLayoutCabinetInfo.setVisibility(View.GONE);
                    mLayoutStoreInfo.setVisibility(View.GONE);
                    createMap();
                    resetLocation();
                });
                break;
        }
    }

    @Override
    public void getStoreListSuccess(List<StoreBean> shopList) {
        // A store list replaces every drawn marker, including any cabinets.
        showMarker(null, shopList);
    }

    @Override
    public void getStoreListFailure(String s) {
        // A failed load shows the message and clears all markers, so points from an earlier list
        // do not remain.
        ToastUtils.show(mContext, s);
        showMarker(null, null);
    }

    @Override
    public void getStoreDetailSuccess(StoreBean storeBean) {
        if (storeBean != null) {
            showStoreInfo(storeBean);
        }
    }

    @Override
    public void getStoreDetailFailure(String s) {
        ToastUtils.show(mContext, s);
    }

    @Override
    public void getCabinetListSuccess(List<CabinetBean> deviceList) {
        showMarker(deviceList, null);
    }

    @Override
    public void getCabinetListFailure(String s) {
        ToastUtils.show(mContext, s);
        showMarker(null, null);
    }

    @Override
    public void getCabinetDetailSuccess(CabinetBean cabinetBean) {
        // Only non-null details open the panel; a null answer leaves the screen as it is.
        if (cabinetBean != null) {
            showCabinetInfo(cabinetBean);
        }
    }

    @Override
    public void getCabinetDetailFailure(String s) {
        ToastUtils.show(mContext, s);
    }

    @Override
    public void advertisingListSuccess(List<AdvertisingBean> advList) {
        // A null or empty list leaves the previous adverts untouched. Type 1 entries go to the
        // popup list and type 2 to the top banner; other types are dropped.
        if (advList != null && advList.size() > 0) {
            mHomeDialogAdvList.clear();
            mHomeTopBannerAdvList.clear();
            for (AdvertisingBean item : advList) {
                switch (item.getAdvType()) {
                    case 1: // 首页弹窗广告
                        mHomeDialogAdvList.add(new BannerViewPager.BannerBean(item.getImgUrl(), item.getH5Url(), item.getRelPackage()));
                        break;
                    case 2: // 首页顶部轮播广告
                        mHomeTopBannerAdvList.add(new BannerViewPager.BannerBean(item.getImgUrl(), item.getH5Url(), item.getRelPackage()));
                        break;
                }
            }
            // The popup gets the type 1 list even when it is empty, while the banner is hidden
            // when no type 2 entry exists.
            this.activePopup.setData(mHomeDialogAdvList, getHostActivity());
            if (mHomeTopBannerAdvList != null && mHomeTopBannerAdvList.size() > 0) {
                mBannerViewPager.setVisibility(View.VISIBLE);
                this.mBannerViewPager.setBannerBeans(mHomeTopBannerAdvList, 4);
            } else {
                mBannerViewPager.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void advertisingListFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void myBatterySuccess(BatteryBean batteryBean) {
        showBatteryInfo(batteryBean);
    }

    @Override
    public void myBatteryFailure(String s) {
        mLayoutBatteryInfoMini.setVisibility(View.GONE);
    }

    @Override
    public void userPackageSuccess(List<PackageBean> packageBeanList) {
        // Sums what is left across packages. An active record (status 1) sets packageType and adds
        // its remaining count for type 1, otherwise the days from now to its expiry; a waiting
        // record (status 0) adds its count or days only when its type matches packageType as set
        // so far, so list order matters.
        if (packageBeanList != null && packageBeanList.size() > 0) {
            try {
                // 购买的套餐类型，1为次卡
                int packageType = 0;
                int expirationTime = 0;
                // Example: an active count card with 5 left followed by a waiting count card of 10
                // gives 换电套餐剩余15次; with no active record packageType stays 0 and the text ends in
                // 天.
                for (PackageBean item : packageBeanList) {
                    if (item.getUserRecordStatus() == 1) {
                        packageType = item.getPackageType();
                        expirationTime += item.getPackageType() == 1 ? item.getUserNum().intValue() : DateUtils.diffDays(DateUtils.getNowDate(), item.getUserExpireTime());
                    } else if (item.getUserRecordStatus() == 0) {
                        if (item.getPackageType() == packageType) {
                            expirationTime += (item.getPackageType() == 1 ? item.getUseNum().intValue() : item.getUseDay().intValue());
                        }
                    }
                }
                if (packageType == 1) {
                    mTvSurplusDay.setText("换电套餐剩余" + expirationTime + "次");
                } else {
                    mTvSurplusDay.setText("换电套餐剩余" + expirationTime + "天");
                }
            } catch (ParseException e) {
                // A date parse failure is only printed, leaving the remaining-count text as it
                // was.
                e.printStackTrace();
            }
        } else {
            mTvSurplusDay.setText("未获取到套餐到期时间");
        }
    }

    @Override
    public void userPackageFailure(String errorMsg) {
        // The text always switches to the fallback, while the toast prefers the server message
        // when one is given.
        mTvSurplusDay.setText("未获取到套餐剩余天数");
        ToastUtils.show(mContext, TextUtils.isEmpty(errorMsg) ? "未获取到套餐剩余天数" : errorMsg);
    }
}
