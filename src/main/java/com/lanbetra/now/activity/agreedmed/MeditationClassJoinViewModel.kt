/*
 * Pages through the user's joined meditation classes from ApiService.getMyTeams and posts each
 * result, wrapped in a Resource with a Status, to a LiveData the caller passes in. pageIndex is
 * the only shared state. loadMeditationClasses resets it to 1 on refresh, and each non-empty page
 * advances it. The success and failure callbacks both read it to tell a first load apart from a
 * load-more.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MeditationClassJoinEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

/**
 * 这是我的约定冥想班页面下 已加入冥想班列表的ViewModel
 */
class MeditationClassJoinViewModel : BaseRepository() {

    /**
     * 当前页码
     */
    private var pageIndex = 1

    /**
     * 加载结果为空或加载到了最后一页
     */
    private fun postEmptyOrNoMore(data: MutableLiveData<Resource<List<MeditationClassJoinEntity>>>) {
        // If pageIndex is still 1, no page has arrived since the last reset, so the empty result
        // means an empty list (EMPTYDATA). Otherwise it means the data has run out (NOMOREDATA).
        // Both are posted with success true.
        if (pageIndex == 1) {
            data.value =
                Resource(true, null, null, Status.EMPTYDATA)
        } else {
            data.value =
                Resource(true, null, null, Status.NOMOREDATA)
        }
    }

    /**
     * 加载冥想班列表
     */
    fun loadMeditationClasses(refresh: Boolean,_mMeditationClassJoinList: MutableLiveData<Resource<List<MeditationClassJoinEntity>>>) {
        // Without refresh, the next unfetched page is requested; for example, after two non-empty
        // pages pageIndex is 3.
        if (refresh) {
            pageIndex = 1
        }
        // The request carries the current pageIndex. Failures arrive through the showMessage
        // override and data through onSuccess.
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getMyTeams(pageIndex)
            .compose(SchedulerTransformers.ioToMain<BaseResult<List<MeditationClassJoinEntity>>>())
            .subscribe(object : BaseObserver<BaseResult<List<MeditationClassJoinEntity>>>() {

                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // pageIndex is not advanced on failure, so a retry asks for the same page
                    // again. A first-page failure is FAILED and a later one is MOREFAIL.
                    if (pageIndex == 1) {
                        _mMeditationClassJoinList.value =
                            Resource(false, null, null, Status.FAILED)
                    } else {
                        _mMeditationClassJoinList.value =
                            Resource(false, null, null, Status.MOREFAIL)
                    }
                }

                override fun onSuccess(baseResult: BaseResult<List<MeditationClassJoinEntity>>?) {
                    // handleFlag records whether a non-empty page was posted. A null baseResult, a
                    // null result or an empty list all leave it false and fall through to
                    // postEmptyOrNoMore.
                    var handleFlag = false
                    baseResult?.result?.let {
                        if (it.isNotEmpty()) {
                            if (pageIndex == 1) {
                                _mMeditationClassJoinList.value = Resource(
                                    success = true,
                                    data = it, message = null, status = Status.REFRESHSUCCESS
                                )
                            } else {
                                _mMeditationClassJoinList.value = Resource(
                                    success = true,
                                    data = it, message = null, status = Status.MORESUCCESS
                                )
                            }
                            // The page is advanced only after a non-empty page has been posted, so
                            // the next load without refresh fetches the following page.
                            pageIndex++
                            handleFlag = true
                        }
                    }
                    if (!handleFlag) {
                        postEmptyOrNoMore(_mMeditationClassJoinList)
                    }
                }
            })
    }
}
