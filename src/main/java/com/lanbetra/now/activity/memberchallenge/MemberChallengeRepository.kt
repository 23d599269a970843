/*
 * Issues the challenge API calls: each fetch creates the NowApiService from RetrofitClient,
 * applies the ioToMain transformer and subscribes an observer that writes the outcome into the
 * LiveData the caller passed in. Nothing is returned, so results arrive only through that
 * LiveData.
 */
package com.lanbetra.now.activity.memberchallenge

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class MemberChallengeRepository : BaseRepository() {

    /**
     * 会员挑战列表
     */
    fun fetchList(
        _listData: MutableLiveData<Resource<MemberChallengeEntity>>,
        page: Int,
        pageSize: Int,
        source: String,
    ) {
        // page, pageSize and source are passed to getChallengeList unchanged.
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .getChallengeList(page, pageSize, source)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(ListResultObserver(_listData))
    }

    /**
     * 加入会员挑战
     */
    fun fetchJoinSign(
        _joinSignChallenge: MutableLiveData<Resource<Boolean>>,
        id: Int,
    ) {
        RetrofitClient.getInstance()
            .createService(NowApiService::class.java)
            .signChallenge(id)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(JoinSignObserver(_joinSignChallenge))
    }


}
