/*
 * MVP contract whose view shows whether a course is collected after a toggle.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface CourseLikeContract {
    interface ICourseLikeView extends BaseMvpView {
        void showLikeState(boolean result);
    }

    interface ICourseLikePresenter {

    }
}
