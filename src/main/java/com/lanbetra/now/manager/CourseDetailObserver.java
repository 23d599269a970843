/*
 * Delivers a course detail to an HttpCallback. When BaseObserver reports an alert, it answers
 * instead from the locally cached course through loadLocalCourse and CourseDetailForwardObserver.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.SchedulerTransformers;

class CourseDetailObserver extends BaseObserver<BaseResult<CourseDetail>> {
    final HttpCallback callback;
    final int courseId;

    CourseDetailObserver(CourseManager courseManager, HttpCallback callback, int courseId) {
        this.callback = callback;
        this.courseId = courseId;
    }

    @Override
    public void showMessage(String alert) {
        // The fallback detail carries just the cached course, or no detail at all when the course
        // was never saved.
        CourseManager.loadLocalCourse(courseId).compose(SchedulerTransformers.ioToMain()).subscribe(new CourseDetailForwardObserver(this));
    }

    @Override
    public void onSuccess(BaseResult<CourseDetail> result) {
        if (result == null) {
            return;
        }
        if (callback != null) {
            callback.onSuccess(result.getResult());
        }
    }
}
