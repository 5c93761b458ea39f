/*
 * Carries the one view a home screen passes in and offers it to the graph. Each constructor fills
 * a single view field and the matching provide method returns it, while the other four provide
 * methods return null. The module therefore serves only the screen type it was built for.
 */
package com.fentelor.cabinet.feature.home;

import com.fentelor.cabinet.feature.home.change.ChangeElectricContract;
import com.fentelor.cabinet.feature.home.change.record.ChangeRecordContract;
import com.fentelor.cabinet.feature.home.fragment.HomeContract;
import com.fentelor.cabinet.feature.home.main.MainContract;
import com.fentelor.cabinet.feature.home.scancabinet.ScanCabinetContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    private MainContract.View mMainView;
    private HomeContract.View mHomeView;
    private ChangeElectricContract.View mChangeElectricView;
    private ChangeRecordContract.View mChangeRecordView;
    private ScanCabinetContract.View mScanCabinetView;

    /**
     * Java picks the overload from the argument's static type, so the caller's declared type
     * decides which field is filled.
     */
    public HomeModule(MainContract.View view) {
        this.mMainView = view;
    }
    public HomeModule(HomeContract.View view) {
        this.mHomeView = view;
    }
    public HomeModule(ChangeElectricContract.View view) {
        this.mChangeElectricView = view;
    }
    public HomeModule(ChangeRecordContract.View view) {
        this.mChangeRecordView = view;
    }
    public HomeModule(ScanCabinetContract.View view) {
        this.mScanCabinetView = view;
    }

    /**
     * Returns null unless the module was built with the MainContract.View constructor; the
     * factories that wrap these methods reject that null.
     */
    @Provides
    public MainContract.View provideMainView(){
        return mMainView;
    }
    @Provides
    public HomeContract.View provideHomeView(){
        return mHomeView;
    }
    @Provides
    public ChangeElectricContract.View provideChangeElectricView(){
        return mChangeElectricView;
    }
    @Provides
    public ChangeRecordContract.View provideChangeRecordView(){
        return mChangeRecordView;
    }
    @Provides
    public ScanCabinetContract.View provideScanCabinetView(){
        return mScanCabinetView;
    }

}
