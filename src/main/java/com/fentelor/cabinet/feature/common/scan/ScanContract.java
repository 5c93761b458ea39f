/*
 * Pairs the scan screen's view callbacks, a message toast and an unlock success, with a presenter
 * that requests an unlock for a kind and bar code.
 */
package com.fentelor.cabinet.feature.common.scan;

import com.fentelor.cabinet.base.BaseView;

/**
 * 扫描 模块的契约
 */
public interface ScanContract {

    interface View extends BaseView {

        void showResult(String msg);

        void showSuccess();

    }

    interface Presenter {

        //开锁
        void scanUnlock(String kind, String barCode);
    }

}
