/*
 * Shows a web page in a WebView under a title bar, with a progress bar and an error screen.
 * Callers start it through actionStart with a URL extra and an optional flag that allows history
 * navigation. onInitActivity reads the extras, configures the WebView and its clients, then loads
 * the URL. The title bar's left button and the system back key share one rule: step back through
 * history when allowed, otherwise finish.
 */
package com.fentelor.cabinet.feature.common.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.CommonModule;
import com.fentelor.cabinet.feature.common.DaggerCommonComponent;
import com.fentelor.cabinet.widget.TitleBar;
import com.fentelor.cabinet.widget.statuslayout.StatusLayout;

/**
 * h5界面
 */

public class H5Activity extends AppBaseActivity<H5Presenter> implements H5Contract.View {
    private static final String TAG = "H5Activity";


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    private StatusLayout mStatusLayout;

    /**
     * Intent extra keys: H5REQ_CODE carries an int, H5REQ_URL the address to load, and CAN_GO_BACK
     * whether back steps through page history.
     */
    public static final String H5REQ_CODE = "h5request";
    public static final String H5REQ_URL = "h5req_url";
    private int mReqCode;
    public static final String CAN_GO_BACK = "can_go_back";
    /**
     * Defaults to true and is overwritten from the intent in initView, so callers that omit
     * CAN_GO_BACK still get history navigation.
     */
    private boolean mCanGoBack = true;


    public static void actionStart(Context context, int reqCode) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(H5REQ_CODE, reqCode);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(H5REQ_URL, url);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String url, boolean canGoBack) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(H5REQ_URL, url);
        intent.putExtra(CAN_GO_BACK, canGoBack);
        context.startActivity(intent);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a CommonModule around this activity as its H5Contract.View, so only that module's
        // H5 provide method returns non-null; inject then sets an H5Presenter.
        DaggerCommonComponent.builder().appComponent(appComponent)
                .commonModule(new CommonModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Order matters: the status layout is found before the WebView clients are attached because
     * their error callbacks show it, and the clients are set before loadUrl so the first page
     * already reports progress and title.
     */
    private void initView() {
        mStatusLayout = findViewById(R.id.status_layout);
        mReqCode = getIntent().getIntExtra(H5REQ_CODE, 0);
        mCanGoBack = getIntent().getBooleanExtra(CAN_GO_BACK, true);
        initWebView();
        initRequest();
    }

    /**
     * Loads only a non-empty URL extra; with none, as after actionStart(context, reqCode), the
     * page stays blank.
     */
    private void initRequest() {
        int reqCode = getIntent().getIntExtra(H5REQ_CODE, 0);
        String url = getIntent().getStringExtra(H5REQ_URL);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private void initWebView() {
        //缓存设置
        mProgressBar.setVisibility(View.VISIBLE);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        WebSettings settings = mWebView.getSettings();
        // JavaScript and, below, DOM storage are turned on so pages that rely on scripts and
        // localStorage can run.
        settings.setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        setH5ViewClick();
    }


    private void setH5ViewClick() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("QuestionFragment", url);
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
                if (mTitleBar != null && mTitleBar.getCenterTv() != null) {
                    mTitleBar.getCenterTv().setText(webView.getTitle());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                Log.e(TAG, "-----URL=" + url);
                mProgressBar.setVisibility(View.INVISIBLE);
                if (mTitleBar != null && mTitleBar.getCenterTv() != null) {
                    mTitleBar.getCenterTv().setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                //设置错误界面样式
                mStatusLayout.setVisibility(View.VISIBLE);
                mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "加载错误");
                mWebView.setVisibility(View.GONE);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On API 21 and above, only a main-frame failure swaps the WebView for the status
                // layout's error view; a failed image or script leaves the page visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //只有对应的url是当前的url,才显示网页错误页面
                    if (request.isForMainFrame()) {
                        //设置错误界面样式
                        mStatusLayout.setVisibility(View.VISIBLE);
                        mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "加载错误");
                        mWebView.setVisibility(View.GONE);
                    }
                } else {
                    //设置错误界面样式
                    mStatusLayout.setVisibility(View.VISIBLE);
                    mStatusLayout.showEmptyData(R.drawable.ic_empty_states, "加载错误");
                    mWebView.setVisibility(View.GONE);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @OnClick(R.id.left_tv)
    public void onViewClicked() {
        // With mCanGoBack false the button always closes the screen, even when the WebView has
        // history; otherwise it steps back one page at a time until none is left.
        if (mCanGoBack && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    //android按返回键是执行的方法
    @Override
    public void onBackPressed() {
        // Follows the same rule as the title bar's left button, so the system back key and that
        // button behave alike.
        if (mCanGoBack && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
