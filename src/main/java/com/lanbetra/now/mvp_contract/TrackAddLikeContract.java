package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface TrackAddLikeContract {
    interface ITrackAddLikeView extends BaseMvpView {
        /**
         * Single callback that carries the like request's outcome.
         */
        void showLikeResult(boolean success);
    }

    interface ITrackAddLikePresenter {

    }
}
