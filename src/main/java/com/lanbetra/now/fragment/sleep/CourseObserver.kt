/*
 * Turns a course-detail answer into a Resource on the LiveData. When the answer carries no course,
 * or the request reports an error, it falls back to the course that CourseManager holds for
 * courseId. A found course is published as true with the pair (flag, course), and with nothing
 * stored it publishes false with null data. Every path uses setValue, so callbacks must arrive on
 * the main thread.
 */
package com.lanbetra.now.fragment.sleep

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import kotlin.Pair

/**
 * flag is returned unchanged as the pair's first item. courseId is used only to look up a stored
 * course on error or when a successful answer carries no course.
 */
class CourseObserver(private val courseId: Int, private val liveData: MutableLiveData<Resource<Pair<Boolean, Course?>?>>, private val flag: Boolean) : BaseObserver<BaseResult<Course?>?>() {
    override fun onSuccess(result: BaseResult<Course?>?) {
        if (result != null && result.result != null) {
            result.result?.let { course ->
                liveData.setValue(Resource(true, Pair(flag, course)))
                CourseManager.getInstance().saveCourse(course)
            }

        } else {
            val coursePair = CourseManager.getInstance().getCourse(courseId)
            if (coursePair == null) {
                liveData.value = Resource<Pair<Boolean, Course?>?>(false, null)
            } else {
                liveData.value = Resource(true, Pair(flag, coursePair))
            }
        }
    }

    override fun showMessage(errorMsg: String) {
        super.showMessage(errorMsg)
        // This is the error path: it uses the same stored-course fallback as onSuccess, after the
        // base class has handled the message.
        val coursePair = CourseManager.getInstance().getCourse(courseId)
        if (coursePair == null) {
            liveData.value = Resource<Pair<Boolean, Course?>?>(false, null)
        } else {
            liveData.value = Resource(true, Pair(flag, coursePair))
        }
    }

}
