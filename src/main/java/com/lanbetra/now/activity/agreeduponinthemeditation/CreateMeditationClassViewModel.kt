/*
 * Holds two read-only LiveData streams of UiStatus results, team rules and class creation, and
 * fills each by handing its mutable holder to a lazily built repository.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.BaseViewModel
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationTeamRulesEntity

class CreateMeditationClassViewModel : BaseViewModel<Any>() {

    private val mRepository: CreateMeditationClassRepository by lazy {
        CreateMeditationClassRepository()
    }

    /**团队规则数据*/
    private val teamRulesData = MutableLiveData<UiStatus<MeditationTeamRulesEntity>>()
    val teamRules: LiveData<UiStatus<MeditationTeamRulesEntity>> = teamRulesData

    /**新建打卡班*/
    private val createResultData = MutableLiveData<UiStatus<MeditationClassCreateEntity>>()
    val createResult: LiveData<UiStatus<MeditationClassCreateEntity>> = createResultData


    /**
     * Nothing is returned here; the outcome reaches callers only through createResult.
     */
    fun createClass(parameters: Map<String, String>) {
        mRepository.createClass(parameters, createResultData)
    }

    fun fetchTeamRules() {
        mRepository.fetchTeamRules(teamRulesData)
    }

}
