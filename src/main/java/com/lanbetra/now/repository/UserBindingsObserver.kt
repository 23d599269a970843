/*
 * Delivers a bindings list to LiveData, and a failure posts an unsuccessful Resource that carries
 * its message.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class UserBindingsObserver(private var liveData: MutableLiveData<Resource<MutableList<UserBinding>>>) :
    BaseObserver<BaseResult<MutableList<UserBinding>>>() {
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        liveData.value = Resource(false, null, msg, null)
    }


    override fun onSuccess(result: BaseResult<MutableList<UserBinding>>?) {
        val lives = result?.result
        // A missing reply or list becomes an unsuccessful Resource with no message, so every call
        // to onSuccess posts a value.
        if (result == null || lives == null) {
            liveData.value = Resource(false, null)
            return
        }
        liveData.value = Resource(true, lives)
    }
}
