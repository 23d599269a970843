/*
 * MVP contract for teachers; the presenter loads one teacher by string id or a paged, sorted list,
 * and the view shows either one.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Teacher;

import java.util.List;

public interface TeacherContract {

    interface ITeacherView extends BaseMvpView {
        /**
         * 老师列表
         */
        void showTeachers(List<Teacher> teachers);

        /**
         * 老师详情
         */
        void showTeacher(Teacher teachers);


        /**
         * Takes a plain Object rather than a typed error, so the view must check what it receives.
         */
        void showTeacherError(Object teachers);
    }

    interface ITeacherPresenter {
        void loadTeacher(String Id, int currentPage, int pageSize);

        void loadTeacherList(int currentPage, int pageSize,int sort);


    }

}
