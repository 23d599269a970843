/*
 * Contract of the course-list screen: the view is handed the fetched course list, and the
 * presenter interface declares no methods.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Course;

import java.util.List;

public interface CourseListContract {

    interface ICourseListView extends BaseMvpView {
        /**
         * Null when the request failed.
         */
        void showCourses(List<Course> courses);
    }

    interface ICourseListPresenter {

    }
}
