/*
 * Declares the paged store-list contract: the presenter loads one page filtered by keyword,
 * address and store id, and the view receives either a page of stores or a failure message.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.RecordsPageHelper;
import com.fentelor.cabinet.data.bean.StoreBean;

public interface StoreListContract {

    interface Presenter {

        void storeList(int pageNum, int pageSize, String keyword, String address, Long cabinetStoreId,boolean firstLoad);

    }

    interface View extends BaseView {

        /**
         * Carries a firstLoad flag alongside the page, matching the parameter storeList takes.
         */
        void getStoreListSuccess(RecordsPageHelper<StoreBean> list, boolean firstLoad);

        void getStoreListFailure(String msg);

    }

}
