/*
 * Declares the graph for the home screens. It takes views from HomeModule and shared models from
 * AppComponent, and has one inject method each for the main, change, change-record and
 * scan-cabinet activities and for the home fragment.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.di.scope.ActivityScope;
import com.fentelor.cabinet.feature.home.change.ChangeElectricActivity;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordActivity;
import com.fentelor.cabinet.feature.home.fragment.HomeFragment;
import com.fentelor.cabinet.feature.home.main.MainActivity;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {

    void inject(MainActivity activity);
    void inject(HomeFragment fragment);
    void inject(ChangeElectricActivity activity);
    void inject(ChangeRecordActivity activity);
    void inject(ScanCabinetActivity activity);

}
