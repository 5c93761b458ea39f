/*
 * Runs the customer-service screen: a pull-to-refresh list of common problems, where tapping one
 * opens its web page, plus a button that calls the service number and one that opens an online
 * chat. Setup builds the adapter over mList and asks the presenter for the phone number and the
 * list, and the presenter's callbacks fill mList and mPhoneNum. A call passes through a permission
 * check, a confirm dialog and an ACTION_CALL intent. After that, a one-second watch of the call
 * state opens the dialer instead if the phone never went off-hook or ringing.
 */
package com.fentelor.cabinet.feature.mine.cs.problem;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseFragment;
import com.fentelor.cabinet.data.resp.CustomerPhoneResp;
import com.fentelor.cabinet.data.user.bean.CommonProblemBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.adapter.CommonProblemListAdapter;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.util.permission.PermissionUtils;
import com.fentelor.cabinet.widget.DialogFactory;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonProblemFragment extends AppBaseFragment<CommonProblemPresenter> implements CommonProblemContract.View {

    public static CommonProblemFragment newInstance() {
        return new CommonProblemFragment();
    }

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    private CommonProblemListAdapter mAdapter;
    /**
     * The same list is handed to the adapter and is cleared and refilled in place, followed by
     * notifyDataSetChanged; item clicks read it by position.
     */
    private List<CommonProblemBean> mList = new ArrayList<>();

    private LinearLayoutManager mLayoutManager;

    private Boolean isLoadStart = false;

    private DialogFactory mDialogFactory;
    /**
     * Stays null until customerPhoneSuccess stores the first entry's number; while it is empty,
     * makeCall only shows a toast.
     */
    private String mPhoneNum;
    /**
     * Set by the call-state listener on off-hook or ringing after doCall; the one-second timer
     * reads it to decide whether to open the dialer.
     */
    private boolean mIsJumpToDial;
    /**
     * Reset to false in doCall; the timer's dialer fallback runs only while it is false.
     */
    private boolean mJumpOut;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_problem;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initView();
        initData();
        initListener();
    }


    private void initView() {

        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryLight, R.color.colorAccent,
                R.color.colorPrimary);

    }

    /**
     * The phone number and the list are stored by separate callbacks, so neither request waits on
     * the other.
     */
    private void initData() {
        mAdapter = new CommonProblemListAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);

        mPresenter.customerPhone();
        mPresenter.commonProblemList();
    }

    private void initListener() {
        // The position indexes mList directly, so the adapter must show mList in the same order.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            CommonProblemBean commonProblemBean = mList.get(position);
            H5Activity.actionStart(mContext,commonProblemBean.getH5Url());
        });

        // Pull-to-refresh reloads only the list, not the phone number; both list callbacks turn
        // the spinner off.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // 刷新列表
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.commonProblemList();
        });

    }


    private void checkCall() {
        PermissionUtils.checkCallPermission(mContext, this:: makeCall);
    }

    /**
     * The dialog is built once a number has arrived, and then reused. Until then the call only
     * says that there is no number.
     */
    private void makeCall() {
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.show(mContext, "未获取到客服电话");
            return;
        }
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(mContext)
                    .setTitle("")
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(mPhoneNum)
                    .setLeftBtnListener(DialogFactory :: dismiss)
                    .setRightBtnText("呼叫")
                    .setRightBtnListener(this :: doCall)
                    .create();
            mDialogFactory.show();
        }else {
            mDialogFactory.show();
        }
    }

    /**
     * If CALL_PHONE is not granted, this returns without starting anything; with no call state
     * change, doCall's timer then opens the dialer.
     */
    private void call() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhoneNum));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }


    /**
     * Both flags are reset first so an earlier attempt cannot suppress the fallback. After 1000 ms
     * the timer unregisters the listener and cancels itself. If neither off-hook nor ringing was
     * seen, it posts to the main thread to open the dialer with the number filled in.
     */
    private void doCall(DialogFactory dialogFactory) {
        mJumpOut = false;
        mIsJumpToDial = false;
        call();
        dialogFactory.dismiss();
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE); //TelephonyManager对象
        PhoneStateListener listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                Log.e("ContactService", "state=" + state);
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //如果监听到当前通话状态是拨号状态，记录已跳转到拨号
                    mIsJumpToDial = true;
                }
                if (TelephonyManager.CALL_STATE_RINGING == state) {
                    mIsJumpToDial = true;
                }


                if (state == TelephonyManager.CALL_STATE_IDLE) {//电话挂断状态

                    Log.e("ContactService", "Idle");
                }
            }
        };//PhoneStateListener对象
        telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);//注册监听电话状态
        // A Timer runs its task on its own background thread, so the UI work is posted to the main
        // looper.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                telephony.listen(listener, PhoneStateListener.LISTEN_NONE);
                timer.cancel();
                //如果在1s中后没有得到打开dialer的回复，我们就开始跳转过去
                if (!mIsJumpToDial) {
                    try {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // isAdded skips the toast and the dialer if the fragment was detached
                            // during the wait, since startActivity needs an attached fragment.
                            if (!mJumpOut && isAdded()) {
                                ToastUtils.show(mContext,"需要权限");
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
     * ACTION_DIAL only fills the number into the dialer and needs no call permission; the user
     * still presses call.
     */
    private void jumpToDial() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                ToastUtils.show(mContext, "您拒绝了权限无法通话");
            }
        }

    }

    @OnClick({R.id.tv_online_cs, R.id.tv_call_cs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call_cs:
                PermissionUtils.checkCallPermission(mContext,this:: makeCall);
                break;
            case R.id.tv_online_cs:

                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                // 当前微信版本支持客服会话时才发起
                if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    iwxapi.sendReq(req);
                }

                break;
        }
    }

    @Override
    public void commonProblemListSuccess(List<CommonProblemBean> list) {
        mSwipeRefreshLayout.setRefreshing(false);
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void commonProblemListFailure(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未获取到常见问题列表" : msg);
    }

    @Override
    public void customerPhoneSuccess(List<CustomerPhoneResp> resp) {
        if (resp != null && resp.size() > 0 && resp.get(0) != null){
            mPhoneNum = resp.get(0).getPhoneNumber();
        }
    }

    @Override
    public void customerPhoneFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg) ? "未获取到客服电话" : msg);
    }
}
