/*
 * Pairs an empty view interface with an empty presenter interface for the personal info screen;
 * the view gets only what BaseView declares.
 */
package com.fentelor.cabinet.feature.mine.personalinfo;

import com.fentelor.cabinet.base.BaseView;

public interface PersonalInfoContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }
}
