/*
 * Opens a WeChat customer-service chat from a uni-app JavaScript call. If all three arguments are
 * non-null and non-blank, it creates a WeChat API handle for the app id, checks the installed
 * WeChat's supported API level, and sends a chat request carrying the corp id and url.
 */
package com.example.wxserver_module;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class WxServerModule extends UniModule {

    @UniJSMethod(uiThread = false)
    public void navToWxCustomerService(String appId, String corpId, String url) {
        if (appId != null && corpId != null && url != null) {
            if (!appId.trim().isEmpty() && !corpId.trim().isEmpty() && !url.trim().isEmpty()) {
                IWXAPI api =  WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), appId);
                // The request is sent only when the reported level meets this fixed minimum;
                // otherwise the call returns silently, as it does for a missing or blank argument.
                if (api.getWXAppSupportAPI() >= 0x2800073A) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = corpId;
                    req.url = url;
                    api.sendReq(req);
                }
            }
        }
    }
}
