/*
 * Posts a bindings list to LiveData as successful. A failure instead posts an unsuccessful
 * Resource that carries no message.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class UserBindingsSilentObserver(private var liveData: MutableLiveData<Resource<MutableList<UserBinding>>>) :
    BaseObserver<BaseResult<MutableList<UserBinding>>>() {
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        liveData.value = Resource(false, null)
    }


    override fun onSuccess(result: BaseResult<MutableList<UserBinding>>?) {
        val liveCourses = result?.result
        // A null reply or null list posts nothing, so the previous value stays in place.
        liveCourses?.let {
            liveData.value = Resource(true,it)
        }

    }
}
