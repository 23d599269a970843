/*
 * Reads and replaces stored track groups through TrackGroupDao, using a holder-class singleton
 * that is built on the first getInstance call.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.db.dao.TrackGroupDao;
import com.lidroid.xutils.exception.DbException;

import java.util.Arrays;
import java.util.List;

public class TrackGroupMgr {

    private TrackGroupDao trackGroupDao;

    /**
     * The JVM loads Holder only when getInstance first touches it, which makes creation lazy and
     * thread-safe without locking.
     */
    private static class Holder {
        static TrackGroupMgr INSTANCE = new TrackGroupMgr();
    }

    private TrackGroupMgr() {
        trackGroupDao = new TrackGroupDao();
    }

    public static TrackGroupMgr getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Varargs are wrapped with Arrays.asList, so one group or many go through a single replace
     * call.
     */
    public void replace(GroupTrack... track) {
        trackGroupDao.replace(Arrays.asList(track));
    }

    public List<GroupTrack> findTrackGroupsAll() {
        return trackGroupDao.queryList();
    }

    public List<GroupTrack> findTrackGroupsByCourseId(int pId) {
        return trackGroupDao.queryListByCourseId(pId);
    }

    public GroupTrack findTrackGroupsByGroupId(int group_id) {
        try {
            return trackGroupDao.queryListByGroupId(group_id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

}
