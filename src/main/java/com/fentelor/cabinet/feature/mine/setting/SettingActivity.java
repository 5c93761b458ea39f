/*
 * Settings screen: it reads the app version once at start, fills five labelled rows and sends
 * every click through onViewClicked. Account deletion has three steps. The presenter first checks
 * with the server, then this screen shows a confirm or notice dialog, and confirming calls the
 * presenter's logOff. The result of each step comes back through the View callbacks at the end of
 * the file. Dialogs are built on first use, kept in fields and shown again on later taps.
 */
package com.fentelor.cabinet.feature.mine.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.aboutus.AboutUsActivity;
import com.fentelor.cabinet.util.AndroidUtils;
import com.fentelor.cabinet.util.CommonUtils;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.ToastUtils;
import com.fentelor.cabinet.widget.BaseDialog;
import com.fentelor.cabinet.widget.BothEndsTextView;
import com.fentelor.cabinet.widget.DialogFactory;

/**
 * 设置页面.
 */
public class SettingActivity extends AppBaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * These fields are filled by SettingActivity_ViewBinding when it is constructed and set to
     * null in its unbind, so they must not be touched after unbind.
     */
    @BindView(R.id.tv_about_us)
    BothEndsTextView tvAboutUs;
    @BindView(R.id.tv_change_electric_agreement)
    BothEndsTextView tvAgreement;
    @BindView(R.id.tv_privacy_policy)
    BothEndsTextView tvPrivacyPolicy;
    @BindView(R.id.tv_version_update)
    BothEndsTextView tvVersionUpdate;
    @BindView(R.id.tv_log_off)
    BothEndsTextView tvLogOff;

    /**
     * Set only when getPackageInfo returns non-null; otherwise versionName stays null and
     * versionCode stays 0.
     */
    private String versionName;
    private int versionCode;

    /**
     * Created on first use in showLogOffDialog and then reused; its texts and listeners are reset
     * on every show.
     */
    private BaseDialog mLogOffDialog;
    /**
     * mDialogFactory backs the log-out confirm and mVersionDialogFactory the version prompt; each
     * is built on its first use and reused after that.
     */
    private DialogFactory mDialogFactory, mVersionDialogFactory;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The activity itself is passed to MineModule, and inject(this) runs the component's
        // injection into this activity.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initVersion must run before initView, because the version row text is built from
        // versionName.
        initVersion();
        initView();
    }

    private void initVersion() {
        PackageInfo pi = AndroidUtils.getPackageInfo(mContext);
        if (pi != null) {
            versionName = pi.versionName;
            versionCode = pi.versionCode;
        }
    }

    private void initView() {
        // Each plain row gets its label, an empty right-hand text and the same right arrow
        // drawable.
        tvAboutUs.setText(getString(R.string.about_us), "");
        tvAboutUs.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));

        tvAgreement.setText(getString(R.string.change_electric_agreement), "");
        tvAgreement.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));

        tvPrivacyPolicy.setText(getString(R.string.privacy_policy_text), "");
        tvPrivacyPolicy.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));

        // The four-argument overload colours the two sides separately: the label is dark gray and
        // the value cyan. With versionName "1.2.0" the right side reads "当前版本V1.2.0".
        tvVersionUpdate.setText(
                getString(R.string.version_update), getResources().getColor(R.color.dark_gray),
                "当前版本V" + versionName, getResources().getColor(R.color.default_cyan)
        );
        tvVersionUpdate.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));

        tvLogOff.setText(getString(R.string.log_off), "");
        tvLogOff.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));
    }

    @OnClick({R.id.tv_about_us, R.id.tv_change_electric_agreement, R.id.tv_privacy_policy, R.id.tv_version_update,
            R.id.tv_log_off, R.id.left_tv, R.id.bt_log_out})
    public void onViewClicked(View view) {
        // The ids here are the seven views SettingActivity_ViewBinding attaches listeners to; any
        // other id falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.tv_about_us:
                AboutUsActivity.actionStart(mContext);
                break;
            case R.id.tv_change_electric_agreement:
                H5Activity.actionStart(mContext, "https://admin.cabinet-app.example/agreement");
                break;
            case R.id.tv_privacy_policy:
                H5Activity.actionStart(mContext, "https://admin.cabinet-app.example/intimity");
                break;
            case R.id.tv_version_update:
                // The version row only shows a toast; versionUpdate is not reached from here.
                ToastUtils.show(mContext, "检测更新");
                break;
            case R.id.tv_log_off:
                // Nothing is deleted yet; the server's answer arrives later in canLogOffSuccess or
                // canLogOffFailure.
                mPresenter.canLogOff();
                break;
            case R.id.left_tv:
                finish();
                break;
            case R.id.bt_log_out:
                logout();
                break;
            default:
                break;
        }
    }

    private void logout() {
        // The dialog is built only on the first tap; later taps show the same instance again.
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(mContext, "退出登录")
                    .setMessage("")
                    .setLeftBtnListener(dialog -> dialog.dismiss())
                    .setRightBtnListener(dialog -> {
                        // Dismiss first, then hand the actual log-out to CommonUtils.logout.
                        dialog.dismiss();
                        CommonUtils.logout(mContext);
                    })
                    .create();
            mDialogFactory.show();
        } else {
            mDialogFactory.show();
        }
    }

    private void versionUpdate() {
        // Same build-once-then-reuse pattern as logout; both buttons here only dismiss.
        if (mVersionDialogFactory == null) {
            mVersionDialogFactory = new DialogFactory.Builder(mContext, getString(R.string.warm_prompt))
                    .setMessage("检测到新版本V1.0.1，是否更新？")
                    .setLeftBtnListener(dialog -> dialog.dismiss())
                    .setRightBtnListener(dialog -> {
                        dialog.dismiss();
                    })
                    .create();
            mVersionDialogFactory.show();
        } else {
            mVersionDialogFactory.show();
        }
    }

    /**
     * Reuses one dialog for two roles. With isLogOff true it shows cancel and confirm with a
     * divider; with false the right button and divider are gone, leaving only cancel as a notice.
     * Because everything is reset on each call, a dialog first shown as a notice can later serve
     * as the confirm.
     */
    private void showLogOffDialog(String msg, boolean isLogOff) {
        if (mLogOffDialog == null) {
            mLogOffDialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.dialog_default_confirm);
        }
        // A tap outside the dialog does not close it, but the back key does.
        mLogOffDialog.setCanceledOnTouchOutside(false);
        mLogOffDialog.setCancelable(true);
        TextView tvContent = mLogOffDialog.findViewById(R.id.tv_content);
        TextView tvLeftBtn = mLogOffDialog.findViewById(R.id.tv_left);
        View viewVerticalLine = mLogOffDialog.findViewById(R.id.view_vertical_line);
        TextView tvRightBtn = mLogOffDialog.findViewById(R.id.tv_right);
        tvContent.setText(msg);
        tvLeftBtn.setText("取消");
        tvLeftBtn.setTextColor(getResources().getColor(R.color.gray));
        tvRightBtn.setText("确定");
        tvRightBtn.setTextColor(getResources().getColor(R.color.default_cyan));
        viewVerticalLine.setVisibility(isLogOff ? View.VISIBLE : View.GONE);
        tvRightBtn.setVisibility(isLogOff ? View.VISIBLE : View.GONE);

        tvLeftBtn.setOnClickListener(view -> mLogOffDialog.dismiss());
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss before starting logOff, whose result comes back in logOffSuccess or
                // logOffFailure.
                mLogOffDialog.dismiss();
                mPresenter.logOff();
            }
        });

        // The width is changed after show() so that the dialog window spans the full screen width.
        mLogOffDialog.show();
        WindowManager.LayoutParams params = mLogOffDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLogOffDialog.getWindow().setAttributes(params);
    }

    @Override
    public void canLogOffSuccess() {
        // This is the only path that shows the confirm button, so logOff can only be reached after
        // the server check has passed.
        showLogOffDialog("注销后，已购买套餐将自动失效，确定要注销吗？", true);
    }

    @Override
    public void canLogOffFailure(String message) {
        // A null or empty server message is replaced by a default text before the notice is shown.
        if (TextUtils.isEmpty(message)) {
            message = "当前账号无法注销，请重试或联系客服";
        }
        showLogOffDialog(message, false);
    }

    @Override
    public void logOffSuccess() {
        // The order matters: the push alias is unbound using the stored user's mobile while the
        // user info still exists. Only then are user data cleared, the login flag set to false and
        // MainActivity opened with 0.
        ToastUtils.show(mContext, "注销成功");
        if (SPUtils.getUserInfo() != null) {
            PushManager.getInstance().unBindAlias(mContext, SPUtils.getUserInfo().getMobile(), true);
        }
        SPUtils.removeUserData();
        SPUtils.saveIsLogin(false);
        MainActivity.actionStart(mContext, 0);
    }

    @Override
    public void logOffFailure(String message) {
        // A null or empty message falls back to a default text; failure only shows a toast and
        // leaves all stored data untouched.
        if (TextUtils.isEmpty(message)) {
            message = "解绑失败，请重试";
        }
        ToastUtils.show(mContext, message);
    }
}
