/*
 * Common view callbacks a presenter can call to switch the screen between loading, content, empty,
 * error and network-error states.
 */
package com.fentelor.cabinet.base;

/**
 * 基类View 接口类
 * 里面做一些复用性很广的接口
 **/
public interface BaseView {
    void showNetWorkError(int status, String message);

    /**
     * 网络断开数据加载失败
     */
    void showNetWorkError();


    /**
     * 没有数据
     */
    void showEmptyData();

    /**
     * 显示正常数据内容
     */
    void showContent();

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 加载出现错误
     */
    void showError();
}
