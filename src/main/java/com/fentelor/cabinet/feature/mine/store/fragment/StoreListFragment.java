/*
 * Shows a paged list of stores near the host activity's location, and lets the user call a store,
 * navigate to it or open its detail page. initData asks the presenter for page 1. The presenter
 * answers through getStoreListSuccess or getStoreListFailure, which fill or replace mList, the
 * list given to the adapter. Pull-to-refresh reloads page 1, and a downward drag at the last row
 * loads the next page; mCanRequestNetWork blocks a second load-more until a callback arrives. A
 * phone tap goes through a permission check, a confirm dialog and a direct call, and falls back to
 * the dialer when no call state is seen within one second.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.StoreBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.StoreListAdapter;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.feature.mine.store.detail.StoreDetailActivity;
import com.fentelor.cabinet.util.LocationUtil;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.DialogFactory;
import com.fentelor.cabinet.widget.itemdecoration.SpacesItemDecoration;
import com.fentelor.cabinet.widget.popup.NavigateSelectPopup;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StoreListFragment extends AppBaseFragment<StoreListPresenter> implements StoreListContract.View {

    public static final String STATUS = "status";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private StoreListAdapter adapter;

    /**
     * Start point for every request and for navigation, read once from the host activity in
     * initData. The end point and its name are set by the last navigation tap.
     */
    private LatLng mStartLatLng;
    private LatLng mEndLatLng;

    /**
     * Paging state of the last non-empty page received. It is null until initData runs, and the
     * scroll listener reads it to find the next page.
     */
    private RecordsPageHelper<StoreBean> mPageHelper;
    private boolean mJumpOut;
    /**
     * Set by the phone-state listener in doCall once the line rings or goes off-hook. The timer
     * reads it to decide whether to open the dialer.
     */
    private boolean mIsJumpToDial;
    /**
     * Number of the store whose phone icon was last tapped; the dialog, call and jumpToDial all
     * read it.
     */
    private String mStorePhone;
    private int status;
    private DialogFactory mDialogFactory;
    /**
     * Rows shown by the adapter, which receives this list in initView. A refresh clears it and
     * load-more appends to it.
     */
    private List<StoreBean> mList = new ArrayList<>();
    /**
     * True when the latest scroll moved down the list (dy > 0); load-more only fires after such a
     * scroll.
     */
    private boolean mIsDownSlide = true;
    private LinearLayoutManager mLayoutManager;
    /**
     * False while a list request is in flight. Refresh and load-more set it, and both result
     * callbacks reset it, so load-more cannot start a second request.
     */
    private boolean mCanRequestNetWork = true;
    private String mEndAddressName = "";
    private int mPageSize = 10;
    private NavigateSelectPopup mNavigateSelectPopup;


    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the feature component with this fragment as the view and injects mPresenter,
        // which initData uses right away.
        DaggerMineComponent.builder().appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    public static StoreListFragment newInstance() {
        // No arguments are set; the start location comes from the host activity.
        StoreListFragment fragment = new StoreListFragment();
        return fragment;
    }


    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // initView must run first, because it creates the adapter and popup that initListener
        // registers on.
        initView();
        initData();
        initListener();
    }

    private SiteStoreActivity getHostActivity() {
        // A host other than SiteStoreActivity makes this cast throw, and a detached fragment gets
        // null.
        return (SiteStoreActivity) getActivity();
    }

    private void initView() {
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_dp_15)));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimaryLight,
                R.color.colorAccent,
                R.color.colorPrimary);
        // The adapter is given mList, so rows change by editing mList and notifying the adapter.
        adapter = new StoreListAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);
    }

    public void initData() {
        // The start point is read only here; every later request and navigation reuses this value.
        mStartLatLng = getHostActivity().getLocationLatLng();

        mPageHelper = new RecordsPageHelper<>();
        // Seeds the helper with page 1 and the page size until the first non-empty result replaces
        // it.
        mPageHelper.setCurrent(1);
        mPageHelper.setSize(mPageSize);
        // Coordinates are sent as strings built by concatenation, so a latitude of 31.23 becomes
        // "31.23". isRefresh true makes this first result replace mList.
        mPresenter.storeList(1, mPageSize,
                mStartLatLng.latitude + "", mStartLatLng.longitude + "", SPUtils.getOperatorId(), true);
    }

    private void initListener() {

        // The popup reports the chosen entry's title. Only the two listed titles start navigation;
        // any other title does nothing.
        mNavigateSelectPopup.setClickListener((view, title, index) -> {
            switch (title) {
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext,
                            mStartLatLng,
                            mEndLatLng,
                            4);
                    break;
                case "高德":
                    LocationUtil.useAmapNav(mContext,
                            mStartLatLng,
                            mEndLatLng,
                            mEndAddressName,
                            "3");
                    break;
                default:
                    break;
            }
        });


        // Routes taps by the clicked view's id, and reads the row at position from mList, the
        // adapter's data.
        adapter.setOnItemClickListener((view, item, position) -> {
            StoreBean storeBean = mList.get(position);
            switch (view.getId()) {
                case R.id.iv_store_phone:
                    mDialogFactory = null;
                    // The number is stored before the check, so makeCall and call use this store's
                    // number. An empty or null number stops here with a toast.
                    if (!TextUtils.isEmpty(mStorePhone = storeBean.getLiaisonPhone())) {
                        // Passes makeCall as the callback, together with the texts explaining why
                        // the permission is asked.
                        PermissionUtils.checkCallPermission(mContext,
                                "应用申请获取电话权限",
                                "在授权弹窗中选择允许后，才可以进行电话拨打联系客服操作",
                                this::makeCall);
                    } else {
                        ToastUtils.show(mContext, "联系人电话为空，无法拨打");
                    }
                    break;
                case R.id.tv_store_navigation:
                    if (storeBean != null) {
                        // The end point comes from the store's coordinates, and its address
                        // becomes the destination name passed to useAmapNav.
                        mEndLatLng = new LatLng(
                                storeBean.getLatitude().doubleValue(),
                                storeBean.getLongitude().doubleValue()
                        );
                        mEndAddressName = storeBean.getAddress();
                        mNavigateSelectPopup.showPopupWindow();
                    }
                    break;
                default:
                    // Any other clicked view id opens the store's detail page by id.
                    StoreDetailActivity.actionStart(mContext, storeBean.getId());
                    break;
            }
        });

        // Pull-to-refresh always reloads page 1 with isRefresh true, so the result replaces mList
        // instead of being appended.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            mCanRequestNetWork = false;
            mPresenter.storeList(1, mPageSize, mStartLatLng.latitude + "", mStartLatLng.longitude + "", SPUtils.getOperatorId(), true);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires when a drag starts while the last row is visible and the
                // previous scroll went down. With an empty list both sides are -1, since
                // findLastVisibleItemPosition returns NO_POSITION, so the page checks below
                // decide.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        mLayoutManager.findLastVisibleItemPosition() == mList.size() - 1 && mIsDownSlide) {
                    // A helper with current or total of 0 holds no usable paging state, so nothing
                    // is requested.
                    if (mPageHelper != null && mPageHelper.getCurrent() != 0 && mPageHelper.getTotal() != 0) {
                        // While a request is pending nothing happens. On the last page a drag only
                        // shows a toast.
                        if (!mPageHelper.isLastPage() && mCanRequestNetWork) {
                            mSwipeRefreshLayout.setRefreshing(true);
                            mCanRequestNetWork = false;
                            // Asks for the helper's next page with isRefresh false, so
                            // getStoreListSuccess appends the rows.
                            mPresenter.storeList(mPageHelper.getNextPage(), mPageSize, mStartLatLng.latitude + "",
                                    mStartLatLng.longitude + "", SPUtils.getOperatorId(), false);
                        } else if (mPageHelper.isLastPage()) {
                            ToastUtils.show(mContext, "已无更多数据");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 means the content moved down the list. A zero dy, which RecyclerView also
                // reports after a layout pass, counts as not downward.
                if (dy > 0) {
                    mIsDownSlide = true;
                } else {
                    mIsDownSlide = false;
                }
            }
        });

        // Intercepts and handles nothing, so touches reach the rows and scrolling works unchanged.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * 弹出呼叫确认对话框
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void makeCall() {
        // The dialog is built for the number held at that moment; a phone tap clears it, so each
        // store's call shows its own number.
        if (mDialogFactory == null) {
            // The left button only dismisses, and the right button runs doCall with this dialog.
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
            // Reached only when a dialog is kept from an earlier makeCall with no phone tap in
            // between, so the same number is shown again.
            mDialogFactory.show();
        }
    }

    /**
     * 拨打电话
     */
    private void call() {
        // The intent is built before the permission check. Without CALL_PHONE the method returns
        // quietly and starts nothing.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mStorePhone));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void doCall(DialogFactory dialogFactory) {
        // Resets the flags before the timer reads them on the UI thread.
        mJumpOut = false;
        mIsJumpToDial = false;
        // call() may return without placing a call; the listener and timer below detect that case.
        call();
        dialogFactory.dismiss();
        // Call-state changes are watched for one second; ringing or off-hook means a call is under
        // way.
        TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                Log.e("ContactService", "state=" + state);
                if (TelephonyManager.CALL_STATE_OFFHOOK == state) {//摘机
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_RINGING == state) {
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_IDLE == state) {//挂机
                    Log.e("ContactService", "Idle");
                }
            }
        };
        telManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        // After 1000 ms the task stops listening and cancels the timer. If no ringing or off-hook
        // state was seen, the dialer opens instead. For example, with CALL_PHONE denied, call()
        // returns early, no state arrives, and the toast and dialer follow.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                telManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                timer.cancel();
                if (!mIsJumpToDial) {
                    try {
                        // getActivity() returns null once the fragment is detached. The catch
                        // absorbs the resulting failure, and one detached before the post runs
                        // opens nothing.
                        getActivity().runOnUiThread(() -> {
                            if (!mJumpOut && isAdded()) {
                                ToastUtils.show(mContext, "需要权限");
                                jumpToDial();
                            }
                        });
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000);
    }

    /**
     * 跳转到拨打电话页面
     */
    private void jumpToDial() {
        // ACTION_DIAL only puts the number into the dialer and needs no call permission. NEW_TASK
        // starts the dialer in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mStorePhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. An empty grantResults, as when the request is
        // interrupted, counts as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    public void getStoreListSuccess(RecordsPageHelper<StoreBean> pageHelper, boolean isRefresh) {
        // The guard and spinner are reset first, so another request can start whatever this page
        // contained.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty page hides the list and shows the empty state on a refresh or when no
        // rows are loaded. mPageHelper then keeps the previous page's state.
        if (pageHelper != null && pageHelper.getRecords() != null &&
                pageHelper.getRecords().size() > 0) {
            // Only a non-empty page replaces the paging state. A refresh clears mList before
            // adding and load-more appends, so a second page of 10 after 10 rows leaves 20.
            mPageHelper = pageHelper;
            mStatusLayout.showContent();
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(pageHelper.getRecords());
            adapter.notifyDataSetChanged();
        } else if (isRefresh || mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "无相关信息");
        }

    }

    public void getStoreListFailure(String message) {
        // A failure hides the list only when no rows are loaded. When the message is empty, the
        // default text is shown.
        mCanRequestNetWork = true;
        mSwipeRefreshLayout.setRefreshing(false);
        if (mList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mStatusLayout.showEmptyData(R.drawable.ic_empty_states,
                    TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
        } else {
            // Rows already loaded stay on screen, and the message appears only as a toast.
            ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "未成功获取到相关信息" : message);
        }
    }
}
