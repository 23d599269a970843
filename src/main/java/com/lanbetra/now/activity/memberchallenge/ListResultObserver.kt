/*
 * Maps list-request callbacks onto the given LiveData as Resource values, using the same FAILED,
 * REFRESHSUCCESS and EMPTYDATA split as the join observer.
 */
package com.lanbetra.now.activity.memberchallenge

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class ListResultObserver(
    private val _listData: MutableLiveData<Resource<MemberChallengeEntity>>,
) : BaseObserver<BaseResult<MemberChallengeEntity>>() {
    override fun showMessage(message: String?) {
        _listData.value = Resource<MemberChallengeEntity>(false, null, message, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<MemberChallengeEntity>?) {
        val entity = result?.result
        if (entity != null) {
            // Uses setValue, which LiveData allows only on the main thread, so these callbacks
            // must be delivered there.
            _listData.value =
                Resource<MemberChallengeEntity>(true, entity, "", Status.REFRESHSUCCESS)
        } else {
            _listData.value =
                Resource<MemberChallengeEntity>(true, null, "", Status.EMPTYDATA)
        }
    }
}
