/*
 * Defines both sides of the store detail screen: the presenter loads a store by id, and the view
 * receives either the parsed store or an error message.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.StoreBean;

/**
 * @ClassName StoreDetailContract
 */
public interface StoreDetailContract {

    interface View extends BaseView {
        void getStoreDetailSuccess(StoreBean storeBean);

        void getStoreDetailFailure(String errorMsg);
    }

    interface Presenter {
        void storeDetail(Long storeId);
    }
}
