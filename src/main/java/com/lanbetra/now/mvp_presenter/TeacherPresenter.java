/*
 * Loads one teacher's detail page and a paged teacher list from the REST service. Each request
 * goes through the io-to-main scheduler transformer and the view's lifecycle binding. Before the
 * detail path shows the teacher, it stores that teacher's course list in the CourseManager
 * singleton. The list path sends the device's Android ID along with the paging and sort arguments.
 * A view must be attached when either method is called, because getView() is used to build the
 * chain.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.mvp_contract.TeacherContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.util.DeviceInfo;

import java.util.List;

public class TeacherPresenter extends MvpBasePresenter<TeacherContract.ITeacherView> implements TeacherContract.ITeacherPresenter {

    @Override
    public void loadTeacher(String Id, int currentPage, int pageSize) {
        RetrofitClient.getInstance().createService(NowApiService.class).getTeacherDetail(Id,currentPage,pageSize)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<Teacher>>() {
                    @Override
                    public void onSuccess(BaseResult<Teacher> result) {
                        // A null teacher ends the call silently, so neither CourseManager nor the
                        // view is touched.
                        Teacher Teacher  = result.getResult();
                        if (Teacher == null) return ;
                        // Courses are saved before showTeacher is called, so CourseManager already
                        // holds them by the time the view renders the teacher.
                        CourseManager.getInstance().saveCourses(Teacher.getCourses_list());
                        getView().showTeacher(Teacher);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Detail failures are only printed; the view is not told and keeps
                        // whatever it showed before.
                        e.printStackTrace();
                    }
                });
    }
    @Override
    public void loadTeacherList(int currentPage, int pageSize,int sort) {
        RetrofitClient.getInstance().createService(NowApiService.class).getTeacherList(DeviceInfo.getAndroidId(),currentPage,pageSize,sort)
                .compose(SchedulerTransformers.ioToMain())
                .compose(getView().bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<List<Teacher>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Teacher>> result) {
                        getView().showTeachers(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // List failures show one fixed message, meaning "request failed", whatever
                        // the cause was.
                        getView().showTeacherError("请求失败！");
                    }
                });
    }
}
