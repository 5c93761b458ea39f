package com.fentelor.cabinet.util.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sharing helpers.
 */
public class WxShareUtils {

    /**
     * Opens a WeChat mini program at path. type is WeChat's mini program type (0 release, 1 test,
     * 2 preview) and userName the mini program's original id. WeChat answers WXEntryActivity.
     */
    public static void toWXMini(Context context, int type, String appId, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }
}
