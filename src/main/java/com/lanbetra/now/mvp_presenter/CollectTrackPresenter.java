/*
 * Relays two lookups to the model layer: a collection's tracks through CollectMgr and a
 * course/track pair through CourseMgr. Each callback result goes to the view only if the view is
 * still attached.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.listener.FindCourseTrackListener;
import com.lanbetra.now.model.CollectMgr;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.mvp_contract.CollectTrackContract;
import com.lanbetra.now.net.BaseCallBack;

import java.util.List;

public class CollectTrackPresenter extends MvpBasePresenter<CollectTrackContract.ICollectTrackView> implements CollectTrackContract.ICollectTrackPresenter {
    @Override
    public void getCollectTrack(int id) {

        // The callback is raw, so the data is cast to List unchecked. On failure the view gets
        // null through the same method.
        CollectMgr.getInstance().getCollectTrack(id, new BaseCallBack() {
            @Override
            public void onSuc(Object mData) {
                if (getView() != null) {
                    getView().collectTrackList((List) mData);
                }
            }

            @Override
            public void onFail(String error) {
                if (getView() != null) {
                    getView().collectTrackList(null);
                }
            }
        });

    }

    @Override
    public void getCourseTrack(int courseId, int trackId) {
        // The listener has only a found callback, so this presenter passes no failure to the view.
        CourseMgr.getInstance().getCourseTrack(courseId,trackId, new FindCourseTrackListener() {

            @Override
            public void findCourseAndTrack(Course course, Track track) {
                if (mView != null){
                    mView.getCourseTrackView(course, track);
                }
            }

        });
    }

    /**
     * Mutable holder pairing one course with one track. Its setters store whatever they are given.
     */
    public static class CourseTrack {
        Course course;
        Track track;

        public Course getCourse() {
            return course;
        }

        public void setCourse(Course course) {
            this.course = course;
        }

        public Track getTrack() {
            return track;
        }

        public void setTrack(Track track) {
            this.track = track;
        }
    }

}
