/*
 * Declares empty view and presenter interfaces; the view only inherits BaseView.
 */
package com.fentelor.cabinet.feature.mine.store;

import com.fentelor.cabinet.base.BaseView;

public interface SiteStoreContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }

}
