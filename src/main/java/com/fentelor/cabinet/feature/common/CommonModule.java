/*
 * Carries the contract view of the activity that builds it and exposes that view to Dagger, with
 * one provide method per contract type; the factories in this package call these methods to feed
 * presenter constructors.
 */
package com.fentelor.cabinet.feature.common;

import com.fentelor.cabinet.feature.common.h5.H5Contract;
import com.fentelor.cabinet.feature.common.scan.ScanContract;
import com.fentelor.cabinet.feature.common.search.SearchContract;
import com.fentelor.cabinet.feature.common.submit.SubmitContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonModule {
    private ScanContract.View mScanView;


    /**
     * Each constructor fills only its own field, so only the matching provide method returns
     * non-null: new CommonModule(h5Activity) leaves the scan, submit and search views null.
     */
    public CommonModule(ScanContract.View view) {
        this.mScanView = view;
    }

    @Provides
    public ScanContract.View provideScanView() {
        return mScanView;
    }

    private SubmitContract.View mSubmitView;

    public CommonModule(SubmitContract.View view) {
        this.mSubmitView = view;
    }

    @Provides
    public SubmitContract.View provideSubmitView() {
        return mSubmitView;
    }

    private H5Contract.View mH5ContractView;

    public CommonModule(H5Contract.View view) {
        this.mH5ContractView = view;
    }
    @Provides
    public H5Contract.View provideH5ContractView() {
        return mH5ContractView;
    }

    private SearchContract.View mSearchContractView;

    public CommonModule(SearchContract.View view) {
        this.mSearchContractView = view;
    }
    @Provides
    public SearchContract.View provideSearchContractView() {
        return mSearchContractView;
    }
}
