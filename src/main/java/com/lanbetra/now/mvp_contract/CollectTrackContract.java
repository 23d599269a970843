/*
 * Declares a view that gets either a list of CollectTrackBean items or one Course and Track pair,
 * with a request method for each.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;

import java.util.List;

public interface CollectTrackContract {
    interface ICollectTrackView extends BaseMvpView {
        void collectTrackList(List<CollectTrackBean> data);

       void getCourseTrackView(Course course, Track track);
    }

    interface ICollectTrackPresenter {
        void getCollectTrack(int process);

        /**
         * This takes the course and track ids as plain ints, while the view's getCourseTrackView
         * takes whole Course and Track objects.
         */
        void getCourseTrack(int courseId,int trackId);
    }
}
