/*
 * Loads one page of a course's chat data, meaning the course detail plus its tracks, from the
 * server and can also build the same shape from local storage. On the network path, apply writes
 * the course and tracks into their local stores before the result reaches the caller.
 * getCacheObservable reads from those same stores. PublishFunction joins the two streams, and the
 * joined stream is bound to the view's lifecycle before results go to the callback.
 */
package com.lanbetra.now.model;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class RadioMgr {

    private static final RadioMgr radioMgr = new RadioMgr();

    public static synchronized RadioMgr getInstance() {
        return radioMgr;
    }

    public void getRadioList(final BaseMvpView viewMvp, int courseId, int page, int pageSize, boolean isCache, final BaseCallBack<BaseResult<ChatBean>> callBack) {
        // A null view returns at once with no callback, because the chain below needs the view to
        // bind its lifecycle.
        if (viewMvp == null) {
            return;
        }
        // Request errors are replaced with a stream that never emits, so a failed request does not
        // reach onFailure. Only the cached result, if any, then arrives. Successful server data
        // passes through apply, which saves it locally before delivery.
        ApiClient.getInstance().createService(ApiService.class).getChatDetails(courseId, page, pageSize)
                .onErrorResumeNext(Observable.never())
                .map(chatBeanBaseResult -> apply(chatBeanBaseResult))
                .publish(PublishFunction.getFunction(getCacheObservable(courseId, page, pageSize, isCache)))
                .compose(RxSchedulers.compose()).compose(viewMvp.bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<ChatBean>>() {
                    @Override
                    public void onSuccess(BaseResult<ChatBean> chatBeanBaseResult) {
                        if (callBack != null) {
                            callBack.onSuc(chatBeanBaseResult);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (callBack != null) {
                            callBack.onFail(errorMsg);
                        }
                    }
                });
    }

    /**
     * Persists the server payload by replacing the course detail and the page of tracks in their
     * stores. No write happens when the result or its payload is null. It returns its input
     * unchanged so it can sit inside map.
     */
    private static BaseResult<ChatBean> apply(BaseResult<ChatBean> tBaseResult) {
        if (tBaseResult != null) {
            if (tBaseResult.getResult() != null) {
                ChatBean chatBean = tBaseResult.getResult();

                if (chatBean != null) {
                    Course course = chatBean.getDetail();
                    CourseMgr.getInstance().replaceCourse(course);
                    List<Track> trackList = chatBean.getList();
                    TrackMgr.getInstance().replaceTracks(trackList);
                }
            }
        }
        return tBaseResult;
    }

    public static <S> Observable getCacheObservable(int courseId, int page, int pageSize, boolean isCache) {
        return Observable.create(emitter -> {
            // With isCache false the observable neither emits nor completes.
            if (isCache) {
                try {
                    BaseResult baseResult = new BaseResult();
                    List<Track> trackList = TrackMgr.getInstance().getTrackByCourseId(courseId, page, pageSize);
                    Course course = CourseMgr.getInstance().getLocalCourseById(courseId);

                    // When no local track list is returned, an empty BaseResult is still emitted,
                    // with neither result nor code set here.
                    if (trackList != null) {
                        ChatBean chatBean = new ChatBean();
                        // all_count is the size of the page read, not a course total: a page of 20
                        // tracks gives 20.
                        chatBean.setAll_count(trackList.size());
                        chatBean.setList(trackList);
                        chatBean.setDetail(course);

                        baseResult.setResult(chatBean);
                        baseResult.setCode(200);
                    }

                    // An exception while reading is caught and dropped before this emission, so
                    // nothing is emitted or reported.
                    emitter.onNext(baseResult);
                } catch (Exception e) {
                }
            }
        });
    }

}
