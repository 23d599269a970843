/*
 * Maps each recommended-track response to a Resource in the given LiveData and marks the shared
 * refresh flag on completion, in the same way SportListObserver does for sport lists.
 */
package com.lanbetra.now.fragment.sports

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Track
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

class TrackListObserver(
    private val liveData: MutableLiveData<Resource<List<Track>>>,
    private val _refreshState: MutableLiveData<Boolean>
) :
    BaseObserver<BaseResult<List<Track>>>() {
    /**
     * A message produces a Resource built with false, no data and the message, yet still tagged
     * REFRESHSUCCESS.
     */
    override fun showMessage(message: String?) {
        liveData.value = Resource<List<Track>>(
            false,
            null,
            message,
            Status.REFRESHSUCCESS
        )
    }

    /**
     * The result list is passed through unchanged, including null or empty lists, as a successful
     * Resource.
     */
    override fun onSuccess(result: BaseResult<List<Track>>) {
        liveData.value = Resource(
            true,
            result.result,
            "",
            Status.REFRESHSUCCESS
        )
    }

    /**
     * Posts true every time, because observers only need the emission to end loading.
     */
    override fun onComplete() {
        _refreshState.value = true
    }
}
