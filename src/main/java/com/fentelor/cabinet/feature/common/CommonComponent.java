/*
 * Declares the activity-scoped injector for the scan, submit, H5, search and map point select
 * screens. It depends on AppComponent and takes its contract views from CommonModule, and each
 * inject overload sets the presenter of one activity type.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.di.scope.ActivityScope;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.common.search.MapPointSelectActivity;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommonModule.class)
public interface CommonComponent {

    void inject(ScanActivity activity);

    void inject(SubmitActivity activity);

    void inject(H5Activity activity);

    void inject(SearchActivity activity);

    void inject(MapPointSelectActivity activity);

}
