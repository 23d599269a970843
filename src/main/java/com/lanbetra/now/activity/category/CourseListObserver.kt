/*
 * Writes the course list response into the caller's LiveData as a Resource. A present list means
 * refresh success, a null body or list means empty data, and a base observer message means
 * failure.
 */
package com.lanbetra.now.activity.category

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class CourseListObserver(private val listData: MutableLiveData<Resource<List<Course>>>)
    : BaseObserver<BaseResult<List<Course>>>() {
    override fun onSuccess(result: BaseResult<List<Course>>?) {
        handleResult(result)
    }

    override fun showMessage(s: String?) {
        listData.value = Resource(false,null,s, Status.FAILED)
    }

    private fun handleResult(result: BaseResult<List<Course>>?) {
        result?.result?.let {
            listData.value = Resource(true, it,"", Status.REFRESHSUCCESS)
        } ?: let {
            // An empty but non-null list still counts as success, not as empty data.
            listData.value = Resource(true, null,"", Status.EMPTYDATA)
        }
    }
}
