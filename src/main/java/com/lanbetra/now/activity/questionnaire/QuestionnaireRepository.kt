/*
 * Runs the start-up questionnaire's network calls through two private helpers. load posts a
 * Resource into the caller's LiveData: success with the result, or FAILED with the message. send
 * passes only a successful result to a callback and does nothing on failure. Screens that need a
 * status use load; saving, submitting and verifying use send. Each call gets a fresh
 * QuestionnaireApi service through the api getter.
 */
package com.lanbetra.now.activity.questionnaire

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.QuestionnairePlanEntity
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.QuestionnaireApi
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable

/**
 * The start-up questionnaire: questions one by one, the transformation pages, answers and the plan.
 */
class QuestionnaireRepository : BaseRepository() {

    private val api: QuestionnaireApi
        get() = RetrofitClient.getInstance().createService(QuestionnaireApi::class.java)

    fun getPlan(liveData: MutableLiveData<Resource<QuestionnairePlanEntity>>) {
        load(api.getPlan(), liveData)
    }

    fun requestQuestion(
        sequence: Int, answerId: String, force: Boolean,
        liveData: MutableLiveData<Resource<StartUpQuestionnaireEntity>>
    ) {
        // The flag goes to the server as an int, so force = true sends 1 and false sends 0.
        load(api.requestQuestion(sequence, answerId, if (force) 1 else 0), liveData)
    }

    fun getTransformations(liveData: MutableLiveData<Resource<List<QuestionnaireTransformationEntity>>>) {
        load(api.getTransformations(), liveData)
    }

    fun saveAnswer(sequence: Int, questionId: Int, answerId: String?, answerType: Int, pageType: Int) {
        // The callback is empty, so the answer is sent and any result is ignored.
        send(api.saveAnswer(sequence, questionId, answerId, answerType, pageType)) {}
    }

    /** The next page to open (a web address, or "" for the main screen) goes to message. */
    fun submitIds(ids: String, questionIndex: Int, message: MutableLiveData<String>) {
        // A null result is posted as "", so the observer always receives a string.
        send(api.submitIds(ids, questionIndex)) { message.value = it ?: "" }
    }

    /** Posts true when the server accepts the answer. */
    fun verifyAnswer(sequence: Int, answerId: String, status: MutableLiveData<Boolean>) {
        // Only an explicit true is posted. False, null or a failure post nothing, so the observer
        // sees no change rather than false.
        send(api.verifyAnswer(sequence, answerId)) { if (it == true) status.value = true }
    }

    private fun <T> load(call: Observable<BaseResult<T>>, liveData: MutableLiveData<Resource<T>>) {
        call.compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<T>>() {
                override fun onSuccess(response: BaseResult<T>?) {
                    // A null response or a null result posts success with null data.
                    liveData.value = Resource(true, response?.result)
                }

                override fun showMessage(msg: String?) {
                    // The base handling runs first, then FAILED with the message is posted.
                    super.showMessage(msg)
                    liveData.value = Resource(false, null, msg, Status.FAILED)
                }
            })
    }

    /**
     * There is no showMessage override, so a failed request never reaches done and the caller
     * hears nothing.
     */
    private fun <T> send(call: Observable<BaseResult<T>>, done: (T?) -> Unit) {
        call.compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<T>>() {
                override fun onSuccess(response: BaseResult<T>?) {
                    // done receives null when either the response or its result is null.
                    done(response?.result)
                }
            })
    }
}
