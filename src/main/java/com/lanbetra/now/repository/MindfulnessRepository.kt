/*
 * Loads one day's mindfulness content through MindfulnessManager and turns its HttpCallback into
 * updates of LiveData owned by the caller.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.manager.MindfulnessManager
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.HttpCallback

class MindfulnessRepository : BaseRepository() {
    fun loadDayMindfulness(
        day: Int,
        liveData: MutableLiveData<Resource<DayMindfulness>>,
        _refreshState: MutableLiveData<Boolean>
    ) {
        // Both callbacks set _refreshState to true before publishing, so a refresh indicator stops
        // on success and on error alike.
        MindfulnessManager.getInstance().loadMindfulness(day, object : HttpCallback<DayMindfulness?>() {
            override fun onError(msg: String?) {
                _refreshState.value = true
                // The error text is dropped; observers only see a Resource with false and no data.
                liveData.value = Resource(
                    false,
                    null)
            }

            override fun onSuccess(data: DayMindfulness?) {
                _refreshState.value = true
                liveData.value = Resource(true, data)
            }
        })
    }
}
