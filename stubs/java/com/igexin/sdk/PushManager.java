// Stand-in for the Getui push SDK and Getui's cloud (a push service): issues a client id once per install
// and, for pushToAlias (called by the backend replacement), hands the payload on the main looper to the
// registered GTIntentService of this install when its client is bound to that alias.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    /** The cloud's side: the aliases bound to each client id. */
    private static final Map<String, Set<String>> ALIASES = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private String clientId;
    private Class<? extends GTIntentService> serviceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        String cid = clientId;
        handler.post(() -> {
            GTIntentService service = newService();
            if (service != null) {
                service.onReceiveClientId(appContext, cid);
            }
        });
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /** False before initialize, as there is no client id to bind. */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (clientId == null) {
            return false;
        }
        ALIASES.computeIfAbsent(clientId, k -> new HashSet<>()).add(alias);
        return true;
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        Set<String> aliases = ALIASES.get(clientId);
        return aliases != null && aliases.remove(alias);
    }

    /** The cloud's push to an alias: delivered when this install's client is bound to it. */
    public static void pushToAlias(String alias, String payload) {
        PushManager pm = INSTANCE;
        synchronized (pm) {
            Set<String> aliases = ALIASES.get(pm.clientId);
            if (aliases == null || !aliases.contains(alias)) {
                return;
            }
        }
        GTTransmitMessage msg = new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8));
        pm.handler.post(() -> {
            GTIntentService service = pm.newService();
            if (service != null) {
                service.onReceiveMessageData(pm.appContext, msg);
            }
        });
    }

    private synchronized GTIntentService newService() {
        if (serviceClass == null) {
            return null;
        }
        try {
            return serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e("PushManager", "cannot create " + serviceClass, e);
            return null;
        }
    }
}
