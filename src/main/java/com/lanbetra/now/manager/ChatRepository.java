/*
 * Loads one page of a course's detail and tracks by combining the copy kept in local storage with
 * a server response. loadChat requests getStationDetail and stores each server answer through
 * cacheResult. It then hands the stream to CacheMergeTransformer.cacheAndRemote together with
 * loadLocalChat's observable, which reads back the same course and track stores. The merged
 * results are bound to the view's lifecycle and passed to the HttpCallback.
 */
package com.lanbetra.now.manager;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CacheMergeTransformer;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import io.reactivex.Observable;

import java.util.List;

public class ChatRepository {

    private static final ChatRepository instance = new ChatRepository();

    public static synchronized ChatRepository getInstance() {
        return instance;
    }

    /**
     * Returns without touching the callback when view is null, since the stream is bound to that
     * view's lifecycle. page and pageSize go both to the server and, unchanged, to loadLocalChat
     * as its range.
     */
    public void loadChat(BaseMvpView view, final int course_id, final int page, final int pageSize, final String lang, boolean loadLocalAndRequest, final int keyType, final int keyValue, final HttpCallback<BaseResult<ChatBean>> callback){
        if(view == null){
            return;
        }
        // cacheResult writes every server response to the local store before it reaches the
        // callback, so the next local load sees it. A failed request ends empty while the local
        // copy is loaded, so that copy still arrives; otherwise it reaches the callback's onError.
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .getStationDetail(course_id, page, pageSize, lang, keyType, keyValue)
                .onErrorResumeNext((Throwable error) -> loadLocalAndRequest ? Observable.empty() : Observable.error(error)).map(ChatRepository::cacheResult)
                .publish(CacheMergeTransformer.cacheAndRemote(loadLocalChat(course_id, page, pageSize, loadLocalAndRequest)))
                .compose(SchedulerTransformers.ioToMain())
                .compose(view.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<ChatBean>>() {
                    @Override
                    public void showMessage(String message) {
                        if(callback != null){
                            callback.onError(message);
                        }
                    }
                    @Override
                    public void onSuccess(BaseResult<ChatBean> result) {
                        if(callback != null){
                            callback.onSuccess(result);
                        }
                    }
        });

    }

    /**
     * Emits at most one item and never calls onComplete. With loadLocal false, or when reading
     * throws, nothing is emitted. A null track list still emits a BaseResult with no code and no
     * payload.
     */
    public static <S> Observable loadLocalChat(final int courseId, final int startPos, final int endPos, final boolean loadLocal) {
        return Observable.create(item -> {
            if(loadLocal) {
                try {
                    BaseResult<ChatBean> baseResult = new BaseResult<>();
                    List<Track> list = TrackRepository.getInstance().getTracksInRange(courseId, startPos, endPos);
                    Course course = CourseManager.getInstance().getCourse(courseId);
                    if (list != null) {
                        ChatBean chatBean = new ChatBean();
                        // all_count is the number of rows just read, for example 20 for a full
                        // page of 20.
                        chatBean.setAll_count(list.size());
                        chatBean.setList(list);
                        chatBean.setDetail(course);
                        baseResult.setResult(chatBean);
                        baseResult.setCode(200);

                    }
                    item.onNext(baseResult);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Returns the same object so it can sit inside map. A null result or empty payload passes on
     * without anything being saved.
     */
    private static BaseResult<ChatBean> cacheResult(BaseResult<ChatBean> result){
        if(result != null && result.getResult() != null){
            ChatBean chatBean = result.getResult();
            if(chatBean != null){
                Course detail = chatBean.getDetail();
                CourseManager.getInstance().saveCourse(detail);
                List<Track> list = chatBean.getList();
                TrackRepository.getInstance().saveTracks(list);
            }
        }
        return result;
    }


}
