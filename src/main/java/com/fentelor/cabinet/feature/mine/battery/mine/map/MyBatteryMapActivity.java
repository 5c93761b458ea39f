/*
 * Shows one battery on an AMap map together with its details, the user's position and a choice of
 * navigation app. The BatteryBean comes from the launching Intent. onInitActivity fills the text
 * views, then a delayed permission check leads to createMap, which builds the map once, draws the
 * battery marker and starts a one-shot location request. The location callback sets the navigation
 * start point, showMarker sets the end point, and the navigation popup hands both to the chosen
 * app. The refresh button goes through the presenter, and the map view's lifecycle calls are
 * forwarded from the activity's own.
 */
package com.fentelor.cabinet.feature.mine.battery.mine.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.BatteryBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.listener.OnCameraChangeListenerAdapter;
import com.fentelor.cabinet.util.CustomMapUtil;
import com.fentelor.cabinet.util.DensityUtils;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.LogUtil;
import com.fentelor.cabinet.util.MapUtils;
import com.fentelor.cabinet.util.TextAndEditUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 我的电池-地图
 **/
public class MyBatteryMapActivity extends AppBaseActivity<MyBatteryMapPresenter> implements MyBatteryMapContract.View {

    private static final String TAG = MyBatteryMapActivity.class.getSimpleName();

    /**
     * Intent extra key under which actionStart stores the BatteryBean and onInitActivity reads it
     * back.
     */
    public static final String BATTERY_BEAN = "battery_bean";

    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.tv_battery_id)
    TextView mTvBatteryId;
    @BindView(R.id.tv_online_state)
    TextView mTvOnlineState;
    @BindView(R.id.tv_battery_percent)
    TextView mTvBatteryPercent;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.tv_positioning_mode)
    TextView mTvPositioningMode;

    //地图
    private AMap mAMap;
    /**
     * Last camera target that triggered a marker jump; null until the first camera change
     * finishes.
     */
    private LatLng mFlagLatLng;
    private Handler mHandler = new Handler();
    /**
     * Stays empty until the first reverse-geocoded address arrives. While it is empty, every
     * my-location change starts another lookup.
     */
    private String mMyLocation = "";
    /**
     * Navigation start point, set only by the location callback; null until a location fix
     * succeeds.
     */
    private LatLng mStartLatLng;
    /**
     * Navigation end point, set by showMarker from the battery's coordinates.
     */
    private LatLng mEndLatLng;
    /**
     * Markers drawn for the battery, kept so showMarker can remove them before drawing new ones.
     */
    private List<Marker> mMarkerList=new ArrayList<Marker>();
    private Marker mScreenMarker = null;  //屏幕中心的Marker跳动
    /**
     * Held so that createMap, which runs after a delay, can pass the original saved state to the
     * map.
     */
    private Bundle mSavedInstanceState;
    private String mEndAddressName = "";
    private BatteryBean mBatteryBean;
    private NavigateSelectPopup mNavigateSelectPopup;

    /***高德api地图定位SDK的变量***/
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;  //定位
    private LatLng locationLatLng;

    /**
     * 启动我的电池地图
     *
     * @param mContext
     */
    public static void actionStart(Context mContext) {
        // The cast requires an Activity context; any other Context throws ClassCastException.
        Intent intent = new Intent(mContext, MyBatteryMapActivity.class);
        ((Activity) mContext).startActivity(intent);
    }

    /**
     * 启动我的电池地图
     *
     * @param mContext
     */
    public static void actionStart(Context mContext, BatteryBean batteryBean) {
        Intent intent = new Intent(mContext, MyBatteryMapActivity.class);
        intent.putExtra(BATTERY_BEAN, batteryBean);
        ((Activity) mContext).startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从APP权限设置页回来的时候将会走这
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        // On a result with request code 0x4D, the location permission check runs again with
        // createMap as its callback.
        if (requestCode == 0x4D) {
            PermissionUtils.checkNormalPermission(
                    mContext,
                    this,
                    "应用申请获取位置权限",
                    "在授权弹窗中选择允许后，可以在地图中展示您的位置以及您附近的车辆、站点、运营区域和相关路线规划等相关功能",
                    () -> createMap()
            );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_battery_map;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // Read before initData and createMap, which both use mBatteryBean. Without the extra it is
        // null, and the details and marker are skipped.
        mBatteryBean = (BatteryBean) getIntent().getSerializableExtra(BATTERY_BEAN);
        initMapView(savedInstanceState);
        // initView must run before initListener, which sets a listener on the popup created here.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
    }

    private void initData() {
        if (mBatteryBean != null) {
            mTvBatteryId.setText("电池ID:"+mBatteryBean.getBatteryNo());
            // Online status 0 shows "离线" in gray, and any other value shows "在线" in cyan. The
            // offset 5 equals the length of the label "在线状态：", just as 7 below equals the length
            // of "位置更新时间：".
            TextAndEditUtils.setSpannableString(mTvOnlineState,
                    "在线状态："+(mBatteryBean.getOnlineStatus() == 0 ? "离线" : "在线"),
                    5,
                    mContext.getResources().getColor(mBatteryBean.getOnlineStatus() == 0 ? R.color.gray_9 : R.color.default_cyan));
            mTvBatteryPercent.setText("电池电量："+ mBatteryBean.getSoc());
            TextAndEditUtils.setSpannableString(mTvUpdateTime,
                    "位置更新时间："+mBatteryBean.getUpdateTime(),
                    7,
                    mContext.getResources().getColor(R.color.dark_gray));
            mTvPositioningMode.setText("定位方式：");
        }
    }

    private void initListener() {
        mNavigateSelectPopup.setClickListener((view, str, position) -> {
            // Only the two labels handled here start navigation; any other popup string does
            // nothing. Both calls pass whatever mStartLatLng and mEndLatLng hold at click time,
            // and either can still be null before a location fix or a marker exists.
            switch (str){
                case "百度":
                    //跳转百度导航
                    LocationUtil.useBaiDuMapNav(
                            this.mContext,
                            mStartLatLng,
                            mEndLatLng,
                            4
                    );
                    break;
                case "高德":
                    //跳转高德导航
                    LocationUtil.useAmapNav(
                            this.mContext,
                            mStartLatLng,
                            mEndLatLng,
                            mEndAddressName,
                            "3"
                    );
                    break;
            }
        });
    }

    private void initMapView(Bundle savedInstanceState) {
        // The TextureMapView must receive onCreate with the saved state before the map is obtained
        // from it.
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    /**
     * 初始化地图
     *
     * @param savedInstanceState
     */
    private void initAMap(Bundle savedInstanceState) {
        this.mSavedInstanceState = savedInstanceState;
        //延时1秒后检查定位权限并创建地图
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.checkNormalPermission(
                        mContext,
                        MyBatteryMapActivity.this,
                        "应用申请获取位置权限",
                        "在授权弹窗中选择允许后，可以在地图中展示您的位置以及您附近的车辆、站点、运营区域和相关路线规划等相关功能",
                        MyBatteryMapActivity.this::createMap
                );
            }
        }, 1000);
    }

    /**
     * 创建地图
     */
    private void createMap() {
        // The map, its listeners and the battery marker are set up only once. Later calls, such as
        // after returning from the permission result, only restart location.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                //设置自定义的地图
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
                showMarker(mBatteryBean);
            }
        }
        try {
            //初始化定位
            if (mLocationClient != null) {
                // The previous client is destroyed first, so only one location client is active at
                // a time.
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            //设置定位判断模式:高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // Requests a single fix; a new position needs another createMap call.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(false); //不需要地址
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置高德地图事件监听
     */
    private void setAMapListeners() {
        // The center marker is added only after the map has loaded, when the camera position and
        // projection are available.
        mAMap.setOnMapLoadedListener(this::addCenterMarkerToMap);

        mAMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null) {
                    Bundle bundle = location.getExtras();
                    if (bundle != null) {
                        int errorCode = bundle.getInt("errorCode");
                        String errorInfo = bundle.getString("errorInfo");
                        // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                        int locationType = bundle.getInt("locationType");
                        // Reverse geocoding runs only while no address is stored. Its callback
                        // re-centers the map on the user and then stores the result, which stops
                        // further lookups.
                        if (TextUtils.isEmpty(mMyLocation)) {
                            LocationUtil.requireLocationByLatLng(
                                    mContext,
                                    new LatLng(location.getLatitude(), location.getLongitude()),
                                    result -> {
                                        resetLocation();
                                        mMyLocation = result;
                                    }
                            );
                        }
                    }
                } else {
                    Log.e("amap", "定位失败");
                }
            }
        });

        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //代表屏幕中心处，即绿色地理标记点所在位置。
                LatLng target = cameraPosition.target.clone();
                if (mFlagLatLng != null) {
                    // Distance in metres between the new center and the last flag. For example, a
                    // 150 m pan leaves the flag in place, so a second 150 m pan in the same
                    // direction (300 m from the flag) makes the marker jump and moves the flag.
                    float distance = AMapUtils.calculateLineDistance(target, mFlagLatLng);
                    if (distance > 200) {
                        mFlagLatLng = target.clone();
                        //开始跳动动画
                        startJumpAnimation();
                    }
                } else {
                    // The first finished camera move only records the center, without a jump.
                    mFlagLatLng = target.clone();
                }
            }
        });
    }

    /**
     * 调整屏幕角度，居中我的位置
     *
     * @param targetLatLng 目标坐标
     */
    private void adjustMapAngle(LatLng targetLatLng) {
        if (targetLatLng != null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 15));
        }
    }

    /**
     * 中心标记跳动动画
     */
    private void startJumpAnimation() {
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            Point point =  mAMap.getProjection().toScreenLocation(latLng);
            // Screen y grows downward, so subtracting 125 dp gives a point above the marker. That
            // point is converted back to coordinates as the animation target.
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The fraction rises from 0 to 0.5 at the midpoint and falls back to 0 at the end, so
            // the marker goes up and lands where it started. Input 0.25 gives 0.375, 0.5 gives
            // 0.5, and 1 gives 0.5 - sqrt(0.5 * 0.5) = 0.
            animation.setInterpolator(input -> {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    return (float) (0.5F - 2 * (0.5F - input) * (0.5F - input));
                } else {
                    return (float) (0.5F - Math.sqrt((input - 0.5F) * (1.5F - input)));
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

    // 定位回调监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null or errored fixes are dropped, leaving the previous start point unchanged.
            if (location == null || location.getErrorCode() != 0) {
                return;
            }
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            mStartLatLng = locationLatLng;
            LogUtil.i(location.getCity() + "-----" + location.getDistrict());
        }
    };

    private void addCenterMarkerToMap() {
        // Returns quietly when the map, camera or projection is not ready yet.
        if (mAMap == null || mAMap.getCameraPosition() == null) {
            return;
        }
        LatLng currentLatLng = mAMap.getCameraPosition().target;
        if (currentLatLng == null || mAMap.getProjection() == null) {
            return;
        }
        Point point = mAMap.getProjection().toScreenLocation(currentLatLng);
        // Removing the old marker keeps a single center marker across repeated calls from map load
        // and resetLocation.
        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }
        MarkerOptions markerOption = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .infoWindowEnable(true)
                .icon(
                        BitmapDescriptorFactory
                                .fromResource(R.mipmap.ic_home_locator)
                );
        mScreenMarker = mAMap.addMarker(markerOption);
        // Placed by screen pixels at the camera target's projection, which ties it to that screen
        // point rather than to a map coordinate.
        mScreenMarker.setPositionByPixels(point.x, point.y);
        mScreenMarker.showInfoWindow();
        mScreenMarker.setClickable(false);
        mScreenMarker.setToTop();
    }

    /**
     * Re-adds the center marker, then moves the camera to the map's own my-location at zoom 15
     * when one is known.
     */
    private void resetLocation() {
        Log.e(TAG, "重新定位---");
        addCenterMarkerToMap();
        if (mAMap != null && mAMap.getMyLocation() != null) {
            adjustMapAngle(new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude()));
        }
    }

    private void showMarker(BatteryBean bean){
        // Old markers are cleared before the null checks, so a null bean or one without
        // coordinates leaves no battery marker, while mEndLatLng keeps its previous value.
        for(Marker marker:mMarkerList){
            marker.remove();
        }
        mMarkerList.clear();
        if(bean==null){
            return;
        }
        if (bean.getLatitude() == null || bean.getLongitude() == null) {
            return;
        } else {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_battery_dot));
            mEndLatLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            markerOption.position(mEndLatLng)
                    .draggable(false).setFlat(true).infoWindowEnable(false);
            // mAMap must be non-null here; both callers check it before calling showMarker.
            Marker marker = mAMap.addMarker(markerOption);
            // The bean is attached to the marker so that code holding the marker can read it back.
            marker.setObject(bean);
            mMarkerList.add(marker);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            // The map view's resume, pause, save and destroy calls are forwarded from the matching
            // activity callbacks.
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // Pending delayed permission checks are cancelled first, so createMap cannot run on a
        // destroyed activity. The location client and map view are then released before
        // super.onDestroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }


    @OnClick({R.id.left_tv, R.id.tv_refresh, R.id.tv_navigation, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
            case R.id.tv_sure:
                finish();
                break;
            case R.id.tv_refresh:
                mPresenter.myBattery();
                break;
            case R.id.tv_navigation:
                mNavigateSelectPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void myBatterySuccess(BatteryBean batteryBean) {
        // Storing the bean first matters when the map does not exist yet: createMap later draws
        // mBatteryBean, so fresh data still gets its marker.
        mBatteryBean = batteryBean;
        initData();
        if (mAMap != null) {
            showMarker(batteryBean);
        }
    }

    @Override
    public void myBatteryFailure(String message) {
        ToastUtils.show(
                mContext,
                TextUtils.isEmpty(message)?"未获取电池信息":message
        );
    }

}
