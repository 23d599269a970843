/*
 * Requests a track's collect state from the server, records it in TrackRepository, shows it on the
 * view and posts EventBus events so other screens refresh for that course. collectTrack only
 * unpacks a Track into its course and track IDs and delegates to collectTrackById. Any exception
 * while handling the reply, for example from a null result, is caught and printed, so the
 * subscriber does not fail.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CollectTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.mvp_contract.TrackAddLikeContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

import org.greenrobot.eventbus.EventBus;

public class TrackAddLikePresenter extends MvpBasePresenter<TrackAddLikeContract.ITrackAddLikeView> implements TrackAddLikeContract.ITrackAddLikePresenter {
    @Override
    public void collectTrackById(int courseId, int trackId) {
        // The view is checked only before the request; inside onSuccess, mView is used without a
        // new check and any exception lands in the catch.
        if (null==mView) return;
        // This chain has no lifecycle binding, unlike most presenters here, so the reply is
        // handled even after the screen has closed.
        RetrofitClient.getInstance().createService(NowApiService.class).getCourseSection(courseId, trackId)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<CollectTrack>>() {
                    @Override
                    public void onSuccess(BaseResult<CollectTrack> result) {
                        try {
                            // The repository is updated before the view, so it holds the new
                            // collect state even if showing it on the view throws.
                            TrackRepository.getInstance().setCoursePurchased(trackId, result.getResult().getIsCollect());
                            mView.showLikeResult(result.getResult().getIsCollect());
                            // Course 480 refreshes a different set of screens than other courses
                            if (courseId == 480) {
                                // Only this one event is posted for this course; every other
                                // course gets two events, and each event carries courseId.
                                EventBus.getDefault().post(new BaseEvent(1048660,courseId));
                            } else {
                                EventBus.getDefault().post(new BaseEvent(1048641,courseId));
                                EventBus.getDefault().post(new BaseEvent(1048611,courseId));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void collectTrack(Track track) {
        // The track's course_id and id become courseId and trackId.
        collectTrackById(track.getCourse_id(), track.getId());
    }
}
