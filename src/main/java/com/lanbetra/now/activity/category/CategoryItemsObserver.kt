/*
 * Turns the category items response into Resource updates on the given LiveData. A non-null list
 * becomes a refresh success, a null body or list becomes empty data, and a message from the base
 * observer becomes a failure.
 */
package com.lanbetra.now.activity.category

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class CategoryItemsObserver(private val listData: MutableLiveData<Resource<List<CategoryNavigationItemEntity>>>)
    :BaseObserver<BaseResult<List<CategoryNavigationItemEntity>>>(){
    override fun onSuccess(result: BaseResult<List<CategoryNavigationItemEntity>>?) {
        handleResult(result)
    }

    override fun showMessage(s: String?) {
        listData.setValue(Resource(false,null,s, Status.FAILED))
    }

    private fun handleResult(result: BaseResult<List<CategoryNavigationItemEntity>>?) {
        result?.result?.let {
            listData.value = Resource(true, it,"", Status.REFRESHSUCCESS)
        } ?: let {
            // Only a null body or null list reaches here, so an empty list still counts as
            // success.
            listData.value = Resource(true, null,"", Status.EMPTYDATA)
        }
    }
}
