/*
 * Fetches testing categories, lists, detail, banner, sales count, report and measure data from
 * ApiServiceTesting through one shared instance. Every method builds the service from ApiClient,
 * applies RxSchedulers.compose(), subscribes a BaseObserver and writes the outcome into a
 * MutableLiveData that the caller owns, so callers observe that LiveData instead of using a return
 * value. Most methods wrap results in UiStatus with REFRESHSUCCESS or FAILED. A success whose
 * response or result is null writes nothing, except in getTestingSale, which writes 0. The
 * setValue calls need the main thread, so they rely on the scheduler transform delivering
 * callbacks there.
 */
package com.lanbetra.now.activity.testing

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseRepository
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.bean.TestingCategory
import com.lanbetra.now.bean.TestingSales
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiServiceTesting
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers

/**
 * 测试
 */
class TestingRepository : BaseRepository() {

    companion object {

        /**
         * SYNCHRONIZED lazy initialisation means that concurrent first calls still create only one
         * repository.
         */
        val instance: TestingRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TestingRepository()
        }
    }

    /**
     * Example: a response whose result holds three categories sets UiStatus(true, thatList, null,
     * REFRESHSUCCESS), and a failure message sets UiStatus(false, null, msg, FAILED).
     */
    fun getTestingCategory(liveData: MutableLiveData<UiStatus<List<TestingCategory>>>) {
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .testingCategory
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<TestingCategory>>>() {
                override fun onSuccess(response: BaseResult<List<TestingCategory>>?) {
                    response?.result?.run {
                        liveData.value = UiStatus(true, this, null, Status.REFRESHSUCCESS)
                    }
                }

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    liveData.value = UiStatus(false, null, msg,Status.FAILED)
                }
            })
    }

    fun getTestings(
        categoryId: Int,
        liveData: MutableLiveData<UiStatus<List<Testing>>>
    ) {
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .getTestingList(categoryId)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Testing>>>() {
                override fun onSuccess(response: BaseResult<List<Testing>>?) {
                    response?.result?.run {
                        liveData.value = UiStatus(true, this, null, Status.REFRESHSUCCESS)
                    }
                }

                // This handler does not call super.onFailure; the failure reaches the caller only
                // as the FAILED status.
                override fun onFailure(msg: String?) {
                    liveData.value = UiStatus(false, null, msg,Status.FAILED)
                }
            })
    }

    /**
     * Unlike the other methods, this one posts the detail bare, without UiStatus, and has no
     * failure handler, so on an error or a null result the caller's LiveData keeps its previous
     * value.
     */
    fun getTestingDetail(
        id: Int,
        liveData: MutableLiveData<Testing>
    ) {
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .getTestingDetail(id)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<Testing>>() {
                override fun onSuccess(response: BaseResult<Testing>?) {
                    response?.result?.run {
                        // postValue hands the update to the main thread, so this line works from
                        // any thread.
                        liveData.postValue(this)
                    }
                }
            })
    }

    fun getTestingBanner(liveData: MutableLiveData<UiStatus<List<Testing>>>){
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .bannerTestings
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Testing>>>() {
                override fun onSuccess(response: BaseResult<List<Testing>>?) {
                    response?.result?.run {
                        liveData.value = UiStatus(true, this, null, Status.REFRESHSUCCESS)
                    }
                }
                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    liveData.value = UiStatus(false, null, msg, Status.FAILED)
                }
            })
    }

    fun getTestingSale(liveData: MutableLiveData<UiStatus<Int>>){
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .testingSales
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<TestingSales>>() {
                override fun onFailure(msg: String?) {
                    liveData.value = UiStatus(false, null, msg, Status.FAILED)
                }
                // Only the total field of TestingSales is kept. run returns Unit after the
                // assignment and never null, so the elvis branch runs only when the response or
                // its result is null; in that case the caller sees success with a count of 0
                // rather than no update.
                override fun onSuccess(response: BaseResult<TestingSales>?) {
                    response?.result?.run {
                        liveData.value = UiStatus(true, total, null, Status.REFRESHSUCCESS)
                    } ?: let {
                        liveData.value = UiStatus(true, 0, null, Status.REFRESHSUCCESS)
                    }
                }
            })
    }

    /**
     * Same flow as getTestingBanner but calls getTestingReport() on the service; an empty list
     * from the server still counts as REFRESHSUCCESS.
     */
    fun getTestingReport(liveData: MutableLiveData<UiStatus<List<Testing>>>){
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .getTestingReport()
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Testing>>>() {
                override fun onSuccess(response: BaseResult<List<Testing>>?) {
                    response?.result?.run {
                        liveData.value = UiStatus(true, this, null, Status.REFRESHSUCCESS)
                    }
                }
                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    liveData.value = UiStatus(false, null, msg, Status.FAILED)
                }
            })
    }

    /**
     * Same handling for the measure endpoint: a null result writes nothing, and a failure writes
     * FAILED with the message.
     */
    fun getTestingMeasure(liveData: MutableLiveData<UiStatus<List<Testing>>>){
        ApiClient.getInstance().createService(ApiServiceTesting::class.java)
            .testingMeasure
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserver<BaseResult<List<Testing>>>() {
                override fun onSuccess(response: BaseResult<List<Testing>>?) {
                    response?.result?.run {
                        liveData.value = UiStatus(true, this, null, Status.REFRESHSUCCESS)
                    }
                }
                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    liveData.value = UiStatus(false, null, msg, Status.FAILED)
                }
            })
    }
}
