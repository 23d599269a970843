/*
 * Reads and writes track groups through GroupTrackDao, which it fetches from NowDatabase once when
 * the single instance is made.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.db.GroupTrackDao;
import com.lanbetra.now.db.NowDatabase;

import java.util.List;

public class GroupTrackRepository {

    private GroupTrackDao dao = NowDatabase.getInstance().getGroupTrackDao();

    /**
     * Holder defers building the instance, and the database lookup in the field initializer, until
     * getInstance is first called.
     */
    private static class Holder {
        static GroupTrackRepository instance = new GroupTrackRepository();
    }

    public static GroupTrackRepository getInstance() {
        return GroupTrackRepository.Holder.instance;
    }

    private GroupTrackRepository(){
    }


    public void saveGroupTracks(GroupTrack... tracks){
        dao.insertGroupTracks(tracks);
    }


    public List<GroupTrack> getGroupTracks(int courseId){
        return dao.getGroupTracks(courseId);
    }

}
