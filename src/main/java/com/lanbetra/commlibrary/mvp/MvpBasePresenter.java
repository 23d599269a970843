package com.lanbetra.commlibrary.mvp;

/**
 * Presenter base: holds its view while the view lives.
 */
public class MvpBasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public V viewOf() {
        return mView;
    }
}
