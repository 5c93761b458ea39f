/*
 * Empty MVP contract for the startup screen; View only inherits BaseView.
 */
package com.fentelor.cabinet.feature.user.loading;

import com.fentelor.cabinet.base.BaseView;

public interface LoadingContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }


}
