/*
 * Holds the discovery content and a refresh-finished signal as private mutable LiveData exposed
 * read-only. Each call to refresh hands both sources to FoundRepository.
 */
package com.lanbetra.now.fragment.found

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.FoundDataBean
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import kotlin.LazyThreadSafetyMode

class FoundViewModel: BaseViewModel<Any>() {

    /**
     * Created without synchronization on the first refresh.
     */
    private val foundRepository: FoundRepository by lazy(LazyThreadSafetyMode.NONE) {
        FoundRepository()
    }

    private val foundDataSource = MutableLiveData<Resource<List<FoundDataBean<*>>>>()
    val foundData: LiveData<Resource<List<FoundDataBean<*>>>>
        get() = foundDataSource


    private val refreshStateSource = MutableLiveData<Boolean>()
    val refreshState: LiveData<Boolean> get() = refreshStateSource

    /**
     * Passes the mutable sources themselves, so observers of foundData and refreshState see
     * whatever the repository posts into them.
     */
    fun refresh(showLoading: Boolean) {
        foundRepository.loadFoundData(foundDataSource, refreshStateSource, showLoading)
    }
}
