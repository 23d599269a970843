/*
 * Holds the result of loading the questionnaire. requestQuestionnaire passes questionnaireLiveData
 * to QuestionnaireRepository so the result is delivered into it, and QuestionnaireActivity
 * observes it to fill its adapter.
 */
package com.lanbetra.now.activity.plan

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class QuestionnaireModel : BaseViewModel<Any>() {
    private val questionnaireRepository by lazy { QuestionnaireRepository() }
    val questionnaireLiveData: MutableLiveData<Resource<Questionnaire>> by lazy { MutableLiveData() }
    private val statusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun requestQuestionnaire() {
        questionnaireRepository.fetchQuestionnaire(questionnaireLiveData)
    }
}
