/*
 * Pairs the H5 screen's view and presenter roles; neither adds members.
 */
package com.fentelor.cabinet.feature.common.h5;

import com.fentelor.cabinet.base.BaseView;

public interface H5Contract {
    interface View extends BaseView {

    }

    interface Presenter {

    }

}
