/*
 * Declares the view and presenter types for the order detail screen; neither adds methods beyond
 * BaseView.
 */
package com.fentelor.cabinet.feature.mine.order.detail;

import com.fentelor.cabinet.base.BaseView;

public interface OrderDetailContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}
