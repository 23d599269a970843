/*
 * Publishes the sleep tab list with the same cache-then-network rule as the nature observer. The
 * item following a cache read is set unconditionally, and later ones only when their MD5 differs
 * from the cached copy's. It runs on the main thread, hence setValue.
 */
package com.lanbetra.now.fragment.sleep

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.util.Md5Util
import kotlin.jvm.internal.Ref

class SleepTabObserver(private val liveData: MutableLiveData<Resource<List<SleepTab>?>>, private val isCacheResult: Ref.BooleanRef, private val cacheMd5: Ref.ObjectRef<String?>) : BaseObserver<BaseResult<List<SleepTab>?>?>() {
    override fun onSuccess(result: BaseResult<List<SleepTab>?>?) {
        if (result != null) {
            if (result.result != null) {
                result.result?.let { sleepTabs->
                    when {
                        isCacheResult.element -> {
                            // The flag is reset so the network answer that follows goes through
                            // the MD5 check.
                            isCacheResult.element = false
                            liveData.setValue(Resource(true, sleepTabs))
                        }
                        Md5Util.md5(result.result.toString()) != cacheMd5.element -> {
                            liveData.setValue(Resource(true, sleepTabs))
                        }
                    }

                }
            }
        }
    }

    override fun showMessage(errorMsg: String) {
        super.showMessage(errorMsg)
        // An error replaces whatever was shown with a failure Resource carrying null data.
        liveData.value = Resource<List<SleepTab>?>(false, null)
    }

}
