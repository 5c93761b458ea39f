/*
 * Declares the view and presenter for a site list searched by keyword; the view gets either the
 * sites as a plain list or an error message.
 */
package com.fentelor.cabinet.feature.mine.store.fragment;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.SiteBean;

import java.util.List;

public interface SiteListContract {
    interface View extends BaseView {
        void getSiteListSuccess(List<SiteBean> mList);
        void getSiteListFailure(String msg);
    }

    interface Presenter{
        void siteList(String keyword);
    }
}
