/*
 * Reads the rules for creating a meditation class, merging a cached copy with the network reply,
 * and submits a new class built from a map of form parameters. Both results go into
 * caller-supplied LiveData through small BaseObserver subclasses that post FAILED with the message
 * on failure and only non-null results on success. The cache key ties the write of a network reply
 * to the later read of the cached copy.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationTeamRulesEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheConfig
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.CacheUtils
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable

//冥想课程
class MeditationCreateRepository : BaseRepository() {

    fun loadTeamRules(
        _meditationTeamRulesEntity: MutableLiveData<Resource<MeditationTeamRulesEntity?>>
    ) {
        // The same string is used for writing (cacheTransformer) and reading
        // (createCacheObservable); if the two differed, the cached copy would never be found.
        val cacheKey = "meditation_rules_cache_data"
        val forceNet = true
        // A network error is turned into an empty completion, so a failed request yields no remote
        // item instead of an error, and the observer then sees only what the cache side emits.
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .rule
            .onErrorResumeNext { _: Throwable? -> Observable.empty() }
            .map(CacheUtils.cacheTransformer(cacheKey))
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    CacheConfig.createCacheObservable<BaseResult<MeditationTeamRulesEntity>>(
                        cacheKey,
                        forceNet
                    )
                )
            )
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TeamRulesObserver(_meditationTeamRulesEntity))
    }

    /**
     * A null response or null result posts nothing, leaving the rules LiveData unchanged.
     */
    class TeamRulesObserver(private val _meditationTeamRulesEntity: MutableLiveData<Resource<MeditationTeamRulesEntity?>>) :
        BaseObserver<BaseResult<MeditationTeamRulesEntity>>() {

        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            _meditationTeamRulesEntity.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(t: BaseResult<MeditationTeamRulesEntity>?) {
            if (t != null) {
                t.result?.let {
                    _meditationTeamRulesEntity.value = Resource(true, it)
                }
            }
        }
    }

    class CreateObserver(private val _meditationClassCreateEntity: MutableLiveData<Resource<MeditationClassCreateEntity?>>) :
        BaseObserver<BaseResult<MeditationClassCreateEntity?>>() {
        override fun showMessage(msg: String?) {
            super.showMessage(msg)
            _meditationClassCreateEntity.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(t: BaseResult<MeditationClassCreateEntity?>?) {
            if (t != null) {
                t.result?.let {
                    _meditationClassCreateEntity.value = Resource(true, it)
                }
            }
        }
    }

    /**
     * parameters are passed to createTeam as given; no keys are added or checked here.
     */
    fun createMeditationClass(
        parameters: Map<String, String>,
        _meditationClassCreateEntity: MutableLiveData<Resource<MeditationClassCreateEntity?>>
    ) {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .createTeam(parameters)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CreateObserver(_meditationClassCreateEntity))
    }
}
