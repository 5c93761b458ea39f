/*
 * Receives WeChat SDK callbacks for sharing and mini-program launches. onCreate builds the API
 * client and hands it the launching intent, and onNewIntent does the same for later intents. The
 * SDK then calls onResp, which logs the error code. A failed share or a failed mini-program launch
 * shows a toast. For a launch it also logs the returned extMsg. Every response type finishes the
 * activity, and incoming requests are ignored.
 */
package com.fentelor.cabinet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fentelor.cabinet.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat results for sharing and for launching a mini program (and any other answer, such
 * as the customer-service chat's); each finishes the activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXEntryActivity";

    // 响应类型：分享 / 拉起小程序
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    /**
     * Compared with resp.getType() alongside the share type 2 above.
     */
    private static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;

    /**
     * Set in onCreate and reused by onNewIntent, which the activity lifecycle always runs later.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The SDK parses the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest delivery when the running activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, resp.errCode + "错误代码");
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_SHARE:
                // Only a non-zero code counts as failure; a successful share closes silently.
                if (resp.errCode != 0) {
                    Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
                    Log.i(TAG, ">>>errCode = " + resp.errCode);
                }
                finish();
                break;
            case COMMAND_LAUNCH_WX_MINIPROGRAM:
                if (resp.errCode != 0) {
                    Toast.makeText(this, "拉起小程序失败", Toast.LENGTH_LONG).show();
                    Log.i(TAG, ">>>errCode = " + resp.errCode);
                }
                // The cast relies on a response of this type being a WXLaunchMiniProgram.Resp;
                // extMsg is logged even when the launch failed.
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                String extraData = launchMiniProResp.extMsg;
                Log.i(TAG, ">>>extraData = " + extraData);
                finish();
                break;
            default:
                // Unlisted response types close the activity without a message.
                finish();
                break;
        }
    }

    /**
     * 回调事件
     */
    public class WeiXinPayEvent {
        private int code;//状态码 0（支付成功） -1（支付失败） -2（用户取消）
        private String extData;//附加数据

        /**
         * Leaves extData null; the two-argument form sets both values.
         */
        public WeiXinPayEvent(int code) {
            this.code = code;
        }

        public WeiXinPayEvent(int code, String extData) {
            this.code = code;
            this.extData = extData;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getExtData() {
            return extData;
        }

        public void setExtData(String extData) {
            this.extData = extData;
        }
    }
}
