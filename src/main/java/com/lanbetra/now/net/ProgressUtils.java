/*
 * Wraps an RxJava stream with a loading dialog. applyProgressBar shows the dialog as soon as it is
 * called, not when the stream is subscribed, and returns a transformer whose error and finally
 * hooks close it. The activity is held through a WeakReference, and dismissDialog acts only while
 * that reference is still set and the dialog is showing.
 */
package com.lanbetra.now.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.tu.loadingdialog.LoadingDailog;
import com.lanbetra.now.R;
import com.lanbetra.now.util.CommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class ProgressUtils {
    public static <T> ObservableTransformer<T, T> applyProgressBar(Activity context, String pro) {
        final WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(context);

        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(activityWeakReference.get());
        // A null or empty message falls back to the loading string resource.
        loadBuilder.setMessage(TextUtils.isEmpty(pro) ? context.getResources().getString(R.string.loading) : pro).setCancelable(true).setCancelOutside(false);
        final LoadingDailog dialog = loadBuilder.create();

        // The dialog is shown only when there is a network connection and the activity is alive
        // and not finishing. Otherwise it is built but never shown, and the later dismiss calls
        // find it not showing and do nothing.
        if (CommonUtil.isNetworkAvailable(activityWeakReference.get()) &&
                activityWeakReference.get() != null &&
                !activityWeakReference.get().isFinishing() && dialog != null) {
            dialog.show();
        }

        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 什么都不需要做
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This fires on completion, error and disposal, so the dialog may be dismissed
                        // twice. The isShowing check turns the second call into a no-op.
                        dismissDialog(activityWeakReference, dialog);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // doOnError sits after doFinally in the chain, so on an error this dismiss
                        // runs first.
                        dismissDialog(activityWeakReference, dialog);
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                });
            }
        };
    }

    private static void dismissDialog(WeakReference<Activity> activityWeakReference, LoadingDailog dialog) {
        if (activityWeakReference.get() != null && dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The empty message makes the two-argument form use the default loading text.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(Activity context) {
        return applyProgressBar(context, "");
    }

}
