/*
 * Empty presenter and view roles for the customer-service screen; the view role only inherits
 * BaseView.
 */
package com.fentelor.cabinet.feature.mine.cs;

import com.fentelor.cabinet.base.BaseView;

public interface CustomerServiceContract {
    interface Presenter {

    }

    interface View extends BaseView {

    }
}
