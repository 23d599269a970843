/*
 * Posts the member banner reply to the caller's LiveData. Failures and null replies become
 * unsuccessful resources with no data.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MemberBean
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class MemberBannerObserver(private val liveData: MutableLiveData<Resource<MemberBean>>) :
    BaseObserver<BaseResult<MemberBean>>() {

    override fun showMessage(message: String?) {
        // The server message is ignored here; unlike ConfigObserver, nothing is shown to the user.
        liveData.postValue(Resource<MemberBean>(false, null))
    }

    override fun onSuccess(apiResult: BaseResult<MemberBean>?) {
        // Only a null response counts as failure. A non-null response whose result is null is
        // still posted as success.
        apiResult?.let {
            liveData.postValue(Resource(true, apiResult.result))
        }?: liveData.postValue(Resource<MemberBean>(false, null))
    }

}
