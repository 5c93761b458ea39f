package com.fentelor.cabinet.util;

import android.content.Context;
import android.text.TextUtils;

import com.fentelor.cabinet.data.user.bean.UserInfoBean;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.mine.auth.NameAuthActivity;
import com.fentelor.cabinet.feature.mine.deposit.DepositActivity;
import com.igexin.sdk.PushManager;

import java.util.Locale;

/**
 * The checks a screen runs before it lets a user on, each showing what is missing when it fails. The
 * login check only says so: MainActivity also runs it just to see whether a user is logged in.
 */
public class CommonUtils {

    /**
     * Two decimals, as money is shown.
     */
    public static String getMoneyString(double money) {
        return String.format(Locale.CHINA, "%.2f", money);
    }

    public static boolean isLogin(Context context) {
        if (SPUtils.getIsLogin() && !TextUtils.isEmpty(SPUtils.getToken())) {
            return true;
        }
        ToastUtils.show(context, "请先登录");
        return false;
    }

    /**
     * Authentication status 0 is not yet certified.
     */
    public static boolean isAuthentication(Context context) {
        UserInfoBean userInfo = SPUtils.getUserInfo();
        if (userInfo != null && userInfo.getAuthenticationStatus() != null && userInfo.getAuthenticationStatus() != 0) {
            return true;
        }
        ToastUtils.show(context, "请先完成实名认证");
        NameAuthActivity.actionStart(context);
        return false;
    }

    public static boolean isBoundOperator(Context context, String toast) {
        Long operatorId = SPUtils.getOperatorId();
        if (operatorId != null && operatorId != 0) {
            return true;
        }
        ToastUtils.show(context, toast);
        return false;
    }

    public static boolean isPayDeposit(Context context) {
        UserInfoBean userInfo = SPUtils.getUserInfo();
        if (userInfo != null && userInfo.getForegiftStatus() != 0) {
            return true;
        }
        ToastUtils.show(context, "请先支付押金");
        DepositActivity.actionStart(context);
        return false;
    }

    /**
     * 退出登录: forgets the user and goes back to the home tab.
     */
    public static void logout(Context context) {
        UserInfoBean userInfo = SPUtils.getUserInfo();
        if (userInfo != null) {
            PushManager.getInstance().unBindAlias(context, userInfo.getMobile(), true);
        }
        SPUtils.removeUserData();
        SPUtils.saveIsLogin(false);
        MainActivity.actionStart(context, 0);
    }
}
