/*
 * Publishes sleep tabs from a stream that first carries a cached copy and then the network copy,
 * skipping the network copy when it matches the cache. HomeRepository's cache prefix fills both
 * Ref holders before emitting anything.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.util.Md5Util
import kotlin.jvm.internal.Ref

internal class SleepTabObserver(
    private val liveData: MutableLiveData<Resource<List<SleepTab>>>,
    private val isCacheResult: Ref.BooleanRef,
    private val cacheMd5: Ref.ObjectRef<String?>
) : BaseObserver<BaseResult<List<SleepTab>>?>() {

    override fun showMessage(msg: String) {
        super.showMessage(msg)
        // After the base showMessage runs, publishes a failure resource without data.
        liveData.value = Resource(false, null)
    }

    override fun onSuccess(result: BaseResult<List<SleepTab>>?) {
        handleResult(result)
    }

    private fun handleResult(result: BaseResult<List<SleepTab>>?) {
        // A null response or null list is dropped silently, leaving the LiveData unchanged.
        val data = result?.getResult() ?: return
        if (isCacheResult.element) {
            isCacheResult.element = false
            liveData.value = Resource(true, data)
        } else {
            val dataMd5 = Md5Util.md5(data.toString())
            // Example: the cached tabs hash to X, so a network list with the same toString is not
            // republished. With no cache, cacheMd5 stays null, so any network hash counts as
            // changed.
            if (dataMd5 != cacheMd5.element) {
                liveData.value = Resource(true, data)
            }
        }
    }
}
