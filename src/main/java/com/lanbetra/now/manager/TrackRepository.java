/*
 * Local track storage plus the access rules for courses and tracks. Most methods forward to
 * TrackDao. canPlayCourse, canPlayTrack and isTrackLocked combine the course type, free flags,
 * membership state from UserManager and purchases from OrderManager. indexTracks gives a mapper
 * that numbers and stores tracks from a server group list. loadGroupedTracks rebuilds that same
 * grouped shape from the database, so cached and fresh results look alike to the caller.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.db.TrackDao;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.util.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackRepository {

    private static final String TAG = TrackRepository.class.getSimpleName();

    /**
     * Set once in the constructor; the Holder class delays that database lookup until getInstance
     * is first called.
     */
    private TrackDao trackDao;

    private static class Holder {
        static TrackRepository instance = new TrackRepository();
    }

    public static TrackRepository getInstance() {
        return Holder.instance;
    }

    private TrackRepository(){
        if (trackDao == null) {
            trackDao = NowDatabase.getInstance().getTrackDao();
        }
    }

    /**
     * Does nothing but call resetLikedTracks on the DAO.
     */
    public void clearTracks() {
        trackDao.resetLikedTracks();
    }

    /**
     * This setter and the three after it forward id and flag to DAO updates whose names differ
     * from theirs. The DAO method, not the setter's name, decides which column changes.
     */
    public void setCourseAvailable(int courseId, boolean available) {
        trackDao.updateFinishPageComment(courseId, available);
    }

    public void setCourseLocked(int courseId, boolean available) {
        trackDao.updateFinishPageStar(courseId, available);
    }

    public void setCourseHidden(int courseId, boolean hidden) {
        trackDao.updateFinishPageTimer(courseId, hidden);
    }

    public void setCoursePurchased(int courseId, boolean purchased) {
        trackDao.updateLiked(courseId, purchased);
    }

    /**
     * Synchronized; finishPlayback calls it from pool threads and passes a track id as courseId.
     */
    public synchronized void setCourseSynced(int courseId, boolean synced) {
        trackDao.updateTrackCompleted(courseId, synced);
    }

    /**
     * The third argument is a count handed to getTrackPage, not an end position. ChatRepository
     * passes its page and pageSize here.
     */
    public List<Track> getTracksInRange(int courseId, int startPosition, int count){
        return trackDao.getTrackPage(courseId, startPosition, count);
    }

    public List<Track> getTracksByGroup(int courseId, int groupId){
        return trackDao.getTracksByGroup(courseId, groupId);
    }

    /**
     * Requests one page of groups from getSectionList with a fixed 1 as the second argument;
     * nothing is sent until the caller subscribes.
     */
    public Observable<BaseResult<List<GroupTrack>>> fetchTrackGroups(int courseId, int startPosition, int pageSize){
        return RetrofitClient.getInstance().createService(NowApiService.class).getSectionList(courseId, 1, startPosition, pageSize);
    }

    public List<Track> getCourseTracks(int courseId) {
        return trackDao.getTracksByCourse(courseId);
    }

    public List<Track> getTracksByLang(int courseId, String lang) {
        return trackDao.getTracksByCourseLanguageOrdered(courseId, lang);
    }

    /**
     * Queries by course and the fixed language code "cn".
     */
    public List<Track> getChineseTracks(int courseId) {
        return trackDao.getTracksByCourseAndLanguage(courseId, "cn");
    }

    /**
     * Keeps downloads whose cat id equals pageId, removes duplicate track ids with a set and loads
     * them in one query. Example: downloads (cat 5, track 10), (cat 5, track 10) and (cat 6, track
     * 11) with pageId 5 query just [10]. No match, a null list or a non-numeric id gives an empty
     * list; errors are logged, not thrown.
     */
    public List<Track> getDownloadedTracks(List<DownLoadInfo> downLoadInfos, int pageId) {
        List<Track> tracks = new ArrayList<>();
        Set<Integer> downloadedTrackIds = new HashSet<>();
        try {
            for (DownLoadInfo downLoadInfo : downLoadInfos) {
                if(pageId == Integer.valueOf(downLoadInfo.getCat_id())){
                    downloadedTrackIds.add(Integer.valueOf(downLoadInfo.getTrackId()));
                }
            }
            if (downloadedTrackIds.size() == 0) {
                return tracks;
            }
            List<Integer> ids = new ArrayList<>();
            ids.addAll(downloadedTrackIds);
            tracks = trackDao.getTracksByIds(ids);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logJson(TAG, "=== 根据下载列表获得所有的音频信息 ===");
        }
        return tracks;
    }

    /**
     * A null course is never playable. Teacher and micro courses open for free courses, teacher
     * membership or a purchase. Yoga courses open only for free courses or yoga membership, with
     * purchases not counted. All other courses open for free courses, general membership or a
     * purchase.
     */
    public boolean canPlayCourse(Course course) {
        if (course == null) {
            return false;
        }
        if (course.isTeacherCourse() || course.isMicroCourse()) { // 名师，微课
            if (course.isFreeCourse()
                    || UserManager.getInstance().isTeacherVip()
                    || OrderManager.getInstance().isPurchased(course.getId())) {
                return true;
            }
        } else if (course.isYogaCourse()) {
            // 瑜伽
            if (course.isFreeCourse()
                    || UserManager.getInstance().isYogaVip()) {
                return true;
            }
        } else {
            if (course.isFreeCourse()
                    || UserManager.getInstance().isVip()
                    || OrderManager.getInstance().isPurchased(course.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same three branches as canPlayCourse, with a free track also enough in each. A free
     * track inside a paid yoga course therefore plays without membership.
     */
    public boolean canPlayTrack(Course course, Track track) {
        if (course == null || track == null) {
            return false;
        }
        if (course.isTeacherCourse() || course.isMicroCourse()) { // 名师，微课
            if (track.isFree()
                    || course.isFreeCourse()
                    || UserManager.getInstance().isTeacherVip()
                    || OrderManager.getInstance().isPurchased(course.getId())) {
                return true;
            }
        } else if (course.isYogaCourse()) {
            // 瑜伽
            if (track.isFree()
                    || course.isFreeCourse()
                    || UserManager.getInstance().isYogaVip()) {
                return true;
            }
        } else {
            if (course.isFreeCourse()
                    || track.isFree()
                    || UserManager.getInstance().isVip()
                    || OrderManager.getInstance().isPurchased(course.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports locked only when the user lacks general membership, the course is not free, the
     * track is flagged free and the track's own course id is not purchased. Null input counts as
     * unlocked.
     */
    public boolean isTrackLocked(Course course, Track track) {
        if (course == null || track == null) {
            return false;
        }

        if (UserManager.getInstance().isVip()
                || course.isFreeCourse()
                || !track.isFree()
                || OrderManager.getInstance().isPurchased(track.getCourse_id())) {
            return false;
        }

        return true;
    }

    /**
     * trackDao is set in the constructor, so the null check only matters if the database returned
     * no DAO.
     */
    public void saveTracks(List<Track> tracks) {
        if (trackDao != null) {
            trackDao.insertTracks(tracks);
        }
    }

    public void saveTrack(Track track) {
        if (trackDao != null) {
            trackDao.insertTrack(track);
        }
    }

    public Track getTrack(int track_id) {
        return trackDao.getTrackById(track_id);
    }

    // running index over the tracks of all groups of one course
    int itemIndex;
    /**
     * Returns a function for use in map; anything that is not a BaseResult, or has no result,
     * passes through unchanged. Otherwise each group with a positive id is saved, and its tracks
     * get an index and the group id before they are saved. itemIndex is a field reset on each call
     * and kept across groups, so numbering runs across the whole response.
     */
    public <T> Function<T, T> indexTracks(int courseId) {
        return t -> {
            if (t != null && t instanceof BaseResult) {
                BaseResult<List<GroupTrack>> baseResult = (BaseResult<List<GroupTrack>>) t;
                if (baseResult.getResult() != null) {
                    // The course is read once per response; when it is not stored locally,
                    // document numbering is skipped.
                    final Course course = CourseManager.getInstance().getCourse(courseId);
                    itemIndex = 0;
                    Observable.fromIterable(baseResult.getResult()).subscribe(
                            new io.reactivex.functions.Consumer<GroupTrack>() {
                                @Override
                                public void accept(GroupTrack groupTrack) throws Exception {

                                    // Groups with id 0 or below are not stored as groups, but
                                    // their tracks are still saved under that id below.
                                    if (groupTrack.getId() > 0) {
                                        GroupTrackRepository.getInstance().saveGroupTracks(groupTrack);
                                    }

                                    final List<Track> groupingTracks = groupTrack.getGroup_item();
                                    Observable.fromIterable(groupingTracks).subscribe(
                                            new io.reactivex.functions.Consumer<Track>() {
                                                @Override
                                                public void accept(Track track) throws Exception {
                                                    // Previews get 0 and do not advance the count. In a
                                                    // document course every other track is numbered;
                                                    // elsewhere only Chinese audio or video tracks are,
                                                    // and the rest keep their server index. Example:
                                                    // [preview, cn audio, cn text] then [cn video] gives
                                                    // 0, 1, unchanged, 2.
                                                    if(track.isPreview()){
                                                        track.setIndex(0);
                                                    }else if(course != null && course.isDocument()){
                                                        itemIndex += 1;
                                                        track.setIndex(itemIndex);
                                                    }else if(track.isTrackCn() && (track.isAudio() || track.isVideo())){
                                                        itemIndex += 1;
                                                        track.setIndex(itemIndex);
                                                    }
                                                    track.setGroup_id(groupTrack.getId());
                                                }
                                            }
                                    );

                                    TrackRepository.getInstance().saveTracks(groupingTracks);
                                }
                            }
                    );
                }
            }
            return t;
        };
    }

    /**
     * Emits one BaseResult with code 200 and completes. An exception is swallowed, so nothing is
     * emitted and the stream never completes. Only a null group list takes the first branch; an
     * empty list goes through the second.
     */
    public static <S> Observable loadGroupedTracks(final int courseId) {
        return Observable.create(item -> {
                    try {
                        BaseResult<List<GroupTrack>> baseResult = new BaseResult<>();
                        List<GroupTrack> groupTracks = GroupTrackRepository.getInstance().getGroupTracks(courseId);
                        // With no stored groups, all of the course's tracks are wrapped in a
                        // single untitled group with id 0.
                        if(groupTracks == null){
                            groupTracks = new ArrayList<>();
                            GroupTrack groupTrack = new GroupTrack();
                            List<Track> tracks = getInstance().getCourseTracks(courseId);
                            groupTrack.setCourse_id(courseId);
                            groupTrack.setId(0);
                            groupTrack.setTitle("");
                            groupTrack.setGroup_item(tracks);
                            groupTracks.add(groupTrack);
                        }else {
                            for (GroupTrack groupTrack: groupTracks) {
                                List<Track> tracks = getInstance().getTracksByGroup(courseId, groupTrack.getId());
                                groupTrack.setGroup_item(tracks);
                            }
                            // Tracks saved with group id 0 are put first as an untitled group;
                            // unlike the branch above, this group gets no course id.
                            List<Track> tracks = getInstance().getTracksByGroup(courseId, 0);
                            if(tracks != null){
                                GroupTrack groupTrack = new GroupTrack();
                                groupTrack.setId(0);
                                groupTrack.setTitle("");
                                groupTrack.setGroup_item(tracks);
                                groupTracks.add(0, groupTrack);
                            }
                        }
                        baseResult.setCode(200);
                        baseResult.setResult(groupTracks);
                        item.onNext(baseResult);
                        item.onComplete();
                    } catch (Exception e) {
                    }
                }

        );
    }


}
