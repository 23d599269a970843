/*
 * Loads the practice page's data for PractiseContract.IPractiseView. Each public method builds one
 * ApiService request, runs it through RxSchedulers and usually the view's bindLifecycle, then
 * hands the unwrapped result to a matching view callback, often with null on failure. The
 * course-list loads also involve a cache: network errors are swallowed with Observable.never(),
 * and fresh results are saved via SaveCatchMap or CourseMgr. PublishFunction then joins the live
 * stream with a cache Observable built from the isReadCache flag. The methods share only the mView
 * reference from MvpBasePresenter, and most of them return early when it is null.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayVoice;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.Vote;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.PractiseContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.CatchObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.net.SaveCatchMap;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.SpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PractisePresenter extends MvpBasePresenter<PractiseContract.IPractiseView> implements PractiseContract.IPractisePresenter  {

    @Override
    public void getBannerAd(String type) {
        // Returning here means no request is made and no callback fires, not even the null one.
        if (mView == null) {
            return;
        }
        ApiClient.getInstance().createService(ApiService.class).getBannerAd(type).compose(RxSchedulers.<BaseResult<AlterBean>>compose())
                .compose(mView.<BaseResult<AlterBean>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<AlterBean>>() {
                    @Override
                    public void onSuccess(BaseResult<AlterBean> result) {
                        mView.adBannerData(result.getResult());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // BaseObserver's default failure handling runs first, and the null
                        // afterwards tells the view that this load produced no banner.
                        super.onFailure(msg);
                        mView.adBannerData(null);
                    }
                });
    }

    /**
     * Loads page 1 of the listen-history courses and updates the local course store. When
     * isReadCache is true and a user is logged in, it can also emit the stored history list.
     */
    @Override
    public void getUserListing(final boolean isReadCache) {
        if (mView == null) {
            return;
        }
        ApiClient.getInstance().createService(ApiService.class).getListenRecordCourse(1)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResult<List<Course>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResult<List<Course>>> apply(Throwable throwable) throws Exception {
                        // Replacing any error with never() means a failed request emits nothing
                        // and never terminates, so the network branch never signals an error
                        // downstream.
                        return Observable.never();
                    }
                }).map(new Function<BaseResult<List<Course>>, BaseResult<List<Course>>>() {

            @Override
            public BaseResult<List<Course>> apply(BaseResult<List<Course>> dataBaseResult) throws Exception {
                // A null response or a null list passes through unchanged and skips the store
                // update.
                if ( dataBaseResult!= null && dataBaseResult.getResult() != null) {

                    // fromIterable with no scheduler runs synchronously, so every course is
                    // flagged as listen history and written to CourseMgr before the same result
                    // object is returned downstream.
                    Observable.fromIterable(dataBaseResult.getResult()).subscribe(new Consumer<Course>() {
                        @Override
                        public void accept(Course course) throws Exception {
                            course.setIs_history_listen(true);
                            CourseMgr.getInstance().replaceCourse(course);
                        }
                    });
                }
                return dataBaseResult;
            }
        }).publish(PublishFunction.<BaseResult<List<Course>>>getFunction(new Observable<BaseResult<List<Course>>>() {
            @Override
            protected void subscribeActual(Observer<? super BaseResult<List<Course>>> observer) {
                try {
                    // The cache is read only for a logged-in user who asked for it; otherwise this
                    // observable completes at once with no item.
                    if (isReadCache&&UserMgr.getInstance().isLogin()) {
                        BaseResult<List<Course>> dataResultForPro = new BaseResult<>();
                        List<Course> course = CourseMgr.getInstance().getListByHistory();
                        // When getListByHistory returns null, an empty BaseResult is still
                        // emitted, with neither code nor list set.
                        if (course != null) {
                            dataResultForPro.setCode(200);
                            dataResultForPro.setResult(course);
                        }
                        observer.onNext(dataResultForPro);
                    } else {
                        observer.onComplete();
                    }
                } catch (Exception e) {
                }
            }
        })).compose(RxSchedulers.<BaseResult<List<Course>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        mView.userListing(result.getResult());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // super.onFailure is not called here, so only the null callback happens,
                        // without BaseObserver's default handling.
                        mView.userListing(null);
                    }
                });
    }


    /**
     * Uses the same cache pattern as getRecommendData, but the cache key ends with the logged-in
     * user ID, so each user's joined activities are saved and read separately. The save step also
     * receives the login state.
     */
    @Override
    public void getUserJoinActive(boolean isReadCache) {
        if (mView == null) {
            return;
        }
        ApiClient.getInstance().createService(ApiService.class).getJoinActive()
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResult<List<FoundCourse>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResult<List<FoundCourse>>> apply(Throwable throwable) throws Exception {
                        return Observable.never();
                    }
                })
                .map(SaveCatchMap.<BaseResult<List<FoundCourse>>>getMapFunction("getUserJoinActive"+ UserMgr.getInstance().getLoginUserId(),UserMgr.getInstance().isLogin()))
                .publish(PublishFunction.<BaseResult<List<FoundCourse>>>getFunction(CatchObserver.<List<FoundCourse>>getCacheObservable("getUserJoinActive"+ UserMgr.getInstance().getLoginUserId(),isReadCache))).compose(RxSchedulers.<BaseResult<List<FoundCourse>>>compose())
                .compose(getView().<BaseResult<List<FoundCourse>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<FoundCourse>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<FoundCourse>> result) {
                        mView.userJoinActiveData(result.getResult());
                    }

                    // Overrides onError without calling super, so any error reaching the observer
                    // prints its stack trace and sends null to userJoinActiveData.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.userJoinActiveData(null);
                    }
                });
    }

    @Override
    public void getVote() {
        if (mView == null) {
            return;
        }

        // The vote list is requested per device, keyed by the Android ID that DeviceUtil returns.
        ApiClient.getInstance().createService(ApiService.class).getVoteList(DeviceUtil.getAndroidId())
                .compose(RxSchedulers.<BaseResult<List<Vote>>>compose())
                .compose(mView.<BaseResult<List<Vote>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Vote>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Vote>> result) {

                        // Only the first vote is passed on, and a null list and an empty list both
                        // give voteData(null). onFailure is not overridden, so failures get only
                        // BaseObserver's default handling.
                        if (result.getResult() != null && result.getResult().size() > 0) {
                            mView.voteData(result.getResult().get(0));
                        } else {
                            mView.voteData(null);
                        }
                    }
                });
    }

    @Override
    public void getTodayVoice() {
        if (mView == null) {
            return;
        }
        ApiClient.getInstance().createService(ApiService.class).getTodayVoice()
                .compose(RxSchedulers.<BaseResult<DayVoice>>compose())
                .compose(mView.<BaseResult<DayVoice>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<DayVoice>>() {
                    @Override
                    public void onSuccess(BaseResult<DayVoice> result) {
                        mView.todayVoice(result.getResult());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // As with the banner, a failed load reaches the view as null after the
                        // default handling.
                        mView.todayVoice(null);
                    }
                });
    }

    /**
     * The cache key is the fixed string "getRecommendData" for both saving and reading. Unlike
     * getUserJoinActive, the cached list is therefore shared by whoever is logged in on the
     * device.
     */
    @Override
    public void getRecommendData(boolean isReadCache) {
        if (mView == null) {
            return;
        }
        ApiClient.getInstance().createService(ApiService.class)
                .getPracticeRecommendCourse()

                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResult<List<Course>>>>() {
                    @Override
                    public ObservableSource<? extends BaseResult<List<Course>>> apply(Throwable throwable) throws Exception {
                        // As in getUserListing, a network error becomes a silent, never-ending
                        // stream, so the cache branch is the only thing left to emit.
                        return Observable.never();
                    }
                })
                .map(SaveCatchMap.<BaseResult<List<Course>>>getMapFunction("getRecommendData")).publish(PublishFunction.<BaseResult<List<Course>>>getFunction(CatchObserver.<List<Course>>getCacheObservable("getRecommendData", isReadCache)))
                .compose(RxSchedulers.<BaseResult<List<Course>>>compose()).compose(getView().<BaseResult<List<Course>>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        getView().recommendData(result.getResult());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        getView().recommendData(null);
                    }



                });
    }

    /**
     * isFirst is not used by the presenter; it is echoed back unchanged so the view can tell which
     * load the answer belongs to.
     */
    @Override
    public void getNowRecommendData(final boolean isFirst) {
        // A stored "open_now_recommend" flag, true when never set, switches the feature off. In
        // that case the view gets false and a null list immediately, and no request is made.
        if(!SpUtil.getInstance().getBoolenValue("open_now_recommend",true)){
            mView.nowRecommendData(false,isFirst,null);
            return;
        }
        ApiClient.getInstance().createService(ApiService.class)
                .getFastNowRecommendCourse()
                .compose(RxSchedulers.<BaseResult<List<Course>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<Course>>>() {
                    // The leading true marks the feature as enabled. onFailure is not overridden,
                    // so a failed request gets only BaseObserver's defaults.
                    @Override
                    public void onSuccess(BaseResult<List<Course>> result) {
                        List<Course> courseList = result.getResult();
                        mView.nowRecommendData(true,isFirst,courseList);
                    }

                });
    }

}
