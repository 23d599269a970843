/*
 * MVP contract for ordered items; the view shows Course and FoundCourse lists, and the presenter
 * declares one loader for each.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.FoundCourse;

import java.util.List;

public interface OrderContract {

    interface IOrderView extends BaseMvpView {
        void showOrderCourses(List<Course> courseList);

        void showOrderFoundCourses(List<FoundCourse> courseList);
    }

    interface IOrderPresenter {
        /**
         * Takes the token as an argument, while loadFoundCourses takes no arguments at all.
         */
        void loadBookCourses(String token);

        void loadFoundCourses();


    }

}
