package com.fentelor.cabinet.feature.mine.battery;

import com.fentelor.cabinet.base.BaseView;

/**
 * 电池详情 (from a site's cabinet row): nothing is loaded, so neither role declares anything.
 */
public interface BatteryDetailContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
