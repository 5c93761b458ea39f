/*
 * Shows the result of a submission. actionStart puts a success flag and a reason into the
 * launching intent, onInitActivity reads them back, and initView switches the icon, headline,
 * colour, reason text and retry button between a success layout and a failure layout. Dependencies
 * are set up through setupActivityComponent. The click handler either closes this screen or opens
 * the main screen.
 */
package com.fentelor.cabinet.feature.common.submit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.CommonModule;
import com.fentelor.cabinet.feature.common.DaggerCommonComponent;
import com.fentelor.cabinet.feature.home.main.MainActivity;

public class SubmitActivity extends AppBaseActivity<SubmitPresenter> implements SubmitContract.View {

    /**
     * Intent extra keys written by actionStart and read in onInitActivity; the two must stay
     * identical, or the values arrive as their defaults.
     */
    private static final String SUBMIT_STATUS = "submitStatus";

    private static final String SUBMIT_REASON = "submitReason";

    /**
     * SubmitActivity_ViewBinding assigns these fields directly from the same package, so they must
     * not be made private.
     */
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_submit_status)
    TextView tvSubmitStatus;
    @BindView(R.id.tv_failure_reason)
    TextView tvFailureReason;
    @BindView(R.id.tv_again)
    TextView tvAgain;

    private String mReason;

    /**
     * Defaults to false when the extra is missing, so a launch without it shows the failure
     * layout.
     */
    private boolean mStatus;

    /**
     * The context is cast to Activity, so passing any other Context, such as an application
     * context, throws ClassCastException.
     */
    public static void actionStart(Context context,boolean status, String reason) {
        Intent starter = new Intent(context, SubmitActivity.class);
        starter.putExtra(SUBMIT_STATUS, status);
        starter.putExtra(SUBMIT_REASON, reason);
        ((Activity) context).startActivity(starter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the common component with this activity handed to CommonModule, then injects this
        // activity through it.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimaryDark)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mStatus = getIntent().getBooleanExtra(SUBMIT_STATUS, false);
        mReason = getIntent().getStringExtra(SUBMIT_REASON);

        // Must come after the two reads above, because initView picks its branch from mStatus and
        // mReason.
        initView();
    }

    private void initView() {
        if (mStatus) {
            ivStatus.setImageResource(R.mipmap.ic_submit_success);
            tvSubmitStatus.setText(getString(R.string.submit_success));
            tvSubmitStatus.setTextColor(getResources().getColor(R.color.default_cyan));
            // On success the reason is shown as it arrived, with no label and no null replacement.
            tvFailureReason.setText(mReason);
            tvAgain.setVisibility(View.GONE);
        }else{
            ivStatus.setImageResource(R.mipmap.ic_submit_failure);
            tvSubmitStatus.setText(getString(R.string.submit_failure));
            tvSubmitStatus.setTextColor(getResources().getColor(R.color.gray));
            // A null reason becomes an empty string, so the line then shows only the fixed label.
            tvFailureReason.setText("失败原因："+ (mReason == null ? "" : mReason));
            tvAgain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * left_tv and tv_again both just finish this screen and return to whatever launched it.
     * tv_back_home opens the main screen through MainActivity.actionStart without finishing this
     * one.
     */
    @OnClick({R.id.left_tv, R.id.tv_again, R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_again:
                finish();
                break;
            case R.id.tv_back_home:
                MainActivity.actionStart(mContext);
                break;
        }
    }

}
