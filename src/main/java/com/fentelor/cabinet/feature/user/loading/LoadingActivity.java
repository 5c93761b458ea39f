/*
 * Startup screen that controls entry to the app. onInitActivity runs a signature check, and
 * initPrivacyNoticePop then either shows the privacy notice or calls gotoMain directly. A failed
 * check or a declined notice ends the process. Agreement is stored through SPUtils, and push and
 * map privacy setup run only after the user agrees. A network error reported to this view also
 * forwards to the main screen.
 */
package com.fentelor.cabinet.feature.user.loading;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fentelor.cabinet.R;
import com.fentelor.cabinet.SignCheck;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.user.DaggerUserComponent;
import com.fentelor.cabinet.feature.user.UserModule;
import com.fentelor.cabinet.listener.OnClickListener;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.popup.PrivacyNoticePopup;

/*********************************************************************************
 *                                                                               *
 * description : 启动页                                                   *
 *********************************************************************************/
public class LoadingActivity extends AppBaseActivity<LoadingPresenter> implements LoadingContract.View {

    private PrivacyNoticePopup privacyNoticePopup;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the user component with a UserModule that wraps this activity, then injects the
        // activity so the presenter field in the base class is set.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //非首次安装且任务被带回前台时，直接关闭启动页
        if (!SPUtils.getsFirstInstall()) {
            // Tests the launch intent's flags bitwise. On a first install this check is skipped,
            // so the signature and notice steps always run.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
            }
        }
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        checkSign();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    private void checkSign() {
        // SignCheck gets this context and a fixed fingerprint. A true check() continues to the
        // privacy step, and false shows a dialog whose only button ends the app.
        SignCheck signCheck = new SignCheck(this, "35:C9:43:51:F8:1A:0F:B5:80:8B:01:E2:39:39:84:BD:3D:12:DF:B2");
        if (signCheck.check()) {
            initPrivacyNoticePop();
        } else {
            new AlertDialog.Builder(this).setMessage("请前往官方渠道或相关应用商店下载正版'祺域树'app").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finishAffinity closes the activities of this task before System.exit(0) ends
                    // the process.
                    finishAffinity();
                    System.exit(0);
                }
            }).show();
        }
    }


    private void initPrivacyNoticePop() {
        // The notice appears on a first install even if agreement was saved before. On later
        // launches it appears only until the user has agreed.
        if (SPUtils.getsFirstInstall() || !SPUtils.getIsAgreeNotice()) {
            privacyNoticePopup = new PrivacyNoticePopup(mContext);
            privacyNoticePopup.setClickListener(new OnClickListener<String>() {
                @Override
                public void onClick(View view, String object, int position) {
                    // Position 2 is the decline choice: agreement is saved as false and the app
                    // exits. Every other position counts as agreement.
                    if (position == 2) {
                        SPUtils.saveIsAgreeNotice(false);
                        finishAffinity();
                        System.exit(0);
                    } else {
                        SPUtils.saveIsAgreeNotice(true);
                        // Push and map privacy setup run only on this agreement path, and before
                        // the main screen starts.
                        mApplication.initPushManager();
                        mApplication.initMapPrivacy();
                        gotoMain();
                    }
                }
            });
            privacyNoticePopup.showPopupWindow();
        } else {
            gotoMain();
        }
    }

    private void gotoMain() {
        MainActivity.actionStart(this);
        // Finishing after the start keeps the splash screen out of the back stack.
        finish();
    }

    @Override
    public void showNetWorkError(int code, String msg) {
        super.showNetWorkError(code, msg);
        // Errors do not block startup: after the base handling, the user still goes to the main
        // screen.
        gotoMain();
    }


}
