/*
 * Loads a user's collection and mixes its courses with collected tracks for display. getCollect
 * sends network errors into a stream that never emits. Successful responses are written into the
 * local course store and a saved count, and the server stream is handed with getCacheObservable's
 * local stream to PublishFunction before reaching the view. getCollectTrackAndCourse zips the
 * collection and track requests into one list of typed entries. saveCollectToDb and
 * getCacheObservable are static so the same map step and local source can be plugged into other
 * streams.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CollectEntity;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Collection;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.CollectContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.SpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

public class CollectPresenter extends MvpBasePresenter<CollectContract.ICollectView> implements CollectContract.ICollectPresenter {


    @Override
    public void getCollect(int collectId, boolean isDb) {
        // Without a view there is nobody to deliver to, so no request is made.
        if (mView == null)
            return;

        ApiClient.getInstance().createService(ApiService.class)
                .getCollection(collectId)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<BaseResult<Collection>>>() {
                    @Override
                    public ObservableSource<BaseResult<Collection>> apply(Throwable throwable) throws Exception {
                        // A failed request becomes a stream that never emits or completes, so
                        // network errors do not reach onFailure through this path. After a
                        // failure, only what the publish selector adds can deliver data.
                        return Observable.never();
                    }
                })
                .map(saveCollectToDb())
                .publish(PublishFunction.getFunction(getCacheObservable(collectId, isDb)))
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Collection>>() {
                    @Override
                    public void onSuccess(BaseResult<Collection> collectionBaseResult) {
                        if (mView != null) {
                            mView.collectDataView(collectionBaseResult.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (mView != null) {
                            mView.collectDataFailView();
                        }
                    }
                });
    }

    @Override
    public void getCollectTrackAndCourse(final int id, boolean isDb) {

        // A logged-out user gets null at once and no request is sent.
        if (!UserMgr.getInstance().isLogin()) {
            mView.collectTrackAndCourseData(null);
            return;
        }
        Observable<BaseResult<Collection>> collectionObservable = ApiClient.getInstance().createService(ApiService.class)
                .getCollection(id);
        Observable<BaseResult<List<CollectTrackBean>>> collectTracksObservable = ApiClient.getInstance().createService(ApiService.class)
                .getCollectTracks(id);


        // The list is created once per call and captured by the zip function, which appends to it
        // each time it runs.
        final List<CollectEntity> totalList = new ArrayList<>();
        // zip pairs the first item of each request. If either request fails, or the function
        // throws, onError hands null to the view.
        Observable.zip(collectionObservable, collectTracksObservable, new BiFunction<BaseResult<Collection>, BaseResult<List<CollectTrackBean>>, List<CollectEntity>>() {
            @Override
            public List<CollectEntity> apply(BaseResult<Collection> collectionBaseResult, BaseResult<List<CollectTrackBean>> collectionBaseResult2) throws Exception {
                //先组装课程list
                List<Course> courseList = collectionBaseResult.getResult().getPlan();
                //在组装音乐
                List<CollectTrackBean> trackList = collectionBaseResult2.getResult();
                // Courses are added first with kind 1, then tracks with kind 0. For example, 2
                // courses and 3 tracks give 5 entries, with the courses at indices 0 and 1. A null
                // result or a null list makes the loop throw, which leads to onError.
                for (Course course : courseList) {
                    totalList.add(new CollectEntity(1, course));
                }
                for (CollectTrackBean collectTrackBean : trackList) {
                    totalList.add(new CollectEntity(0, collectTrackBean));
                }
                return totalList;
            }
        }).compose(RxSchedulers.compose()).subscribe(new DefaultObserver<List<CollectEntity>>() {
            @Override
            public void onNext(List<CollectEntity> collectEntities) {
                if (mView != null) {
                    mView.collectTrackAndCourseData(collectEntities);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.collectTrackAndCourseData(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Pass-through map step that returns its input unchanged. It acts only on a successful
     * BaseResult with a non-null result: it saves the result's count under "like_track_count" and
     * stores each plan course in CourseMgr marked as collected. The cast to BaseResult<Collection>
     * is unchecked.
     */
    public static <T> Function<T, T> saveCollectToDb() {
        return new Function<T, T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T apply(T o) throws Exception {
                if (o != null && o instanceof BaseResult) {
                    final BaseResult<Collection> baseResult = (BaseResult<Collection>) o;
                    if (baseResult != null && baseResult.isSuccess() && baseResult.getResult() != null) {
                        final List<Course> courseList = baseResult.getResult().getPlan();
                        SpUtil.getInstance().saveIntToSp("like_track_count", baseResult.getResult().getCount());
                        // fromIterable without a scheduler runs synchronously, so every course is
                        // saved before apply returns.
                        Observable.fromIterable(courseList).subscribe(new Consumer<Course>() {
                            @Override
                            public void accept(@NonNull Course course) throws Exception {
                                course.setIs_collect(true);
                                CourseMgr.getInstance().replaceCourse(course);
                            }
                        });
                    }
                }
                return o;
            }
        };
    }

    /**
     * Emits one BaseResult and never completes. When isDb is set, the user is logged in and flag
     * is 0, the result holds the favorite courses from CourseMgr and the saved count, with code
     * 200. Any other flag gives code 1000 and no result. In every other case, including a null
     * course list, an empty BaseResult is emitted.
     */
    public static <S> Observable getCacheObservable(final int flag, final boolean isDb) {
        return Observable.create(new ObservableOnSubscribe<BaseResult<Collection>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseResult<Collection>> emitter) throws Exception {
                try {
                    BaseResult baseResult = new BaseResult();
                    if (isDb && UserMgr.getInstance().isLogin()) {
                        if (flag == 0) {
                            //查询课程里收藏的数据
                            List<Course> courseList = CourseMgr.getInstance().getListByFavorite();
                            int count = SpUtil.getInstance().getIntValue("like_track_count", 0);
                            Collection collection = new Collection();
                            if (courseList != null) {
                                collection.setPlan(courseList);
                                collection.setCount(count);
                                baseResult.setCode(200);
                                baseResult.setResult(collection);
                            }
                        } else {
                            baseResult.setCode(1000);
                        }
                    }

                    // There is no onComplete, so the stream stays open. If reading local data
                    // throws, the exception is swallowed and nothing is emitted.
                    emitter.onNext(baseResult);
                } catch (Exception e) {
                }
            }
        });
    }


}
