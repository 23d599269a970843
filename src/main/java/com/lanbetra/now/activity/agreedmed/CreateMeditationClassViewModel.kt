/*
 * Keeps the two request results for creating a meditation class. loadRules and createClass each
 * hand a private MutableLiveData to a lazily built MeditationCreateRepository, which fills it.
 * Observers read the result through the read-only rules and create properties.
 */
package com.lanbetra.now.activity.agreedmed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationTeamRulesEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class CreateMeditationClassViewModel : BaseViewModel<Any>() {

    private val repository by lazy { MeditationCreateRepository() }

    private val mutableRules = MutableLiveData<Resource<MeditationTeamRulesEntity?>>()
    val rules: LiveData<Resource<MeditationTeamRulesEntity?>> = mutableRules
    /**
     * Returns the same object as rules, so observing either one has the same effect.
     */
    fun getRulesLiveData() = rules

    fun loadRules() {
        repository.loadTeamRules(mutableRules)
    }

    private val mutableCreate = MutableLiveData<Resource<MeditationClassCreateEntity?>>()
    val create: LiveData<Resource<MeditationClassCreateEntity?>> = mutableCreate
    fun getCreateLiveData() = create

    fun createClass(parameters: Map<String, String>) {
        repository.createMeditationClass(parameters, mutableCreate)
    }
}
