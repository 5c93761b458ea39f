package com.fentelor.cabinet.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fentelor.cabinet.subscriber.ApiSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 基类Presenter: holds the view and runs requests off the main thread, delivering on it. unbind()
 * drops every pending request, so no callback reaches a destroyed view.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;
    protected Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V view) {
        mView = view;
        mContext = view instanceof Fragment ? ((Fragment) view).getActivity() : (Context) view;
    }

    protected <T> void enqueue(Observable<T> observable, ApiSubscriber<T> subscriber) {
        mDisposables.add(subscriber);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unbind() {
        mDisposables.clear();
    }
}
