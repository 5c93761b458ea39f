/*
 * Pairs the site detail screen with its presenter: siteDetail starts the load, and the presenter
 * answers through the view's success or failure callback.
 */
package com.fentelor.cabinet.feature.mine.store.detail;

import com.fentelor.cabinet.base.BaseView;
import com.fentelor.cabinet.data.bean.SiteBean;

public interface SiteDetailContract {

    interface View extends BaseView {
        //获取站点详情
        void getSiteDetailSuccess(SiteBean obj);
        void getSiteDetailFailure(String msg);
    }

    interface Presenter{
        //获取站点详情
        void siteDetail(Long siteId);
    }
}
