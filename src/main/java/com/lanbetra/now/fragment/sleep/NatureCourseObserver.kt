/*
 * Publishes the nature course list from a stream that may emit a cached copy before the network
 * answer. isCacheResult and cacheMd5 are shared with the repository's cache reader. postValue is
 * used because delivery stays on an io thread.
 */
package com.lanbetra.now.fragment.sleep

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Course
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.util.Md5Util
import kotlin.jvm.internal.Ref

class NatureCourseObserver(private val liveData: MutableLiveData<Resource<List<Course>?>>, private val isCacheResult: Ref.BooleanRef, private val cacheMd5: Ref.ObjectRef<String?>) : BaseObserver<BaseResult<List<Course>?>?>() {
    override fun onSuccess(baseResult: BaseResult<List<Course>?>?) {
        if (baseResult != null) {
            baseResult.result?.also { result ->
                when {
                    isCacheResult.element -> {
                        // Clearing the flag makes only the cached item skip the MD5 check.
                        isCacheResult.element = false
                        liveData.postValue(Resource(true, result))
                    }
                    // A network list whose MD5 matches the cached one is dropped. With no cache
                    // read, cacheMd5 stays null, so the comparison is against null.
                    Md5Util.md5(result.toString()) != cacheMd5.element -> {
                        liveData.postValue(Resource(true, result))
                    }
                }
            }
        }
    }

    override fun showMessage(errorMsg: String) {
        super.showMessage(errorMsg)
        liveData.postValue(Resource<List<Course>?>(false, null))
    }

}
