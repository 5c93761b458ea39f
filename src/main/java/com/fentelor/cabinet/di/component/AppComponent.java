package com.fentelor.cabinet.di.component;

import com.fentelor.cabinet.data.bike.IBikeModel;
import com.fentelor.cabinet.data.maintain.IMaintainModel;
import com.fentelor.cabinet.data.pay.IPayModel;
import com.fentelor.cabinet.data.user.IUserModel;
import com.fentelor.cabinet.di.module.HttpModule;
import com.fentelor.cabinet.di.scope.AppScope;

import dagger.Component;

/**
 * App-wide component: hands the data models to the feature components that depend on it.
 */
@AppScope
@Component(modules = HttpModule.class)
public interface AppComponent {

    IUserModel getUserModel();

    IBikeModel getBikeModel();

    IMaintainModel getMaintainModel();

    IPayModel getPayModel();
}
