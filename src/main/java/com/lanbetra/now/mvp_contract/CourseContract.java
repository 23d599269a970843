/*
 * MVP contract for course detail; the view shows a CourseDetail, and showCollectResult receives
 * the success flag from CoursePresenter.submitCourseNote.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CourseDetail;

public interface CourseContract {

    interface ICourseView extends BaseMvpView {
        /**
         * 显示课程详情
         */
        void showCourseDetail(CourseDetail courses);

        void showCollectResult(boolean result);
    }

    interface ICoursePresenter {

    }

}
