package com.fentelor.cabinet;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.fentelor.cabinet.base.BaseApplication;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.di.component.DaggerAppComponent;
import com.fentelor.cabinet.util.SPUtils;
import com.fentelor.cabinet.util.SharedPreferencesUtils;
import com.igexin.sdk.PushManager;

/**
 * The app: builds the AppComponent, and starts push and the map SDK once the user has agreed to the
 * privacy notice (on first consent LoadingActivity starts them).
 */
public class PublicApplication extends BaseApplication {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtils.init(this);
        mAppComponent = DaggerAppComponent.create();
        if (SPUtils.getIsAgreeNotice()) {
            initPushManager();
            initMapPrivacy();
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * 个推
     */
    public void initPushManager() {
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
    }

    /**
     * 高德隐私合规: the map, location and search SDKs work only after these calls.
     */
    public void initMapPrivacy() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }
}
