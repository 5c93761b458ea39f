/*
 * Declares the activity-scoped Dagger component for the user screens. It relies on AppComponent
 * for shared objects and on UserModule for each screen's view, and has one inject method per
 * activity that fills in that activity's presenter.
 */
package com.fentelor.cabinet.feature.user;

import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.di.scope.ActivityScope;
import com.fentelor.cabinet.feature.user.loading.LoadingActivity;
import com.fentelor.cabinet.feature.user.login.LoginActivity;
import com.fentelor.cabinet.feature.user.password.SettingPasswordActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdOneActivity;
import com.fentelor.cabinet.feature.user.password.reset.ResetPwdThreeActivity;
import com.fentelor.cabinet.feature.user.vcode.VcodeInputActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    /**
     * Java picks the overload from the argument's static type, so each activity must be passed as
     * its own class.
     */
    void inject(LoadingActivity activity);

    void inject(LoginActivity activity);

    void inject(SettingPasswordActivity activity);

    void inject(ResetPwdOneActivity activity);

    void inject(ResetPwdThreeActivity activity);

    void inject(VcodeInputActivity activity);
}
