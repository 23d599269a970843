/*
 * Holds the list and join results as LiveData and forwards loadList and joinSignChallenge to a
 * lazily created repository. The repository fills the private mutable fields, while observers see
 * only the read-only views.
 */
package com.lanbetra.now.activity.memberchallenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class MemberChallengeViewModel : BaseViewModel<Any>() {
    private val repository: MemberChallengeRepository by lazy {
        MemberChallengeRepository()
    }

    private val listData = MutableLiveData<Resource<MemberChallengeEntity>>()
    val listResult: LiveData<Resource<MemberChallengeEntity>> get() = listData

    private val joinSignData = MutableLiveData<Resource<Boolean>>()
    val joinSignResult: LiveData<Resource<Boolean>> get() = joinSignData

    /**
     * Defaults of -1, -1 and an empty source are sent to the API as they are.
     */
    fun loadList(page: Int = -1, pageSize: Int = -1, source: String = "") {
        repository.fetchList(listData, page, pageSize, source)
    }

    fun joinSignChallenge(id: Int) {
        repository.fetchJoinSign(joinSignData, id)
    }
}
