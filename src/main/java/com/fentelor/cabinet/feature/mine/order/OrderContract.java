/*
 * Pairs the order screen's view and presenter types; neither adds methods beyond BaseView.
 */
package com.fentelor.cabinet.feature.mine.order;

import com.fentelor.cabinet.base.BaseView;

public interface OrderContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
