/*
 * Stores Track records and answers course-based lookups on them. The generic BaseDao calls go to a
 * BaseDaoImpl built for Track.class, while the extra queries build xUtils Selector objects and run
 * them on the DbUtils returned by NowDB's singleton. Most methods hold the lock on this DAO, so
 * calls through the same instance run one at a time; the like and play-complete helpers instead go
 * through queryById and update, each of which locks on its own. The custom list queries log and
 * return null on failure rather than throwing.
 */
package com.lanbetra.now.db.dao;

import com.lanbetra.now.bean.Track;
import com.lanbetra.now.util.XLog;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.List;

public class TrackDao implements BaseDao<Track> {
    public static final String TAG = "TrackDao";

    BaseDaoImpl<Track> baseDaoImpl;

    public TrackDao() {
        baseDaoImpl = new BaseDaoImpl<Track>(Track.class);
    }

    @Override
    public boolean insert(Track entity) {
        synchronized (this) {
            return baseDaoImpl.insert(entity);
        }
    }

    @Override
    public boolean insert(List<Track> list) {
        synchronized (this) {
            return baseDaoImpl.insert(list);
        }
    }

    @Override
    public boolean replace(Track entity) {
        synchronized (this) {
            return baseDaoImpl.replace(entity);
        }
    }

    @Override
    public boolean replace(List<Track> list) {
        synchronized (this) {
            return baseDaoImpl.replace(list);
        }
    }

    @Override
    public boolean update(Track entity) {
        synchronized (this) {
            return baseDaoImpl.update(entity);
        }
    }

    @Override
    public boolean delete(Track entity) {
        synchronized (this) {
            return baseDaoImpl.delete(entity);
        }
    }

    @Override
    public boolean deleteAll() {
        synchronized (this) {
            return baseDaoImpl.deleteAll();
        }
    }

    @Override
    public boolean deleteById(Object obj) {
        synchronized (this) {
            return baseDaoImpl.deleteById(obj);
        }
    }

    @Override
    public Track queryById(Object obj) {
        synchronized (this) {
            return baseDaoImpl.queryById(obj);
        }
    }

    /**
     * Looks up the track by id and sets its like flag. Returns true when no track has that id and
     * ignores update's boolean, so false means only that an exception was thrown and logged.
     */
    public boolean setTrackIsLiked(int trackId, boolean added) {
        boolean success = true;
        try {
            Track track = queryById(trackId);
            if (track != null) {
                track.setIs_like(added);
                update(track);
            }
        } catch (Exception e) {
            XLog.e(TAG, "setTrackIsLiked", e);
            success = false;
        }
        return success;
    }

    public List<Track> queryListByCatId(int catid){
        // Passes page 0 and pageSize 0; the paged overload clamps page to 0, so the offset is 0 *
        // 0 = 0.
        return queryListByCatId(catid, 0, 0);
    }

    public List<Track> queryListByCatId(int catid, int page, int pageSize){
        synchronized (this) {
            List<Track> list = null;
            // page is 1-based for the caller: page 3 with pageSize 20 becomes index 2 and offset
            // 40, while page 0 or 1 both give offset 0.
            page = page - 1;
            if (page < 0) {
                page = 0;
            }
            try {
                // Rows are filtered on course_id and sorted by sequence; limit and offset carry
                // pageSize and the computed offset.
                Selector selector = Selector.from(Track.class).where("course_id", "=", catid).limit(pageSize).offset(page * pageSize).orderBy("sequence");
                list = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            } catch (Exception e) {
                XLog.e(TAG, "queryListByCatId", e);
            }
            return list;
        }
    }

    /**
     * 根据课程id和语言获取列表
     */
    public List<Track> queryListByCatIdAndLang(int courseId,String language){
        synchronized (this){
            List<Track> tracks = null;
            try {
                // course_id and language must both match; results are ordered by sequence.
                Selector selector = Selector.from(Track.class).where("course_id","=",courseId).and("language","=",language).orderBy("sequence");
                tracks = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            }catch (Exception e){
                XLog.e(TAG,"queryListByCatId",e);
            }
            return tracks;
        }
    }

    /**
     * 根据课程id和字音类型获取列表
     */
    public List<Track> queryListByCatIdAndVoice(int courseId, String voiceType){
        synchronized (this){
            List<Track> tracks = null;
            try {
                // Same as the language query but filtered on voice_type.
                Selector selector = Selector.from(Track.class).where("course_id","=",courseId).and("voice_type","=",voiceType).orderBy("sequence");
                tracks = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            }catch (Exception e){
                XLog.e(TAG,"queryListByCatId",e);
            }
            return tracks;
        }
    }

    /**
     * Combines the course, language and voice_type filters of the two methods above; all three
     * must match.
     */
    public List<Track> queryListByCatIdLangAndVoice(int catid,String language,String voiceType){
        synchronized (this){
            List<Track> list = null;
            try {
                Selector selector = Selector.from(Track.class).where("course_id", "=", catid).and("language","=",language)
                        .and("voice_type","=",voiceType).orderBy("sequence");
                list = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            } catch (Exception e) {
                XLog.e(TAG, "queryListByCatId", e);
            }
            return list;
        }
    }

    public List<Track> queryListByCourseIdAndGroupId(int courseId,int groupid){
        synchronized (this){
            List<Track> tracks = null;
            try{
                // groupid is compared with the id column and courseId with course_id; both must
                // hold, and rows are ordered by sequence.
                Selector selector = Selector.from(Track.class).where("id","=",groupid).and("course_id","=",courseId).orderBy("sequence");
                tracks = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            }catch (Exception e){
                XLog.e(TAG,"queryListByCatId",e);
            }
            return tracks;
        }
    }

    @Override
    public List<Track> queryList() {
        synchronized (this){
            return baseDaoImpl.queryList();
        }
    }

    public List<Track> queryListByIds(List<Integer> allFreeTrackId) {
        synchronized (this){
            List<Track> tracks = null;
            try {
                // Selects every track whose _id column is in the given list, ordered by sequence;
                // the list goes to the in operator as is.
                Selector selector = Selector.from(Track.class).where("_id", "in", allFreeTrackId).orderBy("sequence");
                tracks = NowDB.getInstance().getXutilDbUtils().findAll(selector);
            } catch (Exception e) {
                XLog.e(TAG, "queryListByIds", e);
            }
            return tracks;
        }
    }

    @Override
    public List<Track> queryList(String field, boolean desc) {
        synchronized (this){
            return baseDaoImpl.queryList(field, desc);
        }
    }

    @Override
    public List<Track> queryList(String field, boolean desc, int page, int pageSize) {
        synchronized (this){
            return baseDaoImpl.queryList(field, desc, page, pageSize);
        }
    }

    /**
     * Looks up the track with the id ablumId and, if found, sets both its completed and listened
     * flags to done before writing it back. A missing id does nothing, and unlike setTrackIsLiked
     * nothing here catches exceptions.
     */
    public void setPlayComplete(int ablumId, boolean done) {
        Track track = queryById(ablumId);
        if (track != null) {
            track.setTrackCompleted(done);
            track.setIs_listen(done);
            update(track);
        }
    }
}
