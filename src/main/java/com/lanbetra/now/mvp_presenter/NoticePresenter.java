/*
 * Fetches a message for the notice view and marks a message as read on the server. Both calls use
 * plain DisposableObservers rather than BaseObserver and run on the IO scheduler with delivery on
 * the main thread. Neither is bound to the view's lifecycle, so getView is checked before each
 * view call.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.Notice;
import com.lanbetra.now.mvp_contract.NoticeContract;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePresenter extends MvpBasePresenter<NoticeContract.INoticeView> implements NoticeContract.INoticePresenter {

    /**
     * Each emitted Notice is shown with success true; an error shows false with no notice, and
     * completion does nothing.
     */
    public void loadNotice(int param1, int param2) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getMessages(param1, param2)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<Notice>() {
                    @Override
                    public void onNext(Notice notice) {
                        if (getView() != null) {
                            getView().showNotice(true, notice);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showNotice(false, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports to the view only when the server answers with status 2.
     */
    public void checkNoticeStatus(int id) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .markMessageRead(id)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        try {
                            if (o != null) {

                                // The response arrives as a plain Object, so it is turned into
                                // text with toString and parsed as JSON.
                                JSONObject jsonObject = new JSONObject(o.toString());
                                // Only status 2 counts as success; any other status, including 0
                                // when the key is missing, leaves the view unchanged, and
                                // showNoticeStatus(false) is never sent.
                                if (jsonObject.optInt("status") == 2 && getView() != null) {
                                    getView().showNoticeStatus(true);
                                }

                            }

                        } catch (JSONException e) {
                            // Malformed JSON is only logged; the view is not told.
                            e.printStackTrace();

                        }
                    }

                    // Request errors are ignored, so the view gets no status at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
