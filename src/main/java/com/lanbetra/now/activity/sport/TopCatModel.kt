package com.lanbetra.now.activity.sport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class TopCatModel : BaseViewModel<Any>() {

    private val topCatRepository by lazy { TopCatRepository() }

    private val mutableTopCats = MutableLiveData<Resource<List<MedType>>>()

    val topCats: LiveData<Resource<List<MedType>>> = mutableTopCats

    fun loadTopCats(page: Int, pageSize: Int) {
        // Always requests the "sports" type. The repository keys its cache by type, page and category.
        topCatRepository.fetchCategories(page, pageSize, "sports", mutableTopCats)
    }

}
