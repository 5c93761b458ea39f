/*
 * Declares the view and presenter roles for the search screen; neither adds members.
 */
package com.fentelor.cabinet.feature.common.search;

import com.fentelor.cabinet.base.BaseView;

public interface SearchContract {

    interface View extends BaseView {

    }

    interface Presenter {
    }
}
