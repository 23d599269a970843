/*
 * Manages locally stored course tracks and decides whether the current user may open a course or
 * play a track. All reads and writes go through the TrackDao held by the shared instance. The
 * access checks combine course type flags, per-track free flags, the user's VIP state from UserMgr
 * and purchase records from OrderProductMgr. Grouped track lists can be passed through the
 * Function from saveTracksToDb, which numbers and stores each group and its tracks.
 * getCacheObservable rebuilds a BaseResult of the same type from the database, with code 200.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.db.dao.NowDB;
import com.lanbetra.now.db.dao.TrackDao;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.util.XLog;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lzx.starrysky.provider.SongInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackMgr {

    private static final String TAG = TrackMgr.class.getSimpleName();
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance, not a partly written reference.
     */
    private static volatile TrackMgr mInstance;
    private TrackDao trackDao;

    /**
     * The constructor is public, so code that calls it directly gets a separate manager with its
     * own TrackDao instead of the shared one.
     */
    public TrackMgr() {
        trackDao = new TrackDao();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public static TrackMgr getInstance() {
        if (mInstance == null) {
            synchronized (TrackMgr.class) {
                if (mInstance == null) {
                    mInstance = new TrackMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * The constructor already creates the DAO, so the lazy creation here only matters if the field
     * was cleared; the query methods below use the field directly rather than this getter.
     */
    public TrackDao getTrackDao() {
        if (trackDao == null) {
            trackDao = new TrackDao();
        }
        return trackDao;
    }

    public Track getLocalTrackById(Object id) {
        return trackDao.queryById(id);
    }

    /**
     * Both replaceTracks overloads do nothing when the DAO is null; clearTrackListByFavorite and
     * saveTracksToDb write through them.
     */
    public void replaceTracks(List<Track> trackList) {
        if (trackDao != null) {
            trackDao.replace(trackList);
        }
    }

    public void replaceTracks(Track track) {
        if (trackDao != null) {
            trackDao.replace(track);
        }
    }

    /**
     * Reads the track ids the log DAO returns for the current login user name, which becomes
     * "demo_user" when nobody is logged in. It loads those tracks, flags each as completed and
     * writes them back with insert. Nothing happens when the id list is null or empty.
     */
    public void addLogTrack() {
        List<Integer> temNowLogTrack = NowLogMgr.getInstance().getNowLogDao().queryListByStateDis(UserMgr.getInstance().getLoginUserName());
        if (temNowLogTrack != null && temNowLogTrack.size() > 0) {
            List<Track> tracks = trackDao.queryListByIds(temNowLogTrack);
            if (tracks != null) {
                for (Track track : tracks) {
                    track.setTrackCompleted(true);
                }
            }
            trackDao.insert(tracks);
        }
    }

    /**
     * Synchronized on this instance, so completion updates made through the shared manager run one
     * at a time.
     */
    public synchronized void trackComplete(int track_id, boolean completed) {
        trackDao.setPlayComplete(track_id, completed);
    }

    public List<Track> getTrackByCourseId(int courseId) {
        return trackDao.queryListByCatId(courseId);
    }

    public List<Track> getTrackByCourseIdAndLanguage(int courseId, String language) {
        return trackDao.queryListByCatIdAndLang(courseId, language);
    }

    /**
     * Paged form of the course query; start and size are handed to the DAO unchanged.
     */
    public List<Track> getTrackByCourseId(int courseId, int start, int size) {
        return trackDao.queryListByCatId(courseId, start, size);
    }

    /**
     * saveTracksToDb copies each group's id, 0 included, into its tracks, and getCacheObservable
     * reads id 0 back as the list of tracks outside any real group.
     */
    public List<Track> getTrackByCourseIdAndGroupId(int courseId, int groudId) {
        return trackDao.queryListByCourseIdAndGroupId(courseId, groudId);
    }

    /**
     * 清除喜欢的音频列表
     *
     * @return
     */
    public boolean clearTrackListByFavorite() {
        // Loads every row with is_like true straight from the xUtils DbUtils, clears the flag and
        // writes the rows back one at a time. Any exception returns false, and rows written before
        // it keep the cleared flag. An empty or null result still returns true.
        try {
            List<Track> tracks = (List<Track>) NowDB.getInstance().getXutilDbUtils().findAll(Selector.from(Track.class).where("is_like", "=", true));
            if (tracks != null) {
                for (int i = 0; i < tracks.size(); i++) {
                    tracks.get(i).setIs_like(false);
                    replaceTracks(tracks.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns the stored tracks for downloads in one category. Example: infos (cat 5, track 10),
     * (cat 5, track 10) and (cat 6, track 11) with catId 5 give the set {10}, so the DAO is asked
     * for [10] once. An exception anywhere in the block is logged and an empty list is returned.
     */
    public List<Track> getTracksByDownload(List<DownLoadInfo> downloadInfos, int catId) {
        List<Track> tempTrackList = new ArrayList<>();
        Set<Integer> playList = new HashSet<>();
        try {
            for (DownLoadInfo info : downloadInfos) {
                if (catId == Integer.valueOf(info.getCat_id())) {
                    playList.add(Integer.valueOf(info.getTrackId()));
                }
            }
            // With no matching download the empty list is returned without touching the database.
            if (playList.size() == 0) {
                return tempTrackList;
            }
            // The set has already dropped duplicate ids and is copied into a List because the DAO
            // query takes one; its iteration order does not follow downloadInfos.
            List<Integer> tempIds = new ArrayList<>();
            for (Integer info : playList) {
                tempIds.add(info);
            }
            tempTrackList = trackDao.queryListByIds(tempIds);
        } catch (Exception e) {
            e.printStackTrace();
            XLog.w(TAG, "=== 根据下载列表获得所有的音频信息 ===");
        }
        return tempTrackList;
    }

    /**
     * Three rules by course type. Teacher and micro courses open only when free or bought. Yoga
     * courses open only when free or the user has the yoga VIP; general VIP and a purchase do not
     * count there. Every other course opens when free, when isHasVip is true (either VIP flag), or
     * when bought. A null course is refused.
     */
    public boolean isPermissionCourse(Course itemBean) {
        if (itemBean == null) {
            return false;
        } else {
            if (itemBean.isTeacherCourse() || itemBean.isMicroCourse()) {
                if (itemBean.isFreeCourse() ||//是否是免费课程
                        OrderProductMgr.getInstance().isBuyProduct(itemBean.getId())) {//购买课程
                    return true;
                } else {
                    return false;
                }
            } else {
                //瑜伽会员
                if (itemBean.isYogaCourse()) {
                    if (itemBean.isFreeCourse() ||//是否是免费课程
                            UserMgr.getInstance().isHasYogaVip()//是否单购瑜伽
                    ) {
                        return true;
                    } else {
                        return false;
                    }
                }
                if (itemBean.isFreeCourse() ||//是否是免费课程
                        UserMgr.getInstance().isHasVip() ||//是否vip
                        OrderProductMgr.getInstance().isBuyProduct(itemBean.getId())  //购买课程
                ) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Applies the same three rules as isPermissionCourse, and in every branch the track's own free
     * flag is one more way in. Example: a non-free track in a paid yoga course, for a user with
     * general VIP but no yoga VIP, returns false. The same track in an ordinary course returns
     * true.
     */
    public boolean isPermissionPlay(Course info, Track track) {
        if (info == null || track == null) {
            return false;
        }
        if (info.isTeacherCourse() || info.isMicroCourse()) {
            if (track.isFree() ||//是否是免费副本
                    info.isFreeCourse() ||//是否是免费课程
                    OrderProductMgr.getInstance().isBuyProduct(info.getId())) {//购买课程
                return true;
            } else {
                return false;
            }
        } else {
            //瑜伽会员
            if (info.isYogaCourse()) {
                if (track.isFree() ||//是否是免费副本
                        info.isFreeCourse() ||//是否是免费课程
                        UserMgr.getInstance().isHasYogaVip()//是否单购瑜伽
                ) {
                    return true;
                } else {
                    return false;
                }
            }
            if (info.isFreeCourse() ||//是否是免费课程
                    track.isFree() ||//是否是免费副本
                    UserMgr.getInstance().isHasVip() ||//是否vip
                    OrderProductMgr.getInstance().isBuyProduct(info.getId())  //购买课程
            ) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Player SongInfo entries get no course type split. Access is granted when the entry is free,
     * when either VIP flag is set, or when its album id is bought; the id goes through
     * Integer.valueOf before the lookup.
     */
    public boolean isPermissionPlay(SongInfo info) {
        if (info == null) {
            return false;
        }

        if (info.isFree() || //免费课程
                UserMgr.getInstance().isHasVip() || //vip权限
                OrderProductMgr.getInstance().isBuyProduct(Integer.valueOf(info.getAlbumId())))  //是否购买
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the user is on the free sample of a locked course: the course is not free, the
     * track is, and the track's course_id has not been bought. For any type other than
     * "teacher_course" the user must also lack both VIP flags; the yoga VIP is not consulted here.
     */
    public boolean isTryPlay(Course course, Track mTrack) {
        if (course == null) {
            return false;
        }

        boolean isBuy = OrderProductMgr.getInstance().isBuyProduct(mTrack.getCourse_id());

        if ("teacher_course".equals(course.getType())) {
            if (!course.isFreeCourse() && mTrack.isFree() && !isBuy) {
                return true;
            }
        } else {
            if (!UserMgr.getInstance().isVip() && !UserMgr.getInstance().isVipForever() //不是会员
                    && !course.isFreeCourse() //不是免费课
                    && mTrack.isFree()
                    && !isBuy    //未购买产品
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the service Observable for the course's grouped tracks, passing courseId and a fixed
     * second argument of 1. Each call creates the service through ApiClient.
     */
    public Observable<BaseResult<List<GroupTrack>>> getNextTrackObservable(final int courseId) {
        return ApiClient.getInstance().createService(ApiService.class).getCourseTracks(courseId, 1);
    }

    /**
     * Rebuilds from the database a BaseResult with code 200 holding the course's groups, then
     * emits it once and completes.
     */
    public static <S> Observable getCacheObservable(final int courseId) {
        return Observable.create(new ObservableOnSubscribe<BaseResult<List<GroupTrack>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResult<List<GroupTrack>>> e) {
                try {
                    BaseResult<List<GroupTrack>> tt = new BaseResult<>();
                    List<GroupTrack> groupTracks = TrackGroupMgr.getInstance().findTrackGroupsByCourseId(courseId);
                    // With no saved groups, every course track goes into one pseudo-group with id
                    // 0 and an empty title.
                    if (groupTracks == null) {
                        groupTracks = new ArrayList<>();
                        GroupTrack groupTrack = new GroupTrack();
                        List<Track> tracks = TrackMgr.getInstance().getTrackByCourseId(courseId);
                        groupTrack.setCourse_id(courseId);
                        groupTrack.setId(0);
                        groupTrack.setTitle("");
                        groupTrack.setGroup_item(tracks);
                        groupTracks.add(groupTrack);
                    } else {
                        //找到对应的课程
                        for (GroupTrack groupTrack : groupTracks
                                ) {
                            // Each saved group is filled from the DAO by its own id.
                            groupTrack.setGroup_item(TrackMgr.getInstance().getTrackByCourseIdAndGroupId(courseId, groupTrack.getId()));
                        }
                        // Tracks stored under group id 0 belong to no real group. When the DAO
                        // returns a list, they go first as a pseudo-group with id 0 and an empty
                        // title. Example: saved groups [7, 9] plus such tracks give [0, 7, 9].
                        List<Track> tracks = TrackMgr.getInstance().getTrackByCourseIdAndGroupId(courseId, 0);
                        if (tracks != null) {
                            GroupTrack groupTrack = new GroupTrack();
                            groupTrack.setId(0);
                            groupTrack.setTitle("");
                            groupTrack.setGroup_item(tracks);
                            groupTracks.add(0, groupTrack);
                        }
                    }
                    tt.setCode(200);
                    tt.setResult(groupTracks);
                    e.onNext(tt);
                    e.onComplete();
                } catch (Exception e1) {

                }
            }
        });
    }

    /**
     * Running position counter for saveTracksToDb, reset at the start of each apply and carried
     * across all groups of that result.
     */
    int index;

    /**
     * Returns a pass-through Function for an Observable map: it stores the groups and tracks as a
     * side effect and returns its input unchanged. Null input, anything that is not a BaseResult,
     * and a result with a null list are returned without writing.
     */
    public <T> Function<T, T> saveTracksToDb(final int courseId) {
        return new Function<T, T>() {
            @Override
            public T apply(T data) throws Exception {
                BaseResult<List<GroupTrack>> t = null;
                if (data != null && data instanceof BaseResult) {
                    t = (BaseResult<List<GroupTrack>>) data;
                    if (t.getResult() != null) {
                        Course course = CourseMgr.getInstance().getLocalCourseById(courseId);
                        index = 0;
                        //是否有分组
                        Observable.fromIterable(t.getResult()).subscribe(new Consumer<GroupTrack>() {
                            @Override
                            public void accept(GroupTrack t) throws Exception {
                                // Only ids above 0 are stored as groups; the tracks of a
                                // pseudo-group are still numbered and saved below.
                                if (t.getId() > 0) {
                                    TrackGroupMgr.getInstance().replace(t);
                                }
                                List<Track> groupItems = t.getGroup_item();
                                Observable.fromIterable(groupItems).subscribe(new Consumer<Track>() {
                                    @Override
                                    public void accept(Track track) throws Exception {
                                        // Preview tracks get 0 and do not advance the counter. In
                                        // a document course every other track gets the next
                                        // number; otherwise only tracks that are both isTrackCn
                                        // and isAudio are numbered, and the rest keep the index
                                        // they arrived with. Example, non-document course, groups
                                        // A [preview, isTrackCn audio, video] and B [isTrackCn
                                        // audio]: 0, 1, unchanged, 2.
                                        if (track.isPreview()) {
                                            track.setIndex(0);
                                        } else {
                                            if (course != null && course.isDocument()) {
                                                track.setIndex(++index);
                                            } else if (track.isTrackCn() && track.isAudio()) {
                                                track.setIndex(++index);
                                            }
                                        }
                                        // Every track gets its group's id, 0 for a pseudo-group,
                                        // which is the key getTrackByCourseIdAndGroupId later
                                        // queries by.
                                        track.setGroup_id(t.getId());
                                    }
                                });
                                // Written after the inner loop, so the stored rows carry the new
                                // index and group id.
                                getInstance().replaceTracks(groupItems);
                            }
                        });
                    }
                }
                return data;
            }
        };
    }


}
