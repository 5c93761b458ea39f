package com.fentelor.cabinet.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.fentelor.cabinet.data.bean.WeChatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat and Alipay helpers for paying.
 */
public class PayUtils {

    /**
     * The WeChat app id, the same one the wxapi entry activities that receive WeChat's answers
     * register with.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean judgeHasInstallWeChat(Context context) {
        return WXAPIFactory.createWXAPI(context, WX_APP_ID).isWXAppInstalled();
    }

    public static boolean checkAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Hands the server-signed order to WeChat. The result comes back to WXPayEntryActivity.
     */
    public static void startWeChatPay(Activity activity, WeChatPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
