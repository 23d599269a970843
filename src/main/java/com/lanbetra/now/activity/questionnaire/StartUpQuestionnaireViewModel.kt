/*
 * Holds the questionnaire flow's observable state and passes each request to a lazily created
 * QuestionnaireRepository, along with the MutableLiveData it should fill. Screens observe the
 * read-only LiveData views: question, plan and transformation results arrive wrapped in Resource,
 * while messages and submit status are plain values. questionIndex tracks the current question and
 * changes only through resetIndex, nextQuestion and previousQuestion.
 */
package com.lanbetra.now.activity.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.QuestionnairePlanEntity
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class StartUpQuestionnaireViewModel : BaseViewModel<Any>() {
    private val repository by lazy { QuestionnaireRepository() }

    private val answerResult = MutableLiveData<Resource<StartUpQuestionnaireEntity>>()
    val answerResultLive: LiveData<Resource<StartUpQuestionnaireEntity>> = answerResult

    private val message = MutableLiveData<String>()
    val messageLive: LiveData<String> = message

    private val transformResult = MutableLiveData<Resource<List<QuestionnaireTransformationEntity>>>()
    val transformResultLive: LiveData<Resource<List<QuestionnaireTransformationEntity>>> = transformResult

    private val submitStatus = MutableLiveData<Boolean>()
    val submitStatusLive: LiveData<Boolean> = submitStatus

    private val planResult = MutableLiveData<Resource<QuestionnairePlanEntity>>()
    val planResultLive: LiveData<Resource<QuestionnairePlanEntity>> = planResult

    private val questionIndex = MutableLiveData<Int>()
    val questionIndexLive: LiveData<Int> = questionIndex

    fun requestPlan() {
        repository.getPlan(planResult)
    }

    /**
     * Every parameter has a default, so a bare call requests sequence 0 with an empty answer id
     * and force false.
     */
    fun submitAnswer(sequence: Int = 0, answerId: String = "", force: Boolean = false) {
        repository.requestQuestion(sequence, answerId, force, answerResult)
    }

    fun loadTransformations() {
        repository.getTransformations(transformResult)
    }

    fun saveAnswer(sequence: Int, questionId: Int, answerType: Int, answer_id: String? = "", pageType: Int = -1) {
        repository.saveAnswer(sequence, questionId, answer_id, answerType, pageType)
    }

    /**
     * Maps europePage to sequence, europeOption to questionId and index to pageType, and leaves
     * the answer id at its empty-string default.
     */
    fun recordAnswer(europePage: Int, europeOption: Int, type: Int, index: Int = -1) = saveAnswer(europePage, europeOption, type, pageType = index)

    fun resetIndex() {
        questionIndex.value = 0
    }

    fun nextQuestion() {
        // The value starts as null and null?.plus stays null, so resetIndex must run before the
        // index can move; from 0 one call gives 1, and the setter needs the main thread.
        questionIndex.value = questionIndex.value?.plus(1)
    }

    fun previousQuestion() {
        questionIndex.value = questionIndex.value?.minus(1)
    }

    fun submitSelectedIds(ids: String) {
        // The question index sent here comes from the global config, not from questionIndex.
        repository.submitIds(ids, ConfigManager.getInstance().config.question_index, message)
    }

    fun verifyAnswer(sequence: Int, answer_id: String) {
        repository.verifyAnswer(sequence, answer_id, submitStatus)
    }
}
