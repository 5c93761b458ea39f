/*
 * Implements CommonComponent by wiring each activity's presenter from the module's view. A caller
 * gets a Builder, sets both CommonModule and AppComponent, builds, then calls inject with its
 * activity. Each inject routes to a private inject method, which builds a fresh presenter through
 * the matching factory's null-checked proxy and passes it to
 * AppBaseActivity_MembersInjector.injectMPresenter. No presenter is cached, so every inject call
 * creates a new one.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.base.AppBaseActivity_MembersInjector;
import com.fentelor.cabinet.di.component.AppComponent;
import com.fentelor.cabinet.feature.common.h5.H5Activity;
import com.fentelor.cabinet.feature.common.h5.H5Presenter;
import com.fentelor.cabinet.feature.common.scan.ScanActivity;
import com.fentelor.cabinet.feature.common.scan.ScanPresenter;
import com.fentelor.cabinet.feature.common.search.MapPointSelectActivity;
import com.fentelor.cabinet.feature.common.search.SearchActivity;
import com.fentelor.cabinet.feature.common.search.SearchPresenter;
import com.fentelor.cabinet.feature.common.submit.SubmitActivity;
import com.fentelor.cabinet.feature.common.submit.SubmitPresenter;

import dagger.internal.Preconditions;

public final class DaggerCommonComponent implements CommonComponent {
    /**
     * Set once from the builder in initialize and read by every presenter getter; it must hold the
     * view type of the activity being injected.
     */
    private CommonModule commonModule;


    /**
     * Builds a new ScanPresenter on each call, and throws from the factory's null check if
     * commonModule was not constructed with a ScanContract.View.
     */
    private ScanPresenter getScanPresenter() {
        return new ScanPresenter(
                CommonModule_ProvideScanViewFactory.proxyProvideScanView(commonModule)
        );
    }


    private SubmitPresenter getSubmitPresenter() {
        return new SubmitPresenter(
                CommonModule_ProvideSubmitViewFactory.proxyProvideSubmitView(commonModule)
        );
    }

    /**
     * h5界面
     */
    private H5Presenter getH5Presenter() {
        return new H5Presenter(
                CommonModule_ProvideH5ContractViewFactory.proxyProvideH5ContractView(commonModule)
        );
    }


    /**
     * Used by both the search and the map point select paths, so both need a module that holds a
     * SearchContract.View.
     */
    private SearchPresenter getSearchPresenter() {
        return new SearchPresenter(
                CommonModule_ProvideSearchContractViewFactory.proxyProvideSearchContractView(commonModule)
        );
    }

    private DaggerCommonComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.commonModule = builder.commonModule;
    }


    @Override
    public void inject(ScanActivity activity) {
        injectScanActivity(activity);
    }

    @Override
    public void inject(SubmitActivity activity) {
        injectSubmitActivity(activity);
    }

    @Override
    public void inject(H5Activity activity) {
        injectH5Activity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    @Override
    public void inject(MapPointSelectActivity activity) {
        injectMapPointSelectActivity(activity);
    }

    /**
     * For a scan screen, inject(scanActivity) calls this. getScanPresenter reads the view from
     * commonModule and wraps it in a new ScanPresenter, which is passed with the activity to
     * injectMPresenter; the same activity is returned.
     */
    private ScanActivity injectScanActivity(ScanActivity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, getScanPresenter());
        return instance;
    }

    private SubmitActivity injectSubmitActivity(SubmitActivity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, getSubmitPresenter());
        return instance;
    }

    private H5Activity injectH5Activity(H5Activity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, getH5Presenter());
        return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
        return instance;
    }

    /**
     * Receives a SearchPresenter rather than a presenter of its own type, so the module given to
     * the builder must carry a SearchContract.View.
     */
    private MapPointSelectActivity injectMapPointSelectActivity(MapPointSelectActivity instance) {
        AppBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
        return instance;
    }

    public static final class Builder {
        private CommonModule commonModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing class, for example
         * "com.fentelor.cabinet.feature.common.CommonModule must be set" when commonModule(...)
         * was never called.
         */
        public CommonComponent build() {
            if (commonModule == null) {
                throw new IllegalStateException(CommonModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommonComponent(this);
        }

        /**
         * Null arguments are rejected here by Preconditions.checkNotNull, so build only has to
         * detect setters that were never called.
         */
        public Builder commonModule(CommonModule commonModule) {
            this.commonModule = Preconditions.checkNotNull(commonModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
