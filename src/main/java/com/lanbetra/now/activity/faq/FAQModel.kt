/*
 * Exposes the FAQ tab LiveData that FAQActivity observes, and forwards loadFaq to a lazily created
 * FAQRepository by handing it that same LiveData.
 */
package com.lanbetra.now.activity.faq

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.FAQTabBean
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class FAQModel : BaseViewModel<Any>() {
    private val faqRepository: FAQRepository by lazy {
        FAQRepository()
    }
    val faqLiveData by lazy {
        MutableLiveData<Resource<List<FAQTabBean>>>()
    }

    fun loadFaq() {
        faqRepository.load(faqLiveData)
    }
}
