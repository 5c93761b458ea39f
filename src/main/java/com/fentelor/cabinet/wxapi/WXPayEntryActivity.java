/*
 * Receives the WeChat Pay result and relays it to the rest of the app. As in the share entry,
 * intents from onCreate and onNewIntent go to the SDK, which calls onResp. For a pay response,
 * onResp toasts the outcome, reads extra data from the current intent, posts a WeiXinPayEvent on
 * the default EventBus and finishes. Responses of any other type are only logged and leave the
 * activity open.
 */
package com.fentelor.cabinet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set, so the activity shows nothing of its own while relaying the
        // result.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The updated intent is what onResp later reads the extra data from.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, resp.errCode + "错误代码");
        // Only pay responses are handled; every other type stops after the log line.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = resp.errCode;
            // A code other than 0, -1 or -2 shows no toast but is still posted, and the activity
            // still finishes.
            if (errCode == -1) {
                Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();
            } else if (errCode == 0) {
                Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (errCode == -2) {
                Toast.makeText(WXPayEntryActivity.this, "用户取消支付", Toast.LENGTH_LONG).show();
            }
            // Returns null when the intent lacks this key, and that null is posted as extData.
            String extData = getIntent().getStringExtra("_wxapi_payresp_extdata");
            // Posted for every pay code. Subscribers must register for
            // WXPayEntryActivity.WeiXinPayEvent, since the same-named class in WXEntryActivity is
            // a separate type.
            EventBus.getDefault().post(new WeiXinPayEvent(errCode, extData)); //发送通知
            finish();
        }
    }

    /**
     * 回调事件
     */
    public class WeiXinPayEvent {
        private int code;//状态码 0（支付成功） -1（支付失败） -2（用户取消）
        private String extData;//附加数据

        /**
         * Leaves extData null; onResp always uses the two-argument form.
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
