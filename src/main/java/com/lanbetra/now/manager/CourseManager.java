/*
 * Keeps course records in the local course table, fetches course details and track lists from the
 * API, and caches what comes back. Each play path first tries local course and track data. Only on
 * a miss does it request the detail, save its course, load the track groups through
 * TrackRepository and re-read both stores for the callback. Failed detail requests become empty
 * streams, so nothing is delivered in that case. loadCourseDetail's observer instead falls back to
 * the cached course when BaseObserver reports an alert.
 */
package com.lanbetra.now.manager;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CommonBooleanStatus;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.CourseTrack;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.db.CourseDao;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.listener.CourseTrackListListener;
import com.lanbetra.now.listener.CourseTrackListener;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.AppLogger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseManager {
    private static final String TAG = "b0";
    private CourseDao courseDao;

    /**
     * 缓存课程详情的课程基本信息
     * @param result 课程详情结果
     * @return 原样返回结果对象
     */
    public static BaseResult<CourseDetail> cacheCourseDetail(BaseResult<CourseDetail> result){
        // A result with no detail (an error answer) saves nothing. Ad courses are skipped by
        // saveCourse. The result is returned unchanged so this can sit in a map step.
        if (result != null && result.getResult() != null && result.getResult().getCourse_info() != null){
            CourseManager.getInstance().saveCourse(result.getResult().getCourse_info());
        }
        return result;
    }

    /**
     * 网络获取课程详情失败时调用
     * @param courseId 课程 ID
     * @return 本地可用的课程基本信息
     */
    public static <S> Observable<BaseResult<CourseDetail>> loadLocalCourse(int courseId){
        // When no course is cached, the result still goes out without the code and detail set
        // here, so subscribers must check getResult for null.
        return Observable.create(emitter -> {
            try {
                BaseResult<CourseDetail> result = new BaseResult<>();
                Course course = CourseManager.getInstance().getCourse(courseId);
                if (course != null) {
                    CourseDetail detail = new CourseDetail();
                    detail.setCourse(course);

                    // Code 200 and a detail holding only the course let the result pass for a
                    // normal answer.
                    result.setCode(200);
                    result.setResult(detail);
                }
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                // 读取失败时不发射任何数据
            }
        });
    }

    /**
     * The holder class defers building the single instance, and with it opening the course table,
     * until getInstance is first called.
     */
    private static class CourseManagerHolder {
        static CourseManager instance = new CourseManager();
    }

    public static CourseManager getInstance(){
        return CourseManagerHolder.instance;
    }

    /**
     * The DAO is taken from the app database singleton once, when the instance is built.
     */
    private CourseManager() {
        if (courseDao == null){
            courseDao = NowDatabase.getInstance().getCourseDao();
        }
    }

    public void playCourse(int courseId, int trackId, int pageId, int categoryId) {
        // The activity is taken now, before any request, and reused as the launch context once the
        // track is ready.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        playTrack(courseId, trackId, pageId, categoryId, (course, track) -> {
            if (course != null && track != null) {
                // Page and category are stamped on both objects before playback, so a locally
                // cached course carries the ids of this call.
                course.setPage_id(pageId);
                course.setCategory_id(categoryId);
                track.setPage_id(pageId);
                track.setCategory_id(categoryId);

                PlayerManager.getInstance().playTrackWithRange(
                        activity,
                        course,
                        track,
                        pageId, categoryId,
                        () -> PlayAudioActivity.start(activity)
                );
            }
        });
    }

    public void saveCourse(Course course){
        if (courseDao != null && course != null){
            // Ad courses are never written to the table; saveCourses has no such check.
            if (course.isAd()){
                return;
            }
            courseDao.insertCourse(course);
        }
    }

    public void saveCourses(List<Course> courses){
        if (courseDao != null && courses != null){
            courseDao.insertCourses(courses);
        }
    }

    public void uploadPlayRecord(String trackId) {
        // Reports that the track was started; the answer is ignored.
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .recordBeginOneDay(trackId)
                .compose(SchedulerTransformers.ioToIo())
                .subscribe(new BaseObserver<BaseResult<CommonBooleanStatus>>() {
                    @Override
                    public void onSuccess(BaseResult<CommonBooleanStatus> result) {
                    }
                });
    }

    public List<Course> getCoursesByCategory(int categoryId, int page){
        return courseDao.getCoursePage(categoryId, page);
    }

    /**
     * Collects the distinct cat_id values and loads them in one query through getCoursesByIds. For
     * example, downloads with cat_id 5, 5 and 9 query ids 5 and 9. Any exception, such as a null
     * list, is logged and null is returned.
     */
    public List<Course> getDownloadedCourses(List<DownLoadInfo> info){
        List<Course> result = null;
        Set<Integer> categories = new HashSet<>();
        try {
            for (DownLoadInfo d : info) {
                categories.add(Integer.valueOf(d.getCat_id()));
            }
            List<Integer> categoryIds = new ArrayList<>();
            categoryIds.addAll(categories);

            result = getCoursesByIds(categoryIds);
        }catch (Exception e){
            e.printStackTrace();
            AppLogger.logJson(TAG, "=== 根据下载列表获得所有的课程信息失败 ===");
        }
        return result;
    }

    public void loadCourseDetail(int courseId, int pageId, int categoryId, final HttpCallback callback) {
        // On a request error the stream completes empty, so neither caching nor onSuccess runs; on
        // an answer, its course is cached before the observer sees it.
        requestCourseDetail(courseId, pageId, categoryId)
                // 捕获接口异常，转换为空的 Observable
                .onErrorResumeNext((Throwable e) -> Observable.empty())
                .map(CourseManager::cacheCourseDetail)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new CourseDetailObserver(this, callback, courseId));
    }

    @SuppressLint("CheckResult")
    public void playTrack(int courseId, int trackId, int pageId, int categoryId, CourseTrackListener callback){
        Track localTrack = TrackRepository.getInstance().getTrack(trackId);
        Course localCourse = CourseManager.getInstance().getCourse(courseId);
        // The fast path needs both the track and the course cached and a callback present;
        // otherwise everything is requested again.
        if (localTrack != null && localCourse != null && callback != null){
            callback.onCourseTrackSelected(localCourse, localTrack);
        }else {
            // The detail result is discarded after caching; it only has to arrive before the track
            // groups are fetched. If the detail request fails, the empty stream also skips the
            // track group fetch, and the callback is never called.
            CourseManager.getInstance()
                    .requestCourseDetail(courseId, pageId, categoryId)
                    // 捕获接口异常，转换为空的 Observable
                    .onErrorResumeNext((Throwable e) -> Observable.empty())
                    .map(CourseManager::cacheCourseDetail)
                    .flatMap(result -> TrackRepository.getInstance().fetchTrackGroups(courseId, pageId, categoryId))
                    .map(TrackRepository.getInstance().indexTracks(courseId))
                    .flatMap(result -> Observable.<CourseTrack>create(emitter -> {
                        // Read after indexTracks has run, so the track and course come from the
                        // stores; either may still be null, which playCourse checks before
                        // playing.
                        Track track = TrackRepository.getInstance().getTrack(trackId);
                        Course course = CourseManager.getInstance().getCourse(courseId);
                        CourseTrack cTrack = new CourseTrack();
                        cTrack.setCourse(course);
                        cTrack.setTrack(track);

                        emitter.onNext(cTrack);
                        emitter.onComplete();
                    }))
                    .compose(SchedulerTransformers.ioToMain())
                    .subscribe(result -> {
                        if (callback != null){
                            callback.onCourseTrackSelected(result.getCourse(), result.getTrack());
                        }
                    });
        }
    }

    public void playTracks(int courseId, int pageId, int categoryId, CourseTrackListListener callback){
        List<Track> tracks = TrackRepository.getInstance().getCourseTracks(courseId);
        Course localCourse = CourseManager.getInstance().getCourse(courseId);
        // A non-null but empty track list also counts as cached and is delivered as is.
        if (tracks != null && localCourse != null && callback != null){
            callback.onCourseTracksLoaded(localCourse, tracks);
        }else {
            CourseManager.getInstance()
                    .requestCourseDetail(courseId, pageId, categoryId)
                    // 捕获接口异常，转换为空的 Observable
                    .onErrorResumeNext((Throwable e) -> Observable.empty())
                    .map(CourseManager::cacheCourseDetail)
                    .flatMap(result -> TrackRepository.getInstance().fetchTrackGroups(courseId, pageId, categoryId))
                    .map(TrackRepository.getInstance().indexTracks(courseId))
                    .flatMap(result -> Observable.<CourseTrack>create(emitter -> {
                        // Same as playTrack, but the whole track list of the course is re-read.
                        List<Track> tracksContent = TrackRepository.getInstance().getCourseTracks(courseId);
                        Course course = CourseManager.getInstance().getCourse(courseId);
                        CourseTrack cTrack = new CourseTrack();
                        cTrack.setCourse(course);
                        cTrack.setTracks(tracksContent);

                        emitter.onNext(cTrack);
                        emitter.onComplete();
                    }))
                    .compose(SchedulerTransformers.ioToMain())
                    .subscribe(result -> {
                        if (callback != null){
                            callback.onCourseTracksLoaded(result.getCourse(), result.getTracks());
                        }
                    });
        }
    }

    public List<Course> searchCourses(String queryText){
        return courseDao.getCoursesByType(queryText);
    }

    public Course getCourse(int courseId){
        return courseDao.getCourseById(courseId);
    }

    public List<Course> getCoursesByIds(List<Integer> courseIds){
        return courseDao.getCoursesByIds(courseIds);
    }

    /**
     * Returns the Retrofit Observable; nothing is sent until a caller subscribes.
     */
    public Observable<BaseResult<CourseDetail>> requestCourseDetail(int courseId, int categoryId, int positionId){
        return RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .getCourseDetail(courseId, categoryId, positionId);
    }
}
