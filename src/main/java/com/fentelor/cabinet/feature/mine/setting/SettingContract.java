/*
 * Pairs each presenter request with its view callbacks: canLogOff answers through
 * canLogOffSuccess/canLogOffFailure, and logOff through logOffSuccess/logOffFailure.
 */
package com.fentelor.cabinet.feature.mine.setting;

import com.fentelor.cabinet.base.BaseView;

/**
 * 设定.
 */
public interface SettingContract {

    interface Presenter {

        void canLogOff();

        void logOff();

    }

    interface View extends BaseView {

        void canLogOffSuccess();

        void canLogOffFailure(String message);

        void logOffSuccess();

        void logOffFailure(String message);

    }

}
