/*
 * Declares the calls that switch a status view among loading, network-error, error, empty-data and
 * content states, optionally with an image resource and message.
 */
package com.fentelor.cabinet.widget.statuslayout;

/**
 * desc：状态布局接口
 */

public interface IStatusLayout {

    void showLoading();

    void showNetworkError();

    void showNetworkError(int ivDrawable, String msg);

    void showError();

    void showError(int ivDrawable, String msg);

    void showEmptyData();

    void showEmptyData(String msg);

    void showEmptyData(int ivDrawable, String msg);

    void showContent();
}
