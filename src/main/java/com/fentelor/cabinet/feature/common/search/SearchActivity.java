/*
 * Runs a place-search screen: an empty search box shows the saved search history, and typed text
 * asks the AMap input-tips service for suggestions. Startup calls initMyLocation, which fills the
 * label from the intent and runs searchForInput with empty text. Each keystroke also reaches
 * searchForInput and takes one of two paths. History goes straight to setData; otherwise an async
 * request answers in onGetInputtips, which then calls setData. setData copies the results into the
 * list that the adapter shares, and it builds the RecyclerView on first use.
 */
package com.fentelor.cabinet.feature.common.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.CommonModule;
import com.fentelor.cabinet.feature.common.DaggerCommonComponent;
import com.fentelor.cabinet.feature.mine.adapter.LocationShowAdapter;
import com.fentelor.cabinet.util.NetworkUtils;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppBaseActivity<SearchPresenter> implements SearchContract.View, Inputtips.InputtipsListener {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_my_location)
    TextView mTvMyLocation;
    @BindView(R.id.rv_location_list)
    RecyclerView mRvLocationList;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    /**
     * Both actionStart variants start this screen with this code, so callers match it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 7;

    private String mKeyWord;

    /**
     * The adapter gets this same instance, and setData only mutates it in place, so the adapter
     * always shows its contents.
     */
    private List<Tip> mTipList = new ArrayList<>();
    private LocationShowAdapter mAdapter;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void actionStart(Context context, String name) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(LOCATION, name);
        ((Activity)context).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * With this variant the result goes to the fragment's onActivityResult instead of the
     * activity's.
     */
    public static void actionStart(Context context, String name, Fragment fragment) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(LOCATION, name);
        fragment.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects the presenter, and CommonModule receives this activity.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void onInitActivity(@Nullable Bundle savedInstanceState) {
        initMyLocation();

        // The title bar's left text acts as the back button.
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //获取我的位置或者搜索位置
    private static final String LOCATION = "location";

    private void initMyLocation() {
        String name = getIntent().getStringExtra(LOCATION);
        // A null or empty extra leaves the label's layout text in place.
        if (!TextUtils.isEmpty(name)) {
            mTvMyLocation.setText(name);
        }

        // Empty input makes the screen open with the search history instead of suggestions.
        searchForInput("");

    }

    //设置输入框监听
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke, so each edit that leaves non-blank text starts a new async
        // request.
        searchForInput(s);
    }

    //根据输入框信息搜索
    private void searchForInput(CharSequence s) {
        // Trimming makes whitespace-only input count as empty; for example "  " shows history
        // rather than querying.
        String keyWord = s.toString().trim();

        if (!TextUtils.isEmpty(keyWord)) {
            Inputtips inputTips = new Inputtips(this, new InputtipsQuery(keyWord, ""));
            // The response is delivered to onGetInputtips on this activity.
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else {
            List<Tip> searchHistoryList = SPUtils.getSearchHistoryList();
            if (searchHistoryList.size() == 0) {
                // With no history the whole status layout is hidden, while any earlier results
                // stay in the list behind it.
                mStatusLayout.setVisibility(View.GONE);
            } else {
                setData(searchHistoryList,true);
            }

        }
    }

    /**
     * 执行搜索操作
     */
    private void doSearch() {
        mKeyWord = mEtSearch.getText().toString().trim();
        if ("".equals(mKeyWord)) {
            ToastUtils.show(this, "请输入搜索关键字");
            if(!NetworkUtils.isNetworkAvailable(mContext)){
                ToastUtils.show(mContext, "网络异常，请检查网络");
            }
            return;
        }else {
            if(!NetworkUtils.isNetworkAvailable(mContext)){
                ToastUtils.show(mContext, "网络异常，请检查网络");
            }
        }
    }

    //输入提示搜索的结果回调
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {// 正确返回
            // Results are dropped when the box was cleared before the response came back, so a
            // late reply cannot replace the history shown for empty input.
            if (tipList.size() == 0 || TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                return;
            }
            setData(tipList,false);
        }
    }

    //回显数据  isHistory 区别查询历史记录和搜索
    private void setData(List<Tip> tipList,boolean isHistory) {
        // A null or empty list changes nothing, and whatever is on screen stays.
        if (tipList != null && tipList.size() > 0) {
            if (mTipList != null) {
                mTipList.clear();
                mTipList.addAll(tipList);
                mStatusLayout.setVisibility(View.VISIBLE);
                mStatusLayout.showContent();
                // Must run before mAdapter is used below, since only the first call creates the
                // adapter.
                initRecyclerView();
            }
            // Passes true for saved history and false for service suggestions.
            mAdapter.setHistory(isHistory);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        // Guard so that the layout manager and adapters are built only once; later calls only
        // refresh the data.
        if (mAdapter != null) {
            return;
        }
        VirtualLayoutManager layoutManager =new VirtualLayoutManager(mContext);
        mRvLocationList.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvLocationList.setRecycledViewPool(viewPool);
        // Caps recycled holders of view type 0 at 15 in this list's own pool.
        viewPool.setMaxRecycledViews(0, 15);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager,true);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The adapter is handed mTipList itself, so the clear and addAll in setData change what it
        // displays.
        mAdapter = new LocationShowAdapter(linearLayoutHelper, this, mTipList,true);
        delegateAdapter.addAdapter(mAdapter);
        mRvLocationList.setAdapter(delegateAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses the foreground.
        closeKeyboard(mEtSearch, mContext);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * 收起软件盘
     *
     * @param editText
     * @param mActivity
     */
    public static void closeKeyboard(EditText editText, Context mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of the given edit text.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
