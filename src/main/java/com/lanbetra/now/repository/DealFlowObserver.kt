/*
 * Flattens the deal flow reply into one mixed list and posts it through LiveData. Each month value
 * is followed by that month's entries. The caller supplies the list, and it is posted as
 * successful in every case.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.DealFow
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver

class DealFlowObserver(
    private val liveData: MutableLiveData<Resource<MutableList<Any>>>,
    private val list: MutableList<Any>
) :
    BaseObserver<BaseResult<MutableList<DealFow>>>() {
    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        liveData.value = Resource(true, list)
    }


    override fun onSuccess(result: BaseResult<MutableList<DealFow>>?) {
        val dealFows = result?.result

        if (dealFows != null) {
            // For example, two months with 3 and 1 entries give 6 items: month, 3 entries, month,
            // 1 entry.
            for (dealFow in dealFows) {
                val month = dealFow.month
                list.add(month)
                val dealInfos: List<Any> = dealFow.list
                list.addAll(dealInfos)
            }
        }
        liveData.value = Resource(true, list)
    }
}
