package com.lanbetra.commlibrary.mvp;

import io.reactivex.ObservableTransformer;

/**
 * A view a presenter drives. Streams composed with bindLifecycle stop when the view is destroyed.
 */
public interface BaseMvpView {

    <T> ObservableTransformer<T, T> bindLifecycle();

    <T> ObservableTransformer<T, T> bindToLifecycle();
}
