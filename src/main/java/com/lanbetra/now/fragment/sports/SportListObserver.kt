/*
 * Turns each sport-list response into a Resource posted to the LiveData it was given, and signals
 * the shared refresh flag when the stream completes. The owner reads both LiveData objects to
 * update its list and stop its refresh indicator.
 */
package com.lanbetra.now.fragment.sports

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class SportListObserver(
    private val liveData: MutableLiveData<Resource<List<SportBean>>>,
    private val _refreshState: MutableLiveData<Boolean>
) :
    BaseObserver<BaseResult<List<SportBean>>>() {
    /**
     * On a message from the base observer, posts a Resource built with false, no data and that
     * message, still tagged REFRESHSUCCESS.
     */
    override fun showMessage(message: String?) {
        liveData.value =
            Resource<List<SportBean>>(
                false,
                null,
                message,
                Status.REFRESHSUCCESS
            )
    }

    /**
     * Wraps the response's result list, which may be null or empty, in a successful Resource with
     * an empty message.
     */
    override fun onSuccess(result: BaseResult<List<SportBean>>) {
        liveData.value = Resource(
            true,
            result.result,
            "",
            Status.REFRESHSUCCESS
        )
    }

    /**
     * Always posts true, so observers treat each emission as a signal to end loading and do not
     * depend on the value.
     */
    override fun onComplete() {
        _refreshState.value = true
    }
}
