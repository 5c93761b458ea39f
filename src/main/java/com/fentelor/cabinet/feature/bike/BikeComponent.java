package com.fentelor.cabinet.feature.bike;

import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.di.scope.ActivityScope;
import com.fentelor.cabinet.feature.bike.bindconfirm.BindConfirmActivity;
import com.fentelor.cabinet.feature.bike.fragment.BikeFragment;
import com.fentelor.cabinet.feature.bike.manualbind.ManualBindActivity;

import dagger.Component;

/**
 * <p>Description: 自行车功能 Component
 **/
@ActivityScope
@Component(modules = BikeModule.class, dependencies = AppComponent.class)
public interface BikeComponent {
    /********************************* Fragment *******************************/

    /** 自行车 */
    void inject(BikeFragment fragment);


    /********************************* Activity *******************************/

    /** 手动绑定 */
    void inject(ManualBindActivity activity);

    /** 绑定确认 */
    void inject(BindConfirmActivity activity);
}
