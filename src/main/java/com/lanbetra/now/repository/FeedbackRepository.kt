/*
 * Sends user feedback to NowApiService as fire-and-forget calls: each method subscribes with
 * SchedulerTransformers.io_io() and an empty onSuccess, so the server's answer is ignored and
 * callers receive neither a result nor a failure signal.
 */
package com.lanbetra.now.repository

import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class FeedbackRepository : BaseRepository() {
    /**
     * Submits the rating through recordDevicesPopup; the returned Boolean is discarded.
     */
    fun submitRating(rating: Int) {
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .recordDevicesPopup(rating)
            .compose(SchedulerTransformers.io_io())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(hasAnswered: BaseResult<Boolean>?) {

                }
            })
    }

    /**
     * Submits the result string through saveResponseInfo; as with submitRating, nothing is
     * reported back.
     */
    fun submitResult(result: String) {
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .saveResponseInfo(result)
            .compose(SchedulerTransformers.io_io())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(hasAnswered: BaseResult<Boolean>?) {

                }
            })
    }
}
