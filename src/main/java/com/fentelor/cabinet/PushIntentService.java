package com.fentelor.cabinet;

import android.content.Context;

import com.fentelor.cabinet.data.bean.ReceivePushBean;
import com.fentelor.cabinet.util.SPUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

/**
 * 个推消息接收服务: the Getui SDK hands it the client id and each pass-through message. A message's
 * payload is a cabinet event (ReceivePushBean JSON), posted on EventBus for ChangeElectricActivity.
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        SPUtils.saveClientId(clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String payload = new String(msg.getPayload(), StandardCharsets.UTF_8);
        EventBus.getDefault().post(new Gson().fromJson(payload, ReceivePushBean.class));
    }
}
