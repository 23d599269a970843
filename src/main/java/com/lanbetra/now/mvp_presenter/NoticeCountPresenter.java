/*
 * Fetches the unread notice count as a raw response, reads the number from its JSON text and gives
 * it to the view. The count is 0 whenever the text is empty or cannot be parsed.
 */
package com.lanbetra.now.mvp_presenter;

import android.text.TextUtils;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.mvp_contract.NoticeCountContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.observers.DefaultObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeCountPresenter extends MvpBasePresenter<NoticeCountContract.IMineView> implements NoticeCountContract.INoticeCountPresenter {

    @Override
    public void getNoticeCount() {
        // Not bound to the view lifecycle, so onNext may run after the view detaches; the mView
        // check below covers that case.
        ApiClient.getInstance().createService(ApiService.class).getNoticeCount()
                .compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // Starts at 0 so that an empty body or bad JSON still reports a count.
                        int count = 0;
                        if (!TextUtils.isEmpty(response.toString())) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                // optInt gives 0 when "num" is absent; for example, {"num":4}
                                // gives 4.
                                count = jsonObject.optInt("num");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (mView != null) {
                            mView.noticeCount(count);
                        }
                    }

                    // Errors are ignored, so the view gets no count callback when the request
                    // fails.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
