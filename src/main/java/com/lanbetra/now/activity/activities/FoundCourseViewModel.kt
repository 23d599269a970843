/*
 * Loads a paged list of found courses through the network service and posts each outcome into a
 * LiveData that the caller supplies, as a Resource with a status. One page counter is shared
 * across calls: a refresh resets it to 1, and each non-empty reply advances it. The counter's
 * value when a reply arrives chooses between first-page statuses (REFRESHSUCCESS, EMPTYDATA,
 * FAILED) and load-more statuses (MORESUCCESS, NOMOREDATA, MOREFAIL).
 */
package com.lanbetra.now.activity.activities

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class FoundCourseViewModel : BaseRepository() {
    // Next page to request; reset to 1 on refresh
    private var page = 1

    /**
     * Called when a reply holds no items: on page 1 the whole list is empty, while on a later page
     * the earlier pages held every item.
     */
    private fun postEndStatus(data: MutableLiveData<Resource<List<FoundCourse>>>) {
        if (page == 1) {
            data.value = Resource(true, null, null, Status.EMPTYDATA)
        } else{
            data.value = Resource(true, null, null, Status.NOMOREDATA)
        }
    }

    fun loadFoundCourses(
        _foundCourse: MutableLiveData<Resource<List<FoundCourse>>>,
        pageSize: Int,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            page = 1
        }
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getActivityList(pageSize, page)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<List<FoundCourse>>>() {
                override fun onSuccess(response: BaseResult<List<FoundCourse>>?) {
                    val data = response?.result
                    // A null response, a null result and an empty list all fall through to
                    // postEndStatus.
                    if (!data.isNullOrEmpty()) {
                        if (page == 1) {
                            _foundCourse.value =
                                Resource(
                                    true,
                                    data,
                                    null,
                                    Status.REFRESHSUCCESS
                                )
                        } else {
                            _foundCourse.value =
                                Resource(true, data, null, Status.MORESUCCESS)
                        }
                        // Example: a refresh that returns 20 items posts REFRESHSUCCESS and leaves
                        // page at 2, so the next load-more requests page 2.
                        page++
                        return
                    }
                    postEndStatus(_foundCourse)
                }

                // Treated as a failed request; page is left unchanged.
                override fun showMessage(msg: String?) {
                    if (page == 1) {
                        _foundCourse.value = Resource(false, null, null, Status.FAILED)
                    } else {
                        _foundCourse.value = Resource(false, null, null, Status.MOREFAIL)
                    }
                }
            })
    }

}
