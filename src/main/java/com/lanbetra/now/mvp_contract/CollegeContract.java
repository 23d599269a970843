/*
 * MVP contract whose view receives a list of FoundCourse items; CollegePresenter passes null when
 * loading fails.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.FoundCourse;

import java.util.List;

public interface CollegeContract {
    interface collegeView extends BaseMvpView {
        void showFoundCourses(List<FoundCourse> foundCourses);
    }

    interface collegePresenter {

    }
}
