/*
 * Loads one page of courses for a sleep category from the API and passes it to the sleep-item
 * view. Each network result goes through saveToDb before it moves on. saveToDb tags every course
 * with the result's model id, and with the category id when that id is not 0, then writes it
 * through CourseMgr. The stream is published through PublishFunction together with
 * getDbObservable, which can emit a page read from the local course store when caching is on.
 * Threading comes from RxSchedulers, and the subscription is bound to the view's lifecycle.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.SleepCategory;
import com.lanbetra.now.bean.SleepData;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.mvp_contract.SleepItemContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.PublishFunction;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class SleepItemPresenter extends MvpBasePresenter<SleepItemContract.ISleepItemView> implements SleepItemContract.ISleepItemPresenter {
    @Override
    public void getCategoryItem(SleepCategory sleepCategory, int page, int length, boolean isOpenCache) {
        // A missing category or a detached view ends the call before any request, because the
        // chain below dereferences both.
        if (sleepCategory == null || getView() == null) {
            return;
        }
        ApiClient.getInstance().createService(ApiService.class)
                .getSleepCategoryItemData(sleepCategory.getModel_id(), sleepCategory.getId(), page, length)
                .map(saveToDb(sleepCategory))
                .publish(PublishFunction.getFunction(getDbObservable(sleepCategory, page, length, isOpenCache)))
                .compose(RxSchedulers.<BaseResult<SleepData>>compose())
                .compose(getView().<BaseResult<SleepData>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<SleepData>>() {
                    @Override
                    public void onSuccess(BaseResult<SleepData> result) {
                        // The view receives the SleepData payload, which may hold no course list
                        // if the server sent none.
                        getView().categoryItemData(result.getResult());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The view gets the failure text after the base observer's own failure
                        // handling has run.
                        getView().categoryItemDataFail(message);
                    }
                });
    }

    private Function<BaseResult<SleepData>, BaseResult<SleepData>> saveToDb(final SleepCategory sleepCategory) {
        return new Function<BaseResult<SleepData>, BaseResult<SleepData>>() {
            @Override
            public BaseResult<SleepData> apply(BaseResult<SleepData> result) throws Exception {
                // A result with no payload or no course list passes through unchanged, so nothing
                // is written to the store.
                if (result == null || result.getResult() == null || result.getResult().getCourse() == null) {
                    return result;
                }
                List<Course> list = result.getResult().getCourse();
                final int model_id = result.getResult().getModel_id();
                // fromIterable with no scheduler emits on the subscribing thread, so every course
                // is written before apply returns the result.
                Observable.fromIterable(list)
                        .subscribe(new Consumer<Course>() {
                            @Override
                            public void accept(Course course) throws Exception {
                                course.setModel_id(model_id);
                                // Category id 0 is the "全部" entry built by SleepPresenter, so for
                                // it each course keeps whatever model_sleep_id it already had.
                                if (sleepCategory.getId() != 0) {
                                    course.setModel_sleep_id(sleepCategory.getId());
                                }
                                CourseMgr.getInstance().replaceCourse(course);
                            }
                        });
                return result;
            }
        };
    }

    /**
     * 从本地缓存读取课程数据
     */
    public static <S> Observable getDbObservable(final SleepCategory sleepCategory, final int page, final int length, final boolean isOpenCache) {
        // On subscribe, a page is emitted only when isOpenCache is true; otherwise nothing is
        // emitted at all.
        return Observable.create(new ObservableOnSubscribe<BaseResult<SleepData>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResult<SleepData>> e) throws Exception {
                try {
                    if (isOpenCache) {
                        // This result is emitted even when the store returns null, and then it
                        // carries no payload and no code.
                        BaseResult<SleepData> baseResult = new BaseResult();
                        List<Course> courses = CourseMgr.getInstance().getCourse(sleepCategory.getModel_id(),
                                sleepCategory.getId(),
                                page, length);
                        if (courses != null) {
                            SleepData sleepData = new SleepData();
                            sleepData.setCourse(courses);
                            sleepData.setModel_id(sleepCategory.getModel_id());
                            // The count is the size of this page only; for example, 10 cached
                            // courses give a count of 10.
                            sleepData.setCount(courses.size());
                            baseResult.setResult(sleepData);
                            // Code 200 gives the cached page the same success code that a server
                            // result would carry.
                            baseResult.setCode(200);
                        }
                        e.onNext(baseResult);
                    }
                } catch (Exception e1) {

                }
            }
        });
    }
}
