/*
 * Holds the wooden fish SKU state for the UI. Observers read woodenFishSku, and loadSku fills it
 * through the repository.
 */
package com.lanbetra.now.activity.woodenfish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class WoodenFishViewModel : BaseViewModel<Any>() {

    /**
     * Created on the first loadSku call and reused after that.
     */
    private val repository by lazy {
        WoodenFishRepository()
    }

    private val _woodenFishSku = MutableLiveData<Resource<Subscribe>>()
    /**
     * Read-only view of the same LiveData, so only the repository's observer writes to it.
     */
    val woodenFishSku: LiveData<Resource<Subscribe>> = _woodenFishSku

    /**
     * Observers see nothing until the request finishes with either success or failure.
     */
    fun loadSku() {
        repository.fetchSku(_woodenFishSku)
    }
}
