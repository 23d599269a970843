/*
 * MVP contract for discovery lists; the view has one method per result type, and
 * FoundDataPresenter passes null to each when a load fails.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.NowArticle;

import java.util.List;

public interface FoundDataContract {

    interface IFoundDataView extends BaseMvpView {
        void showFoundCourses(List<FoundCourse> foundCourses);

        void showArticles(List<NowArticle> nowArticles);

        void showCourses(List<Course> courses);

        /**
         * Receives only the list taken out of a paged result, not the page wrapper around it.
         */
        void showFoundCoursePage(List<FoundCourse> foundCourses);
    }

    interface IFoundDataPresenter {

    }

}
