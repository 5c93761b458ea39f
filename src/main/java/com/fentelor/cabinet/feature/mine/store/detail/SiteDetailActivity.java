/*
 * Shows one charging site. SiteDetailPresenter fetches it by the id passed through actionStart,
 * and getSiteDetailSuccess fills a photo pager, the name, number, address, distance, opening
 * status and hours, and one row per cabinet with its replaceable battery count. onInitActivity
 * runs initView, initData and initListener in that order, so the inflater, adapter and popup exist
 * before the request is sent and before anything uses them. The user's position comes from saved
 * latitude and longitude strings and the site's position comes from the response; both are kept in
 * fields that the navigation popup passes to LocationUtil. A failed request shows a toast.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.bean.CabinetBean;
import com.fentelor.cabinet.data.bean.SiteBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.ViewAdapter;
import com.fentelor.cabinet.feature.mine.battery.BatteryDetailActivity;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BothEndsTextView;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the site screen; mPresenter is set through Dagger in setupActivityComponent, and
 * results come back through the SiteDetailContract.View callbacks.
 */
public class SiteDetailActivity extends AppBaseActivity<SiteDetailPresenter> implements SiteDetailContract.View{

    /**
     * Intent extra key under which actionStart stores the site id and onInitActivity reads it
     * back.
     */
    private static final String SITE_ID = "siteId";
    @BindView(R.id.vp_head_pic)
    ViewPager vpHeadPic;
    /**
     * Backed by imageViewList, so new photos appear by adding views to that list and then calling
     * notifyDataSetChanged.
     */
    private PagerAdapter viewAdapter;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_site_no)
    TextView tvSiteNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_business_length)
    TextView tvBusinessLength;
    @BindView(R.id.ll_cabinet_detail)
    LinearLayout llCabinetDetail;
    /**
     * Shared with viewAdapter; getSiteDetailSuccess appends one ImageView per photo URL, and
     * nothing here clears the list.
     */
    private List<View> imageViewList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Id of the site to load; it is 0 when the starting intent has no such extra.
     */
    private Long mSiteId;
    /**
     * Offers map apps for navigation; its click listener is wired in initListener and the
     * navigation button opens it.
     */
    private NavigateSelectPopup mNavigateSelectPopup;
    //起始点经纬度
    private LatLng mStartLatLng;
    //终点经纬度
    private LatLng mEndLatLng;
    //终点地址名称
    private String mEndAddressName = "";

    //距离栏-数字格式化
    private DecimalFormat df = new DecimalFormat("0.00");


    /**
     * 启动站点详情界面的入口函数
     *
     * @param context     context
     * @param siteId  页面跳转需要携带值
     */
    public static void actionStart(Context context,Long siteId) {
        Intent starter = new Intent(context, SiteDetailActivity.class);
        starter.putExtra(SITE_ID, siteId);
        ((Activity)context).startActivity(starter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the mine component with this activity as the view given to MineModule and injects
        // it; this is what sets mPresenter, which initData needs.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_detail;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // getLongExtra returns 0 when the extra is missing, so a start that skips actionStart
        // requests site 0.
        mSiteId = getIntent().getLongExtra(SITE_ID,0L);
        // The order matters: initView creates the inflater, adapter and popup that the later steps
        // and the callbacks rely on.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Used by showCabinetDetail to inflate one row per cabinet.
        inflater = LayoutInflater.from(mContext);
        viewAdapter = new ViewAdapter(imageViewList);
        vpHeadPic.setAdapter(viewAdapter);
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
    }

    private void initData() {
        // Sends the site request; its result reaches getSiteDetailSuccess or getSiteDetailFailure.
        mPresenter.siteDetail(mSiteId);
        // getSiteDetailSuccess measures the distance from this point. parseDouble throws if a
        // stored value is null or not numeric.
        mStartLatLng = new LatLng(Double.parseDouble(SPUtils.getLatitude()), Double.parseDouble(SPUtils.getLongitude()));
    }

    private void initListener() {
        // Chooses the app by the name clicked in the popup and reads the start and end points only
        // at click time. The end point is whatever the last successful load set, and any other
        // name does nothing.
        mNavigateSelectPopup.setClickListener((view, name, pos) -> {
            switch (name){
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext,mStartLatLng,mEndLatLng,4);
                    break;
                case "高德":
                    LocationUtil.useAmapNav(mContext,mStartLatLng,mEndLatLng,mEndAddressName,"3");
                    break;
            }
        });
    }

    /**
     * 展示当前站点下所有充电柜&可换电量
     */
    private void showCabinetDetail(List<CabinetBean> cabinetList) {
        View infoView;
        BothEndsTextView tvCabinetNo;
        BothEndsTextView tvBatteryNum;
        // Appends one row to llCabinetDetail per cabinet, in list order; rows already there are
        // kept, so a second call adds rows rather than replacing them.
        for(CabinetBean cabinet : cabinetList){
            // Inflated with no parent; addView below attaches it to the list container.
            infoView = inflater.inflate(R.layout.item_cabinet_info_layout,null);

            //充电柜编号
            tvCabinetNo = infoView.findViewById(R.id.tv_cabinet_no);
            // Sets two separately colored texts: the cabinet number with its label, and the look
            // string.
            tvCabinetNo.setText(getString(R.string.cabinet_no) + "：" + cabinet.getCabinetNo(),getResources().getColor(R.color.gray),
                    getString(R.string.look),getResources().getColor(R.color.gray_9));
            //右侧箭头设置
            tvCabinetNo.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));
            //点击事件
            tvCabinetNo.setOnClickListener(v-> startActivity(new Intent(mContext, BatteryDetailActivity.class).putExtra(BatteryDetailActivity.CABINET, cabinet)));

            //可换数量
            tvBatteryNum = infoView.findViewById(R.id.tv_battery_num);
            // Shows "0" when the count is null or zero, otherwise the number as text; for example
            // a count of 3 shows "3".
            tvBatteryNum.setText("可换电池：",getResources().getColor(R.color.dark_gray),
                    cabinet.getReplaceableNum() == null || cabinet.getReplaceableNum() == 0 ? "0" : cabinet.getReplaceableNum() + "",
                    getResources().getColor(R.color.default_cyan));

            llCabinetDetail.addView(infoView);
        }
    }

    /**
     * Butter Knife routes the four listed ids here; back finishes the screen and navigation opens
     * the map chooser.
     */
    @OnClick({R.id.left_tv, R.id.tv_report_fault, R.id.tv_scan, R.id.tv_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_report_fault:
                break;
            case R.id.tv_scan:
                break;
            case R.id.tv_navigation:
                mNavigateSelectPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void getSiteDetailSuccess(SiteBean site) {
        // A null site is ignored: no field changes and no message is shown.
        if(site != null){
            String imgUrl = site.getImgUrl();
            if(!TextUtils.isEmpty(imgUrl)){
                // imgUrl holds comma-separated URLs, so "a.jpg,b.jpg" gives two pages. split drops
                // trailing empty pieces, but an empty piece in the middle still gets its own
                // ImageView.
                String[] pic = imgUrl.split(",");
                for(int i = 0;i < pic.length;i++){
                    ImageView iv = new ImageView(mContext);
                    //根据路径添加图片
                    Glide.with(mContext).load(pic[i]).centerCrop().into(iv);

                    imageViewList.add(iv);
                }
                // Needed after changing imageViewList so the pager rebuilds its pages.
                viewAdapter.notifyDataSetChanged();
            }

            tvSiteName.setText(site.getSiteName());
            tvSiteNo.setText(site.getSiteNo());
            tvAddress.setText(site.getAddress());
            // The site request carries no position, so the distance is measured here, as the site
            // list does.
            site.setDistance((int) LocationUtil.getDistanceInTwoPoint(new LatLng(site.getLatitude(), site.getLongitude()), mStartLatLng));
            // Under 1000 meters the distance shows as whole meters, otherwise as kilometers with
            // two decimals: 800 gives 距您800米 and 1500 gives 距您1.50公里 (1500/1000 is 1, which is
            // above 0).
            tvDistance.setText("距您" + ((site.getDistance()/1000) > 0 ? df.format((double) site.getDistance() / 1000.0) + "公里" : site.getDistance() + "米"));
            // Status 0 means open; any other value shows as resting and disables the label.
            tvBusinessStatus.setText(site.getSiteStatus() == 0 ? "运营中" : "休息中");
            tvBusinessStatus.setEnabled(site.getSiteStatus() == 0);
            // Each time is cut to its first five characters, so 08:30:00 and 22:00:00 give
            // 08:30-22:00; empty values and values of five characters or fewer are used unchanged.
            tvBusinessLength.setText((TextUtils.isEmpty(site.getOpenTime()) || site.getOpenTime().length() <= 5 ? site.getOpenTime() : site.getOpenTime().substring(0,5)) + "-" + (TextUtils.isEmpty(site.getCloseTime()) || site.getCloseTime().length() <= 5 ? site.getCloseTime() : site.getCloseTime().substring(0,5)));

            //充电柜信息获取 + 可换电量一并展示
            List<CabinetBean> cabinetList = site.getCabinetList();
            // A null or empty cabinet list adds no rows.
            if(cabinetList != null && !cabinetList.isEmpty()){
                showCabinetDetail(cabinetList);
            }

            // Sets the navigation target; until this runs, mEndLatLng is null and mEndAddressName
            // is empty.
            mEndLatLng = new LatLng(site.getLatitude(),site.getLongitude());
            mEndAddressName = site.getAddress();
        }
    }

    @Override
    public void getSiteDetailFailure(String msg) {
        // Falls back to a fixed message when the server sends none.
        ToastUtils.show(mContext,TextUtils.isEmpty(msg)?"获取站点详情失败":msg);
    }
}
