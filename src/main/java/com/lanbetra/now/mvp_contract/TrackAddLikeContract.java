/*
 * MVP contract for collecting a track, either by course and track ids or from a Track object; the
 * view gets a success flag.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Track;

public interface TrackAddLikeContract {
    interface ITrackAddLikeView extends BaseMvpView {
        void showLikeResult(boolean success);
    }

    interface ITrackAddLikePresenter {
        void collectTrackById(int courseId, int trackId);

        void collectTrack(Track track);


    }
}
