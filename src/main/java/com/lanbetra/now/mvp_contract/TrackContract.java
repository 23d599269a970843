/*
 * MVP contract for a course's tracks; the view shows flat or grouped track lists or a single
 * track.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;

import java.util.List;

public interface TrackContract {

    interface ITrackView extends BaseMvpView {
        /**
         * 显示Track列表
         */
        void showTracks(List<Track> tracks);

        /**
         * 显示节课程列表
         */
        void showGroupTracks(List<GroupTrack> groupTracks);

        void showTrack(Track track);
    }

    interface ITrackPresenter {
        /**
         * Loads grouped tracks by page, while refreshGroupTracks and fetchGroupTracks take only
         * the course id.
         */
        void loadGroupTracks(int courseId, int page, int pageSize);

        void refreshGroupTracks(int courseId);

        void fetchGroupTracks(int courseId);


    }

}
