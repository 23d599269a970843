/*
 * Reads and writes courses in the local CourseDao and loads course details from the server.
 * getCourseById tries the network first and stores the returned course through apply. If that
 * fails, it falls back to getCacheObservable, which wraps a stored course in a BaseResult.
 * getCourseTrack answers from the database when both the course and the track are stored.
 * Otherwise it fetches the course detail and its tracks, saves them, and reads both back from the
 * database for the listener.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.db.dao.CourseDao;
import com.lanbetra.now.listener.FindCourseTrackListener;
import com.lanbetra.now.mvp_presenter.CollectTrackPresenter;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.XLog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CourseMgr {
    private static final String TAG = CourseMgr.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile CourseMgr mInstance;
    private CourseDao mCourseDao;


    public static CourseMgr getInstance() {
        if (mInstance == null) {
            synchronized (CourseMgr.class) {
                if (mInstance == null) {
                    mInstance = new CourseMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * Public, so code can build a second CourseMgr with its own CourseDao beside the singleton.
     */
    public CourseMgr() {
        if (mCourseDao == null) {
            mCourseDao = new CourseDao();
        }
    }

    /**
     * A synchronous DAO query; callers on the main thread wait until it returns.
     */
    public Course getLocalCourseById(Object courseId) {
        return mCourseDao.queryById(courseId);
    }

    public List<Course> getLocalCourseById(List<Integer> courseIds) {
        return mCourseDao.queryListByIds(courseIds);
    }


    public void replaceCourse(Course course) {
        if (mCourseDao != null && course != null) {
            // Courses flagged as ads are never written here, so apply never stores an ad
            // course_info.
            if (course.isAd()) return;
            mCourseDao.replace(course);
        }
    }

    /**
     * The list overload writes every entry without the isAd check used above.
     */
    public void replaceCourse(List<Course> pCourses) {
        if (mCourseDao != null && pCourses != null) {
            mCourseDao.replace(pCourses);
        }
    }

    public List<Course> getCourse(int pageId, int pageNum, int pageSize, int uid) {
        return mCourseDao.queryCourse(pageId, pageNum, pageSize, uid);
    }

    public List<Course> getListByFavorite() {
        return mCourseDao.queryListByFavorite(true);
    }

    public List<Course> getListByHistory() {
        return mCourseDao.queryListenHistoryList();
    }

    public List<Course> getListByTeacher(String teacher) {
        return mCourseDao.queryListByTeacher(teacher);
    }

    public List<Course> getCourseType(String type) {
        return mCourseDao.queryListByType(type);
    }

    public List<Course> getBookCourse(int bookId, int status) {
        // 根据专辑id和状态查询
        return mCourseDao.queryListByBook(bookId, status);

    }

    /**
     * Turns download records into their courses. cat_id values are collected into a set so each
     * course is queried once, e.g. downloads with cat_id 5, 5 and 7 query ids 5 and 7.
     */
    public List<Course> getCourseByDownload(List<DownLoadInfo> downloadList) {
        List<Course> downloadCourseList = null;
        try {
            Set<Integer> downloadCourseIds = new HashSet<>();
            // A null downloadList throws here; that exception, like any other, is logged, and null
            // is returned instead of a list.
            for (DownLoadInfo infoItem : downloadList) {
                downloadCourseIds.add(Integer.valueOf(infoItem.getCat_id()));
            }
            List<Integer> courseIdList = new ArrayList<>();
            // The set's iteration order is undefined, so the order of courseIdList follows no
            // download order.
            Iterator<Integer> iterator = downloadCourseIds.iterator();
            while (iterator.hasNext()) {
                int courseId = iterator.next();
                courseIdList.add(courseId);
            }
            downloadCourseList = getLocalCourseById(courseIdList);
        } catch (Exception e) {
            e.printStackTrace();
            XLog.w(TAG, "=== 根据下载列表获得所有的课程信息失败 ===");
        }
        return downloadCourseList;
    }

    /**
     * 获取最新课程数据 -- 网络获取最新数据，然后保存进数据库
     */
    public void getCourseById(int courseId, final BaseCallBack callBack) {
        // Network first. A successful response is also written to the database through apply
        // before the callback gets the CourseDetail. A network error reaches onFailure, which
        // falls back to the stored course.
        getNetObservable(courseId)
                .map(CourseMgr::apply)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<CourseDetail>>() {
                    @Override
                    public void onSuccess(BaseResult<CourseDetail> detailBaseResult) {
                        // A null wrapper is dropped without calling onSuc or onFail.
                        if (detailBaseResult == null) return;
                        if (null != callBack) {
                            callBack.onSuc(detailBaseResult.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Falls back to the locally stored course and hands the callback its
                        // CourseDetail, as on success; with none stored the callback gets onFail.
                        getCacheObservable(courseId)
                                .compose(RxSchedulers.compose())
                                .subscribe(new BaseObserver() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        if (null != callBack) {
                                            // In getCacheObservable, only a found course gets code
                                            // 200 and a result. The cast holds because that
                                            // observable emits a BaseResult.
                                            callBack.onSuc(((BaseResult) o).getResult());
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        if (null != callBack) {
                                            // Reports the network failure's msg, not the cache
                                            // errorMsg.
                                            callBack.onFail(msg);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Saves course_info locally and passes the result on unchanged. A result with no detail (an
     * error answer) saves nothing.
     */
    public static BaseResult<CourseDetail> apply(BaseResult<CourseDetail> courseDetailBaseResult) {
        if (courseDetailBaseResult != null && courseDetailBaseResult.getResult() != null
                && courseDetailBaseResult.getResult().getCourse_info() != null) {
            Course course = courseDetailBaseResult.getResult().getCourse_info();
            // Static and reached through getInstance, so it works as the method reference
            // CourseMgr::apply inside map.
            getInstance().replaceCourse(course);
        }
        return courseDetailBaseResult;
    }

    /**
     * Returns the Retrofit Observable as is; callers add RxSchedulers.compose() and whatever error
     * handling they need.
     */
    public Observable<BaseResult<CourseDetail>> getNetObservable(int courseId) {
        return ApiClient.getInstance().createService(ApiService.class).getCourseDetail(courseId);
    }

    public static <S> Observable getCacheObservable(int courseId) {
        return Observable.create(e -> {
            try {
                // The BaseResult is emitted even when no course is stored, in that case without a
                // code or a result.
                BaseResult<CourseDetail> detailBaseResult = new BaseResult<>();
                Course course = getInstance().getLocalCourseById(courseId);
                if (null != course) {
                    CourseDetail detail = new CourseDetail();
                    // Only the course is set; the other CourseDetail fields keep their defaults.
                    detail.setCourse(course);
                    detailBaseResult.setCode(200);
                    detailBaseResult.setResult(detail);
                }
                e.onNext(detailBaseResult);
                e.onComplete();
            } catch (Exception ignored) {

            }
        });
    }


    public void getCourseTrack(int courseId, int trackId, final FindCourseTrackListener findCourseTrackListener) {
        Track track = TrackMgr.getInstance().getLocalTrackById(trackId);
        Course course = CourseMgr.getInstance().getLocalCourseById(courseId);

        // When both are stored and a listener is present, the listener runs at once on the
        // caller's thread and no request is sent.
        if (track != null && course != null && null != findCourseTrackListener) {
            findCourseTrackListener.findCourseAndTrack(course, track);
        } else {
            // A null listener also takes this branch, so the requests and saves still run but
            // nothing is reported. A network error becomes Observable.never(), so nothing is
            // emitted and the listener is not called. The detail result is discarded once apply
            // has saved it, and the chain continues with
            // TrackMgr.getNextTrackObservable(courseId). saveTracksToDb(courseId) runs once while
            // the chain is built, and map applies the function it returns to each emitted value.
            getNetObservable(courseId)
                    .onErrorResumeNext((Throwable throwable) -> Observable.never())
                    .map(CourseMgr::apply)
                    .flatMap(courseDetailBaseResult -> TrackMgr.getInstance().getNextTrackObservable(courseId))
                    .map(TrackMgr.getInstance().saveTracksToDb(courseId))
                    .flatMap(o -> Observable.create((ObservableOnSubscribe<CollectTrackPresenter.CourseTrack>) emitter -> {
                        // Both are read back from the database after saving, so either may be null
                        // when it was not saved, and the listener then receives that null.
                        Track trackItem = TrackMgr.getInstance().getLocalTrackById(trackId);
                        Course courseItem = CourseMgr.getInstance().getLocalCourseById(courseId);
                        CollectTrackPresenter.CourseTrack courseTrackItem = new CollectTrackPresenter.CourseTrack();
                        courseTrackItem.setCourse(courseItem);
                        courseTrackItem.setTrack(trackItem);
                        emitter.onNext(courseTrackItem);
                        emitter.onComplete();
                    })).compose(RxSchedulers.compose())
                    .subscribe(courseTrack -> {
                        if (null != findCourseTrackListener) {
                            findCourseTrackListener.findCourseAndTrack(courseTrack.getCourse(), courseTrack.getTrack());
                        }
                    });
        }
    }

}
