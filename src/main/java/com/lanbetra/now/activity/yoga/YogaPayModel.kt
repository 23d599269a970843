/*
 * Keeps one LiveData for the loaded Subscribe. loadSubscribe hands it to YogaRepository, which
 * posts the first subscription returned for the given type.
 */
package com.lanbetra.now.activity.yoga

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.mvvm.BaseViewModel

class YogaPayModel : BaseViewModel<Any>() {
    private val subscribeMutable = MutableLiveData<Subscribe>()

    fun getSubscribe(): MutableLiveData<Subscribe> {
        return subscribeMutable
    }

    fun loadSubscribe(subType: String) {
        YogaRepository.getInstance().loadSubscribe(subscribeMutable, subType)
    }
}
