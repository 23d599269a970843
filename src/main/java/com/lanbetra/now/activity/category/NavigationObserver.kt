/*
 * Publishes the navigation response to listData the same way the list observers do. On completion
 * it also writes the refresh flag it was built with into refreshState.
 */
package com.lanbetra.now.activity.category

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class NavigationObserver(private val listData: MutableLiveData<Resource<CategoryNavigationEntity>>, private val refreshState: MutableLiveData<Boolean>, private val refresh: Boolean)
    : BaseObserver<BaseResult<CategoryNavigationEntity>>() {

    override fun onSuccess(result: BaseResult<CategoryNavigationEntity>?) {
        result?.result?.let {
            listData.value = Resource(true, it,"", Status.REFRESHSUCCESS)
        } ?: let {
            listData.value = Resource(true, null,"", Status.EMPTYDATA)
        }
    }

    override fun showMessage(s: String?) {
        listData.value = Resource(false,null,s,Status.FAILED)
    }

    /**
     * The repository turns a remote error into an empty stream, so a failed network call alone
     * does not stop this from running.
     */
    override fun onComplete() {
        refreshState.value = refresh
    }

}
