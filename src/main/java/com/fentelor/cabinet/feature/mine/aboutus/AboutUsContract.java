package com.fentelor.cabinet.feature.mine.aboutus;

import com.fentelor.cabinet.base.BaseView;

/**
 * 关于我们: the screen shows what the app itself knows, so neither role declares anything.
 */
public interface AboutUsContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }
}
