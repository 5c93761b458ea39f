/*
 * Shows the signed-in user's phone, name, real-name certification state and battery deposit state,
 * all read once from the UserInfoBean cached in SPUtils, and routes taps on the rows. Rows for an
 * uncertified user or an unpaid deposit stay enabled and get a right arrow. Rows for a certified
 * user or a paid deposit are disabled. A tap on the name or certification row opens
 * NameAuthActivity, a tap on the deposit row shows a reusable prompt that can lead to
 * SiteStoreActivity, and the back view finishes the screen. The presenter declares no methods of
 * its own, so all the work happens in this activity.
 */
package com.fentelor.cabinet.feature.mine.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentelor.cabinet.R;
import com.fentelor.cabinet.base.AppBaseActivity;
import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.mine.DaggerMineComponent;
import com.fentelor.cabinet.feature.mine.MineModule;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.feature.mine.store.SiteStoreActivity;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.widget.BothEndsTextView;
import com.fentelor.cabinet.widget.DialogFactory;

public class PersonalInfoActivity extends AppBaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {
    @BindView(R.id.tv_phone)
    BothEndsTextView tvPhone;
    @BindView(R.id.tv_name)
    BothEndsTextView tvName;
    @BindView(R.id.tv_certification)
    BothEndsTextView tvCertification;
    @BindView(R.id.tv_deposit_pay)
    BothEndsTextView tvDepositPay;

    /**
     * Built on the first deposit tap and reused after that, so later taps show the same dialog
     * instead of creating a new one.
     */
    private DialogFactory mDialogFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // MineModule receives the activity itself, and inject(this) fills the activity's
        // injectable members, mPresenter among them.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();
    }

    /**
     * This method is private and is called only from onInitActivity, so the rows show the cached
     * user info as of that call, and nothing here redraws them after a return from
     * NameAuthActivity. If SPUtils holds no user, every row keeps its layout defaults.
     */
    private void initView() {
        UserInfoBean userInfoBean = SPUtils.getUserInfo();
        if (userInfoBean != null) {
            tvPhone.setText(getString(R.string.phone), userInfoBean.getMobile());

            int authenticateStatus = userInfoBean.getAuthenticationStatus();
            // Status 0 marks both rows as uncertified in pink and leaves them tappable. Statuses 1
            // and 2 share one branch that shows the real name and disables both rows. Any other
            // value matches no case, so both rows keep their layout state.
            switch (authenticateStatus) {
                case 0:
                    tvName.setText(getString(R.string.name), getResources().getColor(R.color.dark_gray),
                            getString(R.string.certified_no), getResources().getColor(R.color.pink));
                    tvName.setEnabled(true);
                    tvCertification.setText(getString(R.string.real_name_auth), getResources().getColor(R.color.dark_gray),
                            getString(R.string.certified_no), getResources().getColor(R.color.pink));
                    tvCertification.setEnabled(true);

                    // Only the tappable state gets the right arrow; the branch for 1 and 2 sets no
                    // drawable.
                    tvName.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));
                    tvCertification.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));
                    break;
                case 1:
                case 2:
                    tvName.setText(getString(R.string.name), getResources().getColor(R.color.dark_gray),
                            userInfoBean.getName(), getResources().getColor(R.color.dark_gray));
                    tvName.setEnabled(false);
                    tvCertification.setText(getString(R.string.real_name_auth), getResources().getColor(R.color.dark_gray),
                            getString(R.string.certified), getResources().getColor(R.color.dark_gray));
                    tvCertification.setEnabled(false);

                    break;
            }
            // Only a foregift status of exactly 1 counts as paid. A status of 0, 2 or any other
            // value falls to the else branch and shows the unpaid, tappable row.
            if (userInfoBean.getForegiftStatus() == 1) {
                tvDepositPay.setText(getString(R.string.battery_deposit), getResources().getColor(R.color.dark_gray),
                        getString(R.string.deposit_paid), getResources().getColor(R.color.dark_gray));
                tvDepositPay.setEnabled(false);
            } else {
                tvDepositPay.setText(getString(R.string.battery_deposit), getResources().getColor(R.color.dark_gray),
                        getString(R.string.deposit_paid_no), getResources().getColor(R.color.pink));
                tvDepositPay.setEnabled(true);
                tvDepositPay.setContentRightDraw(getResources().getDrawable(R.mipmap.ic_tv_more_right));
            }
        }
    }

    /**
     * The left button only dismisses the dialog. The right button dismisses it first and then
     * opens SiteStoreActivity with the argument 2.
     */
    private void depositPay() {
        if (mDialogFactory == null) {
            mDialogFactory = new DialogFactory.Builder(mContext, getString(R.string.warm_prompt))
                    .setMessage("电池押金需在线下门店进行缴纳")
                    .setLeftBtnText("知道了")
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("附近门店")
                    .setRightBtnListener((dialogFactory) -> {
                        dialogFactory.dismiss();
                        SiteStoreActivity.actionStart(mContext, 2);
                    })
                    .create();
        }
        mDialogFactory.show();
    }

    /**
     * Under standard View touch handling, rows disabled in initView don't reach this method, so
     * the name, certification and deposit cases fire only in the uncertified or unpaid states.
     */
    @OnClick({R.id.left_tv, R.id.tv_name, R.id.tv_certification, R.id.tv_deposit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_name:
            case R.id.tv_certification:
                startActivity(new Intent(this, NameAuthActivity.class));
                break;
            case R.id.tv_deposit_pay:
                depositPay();
                break;
        }
    }
}
