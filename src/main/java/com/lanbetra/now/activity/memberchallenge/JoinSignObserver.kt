/*
 * Turns the join request's callbacks into Resource values on the supplied LiveData: an error
 * message becomes FAILED, a non-null result becomes REFRESHSUCCESS, and a missing result or
 * wrapper becomes EMPTYDATA.
 */
package com.lanbetra.now.activity.memberchallenge

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class JoinSignObserver(
    private val _joinSignChallenge: MutableLiveData<Resource<Boolean>>,
) : BaseObserver<BaseResult<Boolean>>() {
    override fun showMessage(message: String?) {
        _joinSignChallenge.value = Resource<Boolean>(false, null, message, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<Boolean>?) {
        val entity = result?.result
        if (entity != null) {
            // A false result is still non-null, so it arrives as REFRESHSUCCESS with data false.
            _joinSignChallenge.value = Resource<Boolean>(true, entity, "", Status.REFRESHSUCCESS)
        } else {
            _joinSignChallenge.value = Resource<Boolean>(true, null, "", Status.EMPTYDATA)
        }
    }
}
