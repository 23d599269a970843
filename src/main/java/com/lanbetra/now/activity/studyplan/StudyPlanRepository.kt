/*
 * Sends each study-plan request through the private load helper, so every fetch reports its
 * outcome the same way: a Resource posted into LiveData the caller owns. saveOptions is the
 * exception and posts a plain Boolean instead. The class keeps no state between calls, and every
 * request gets its service afresh through the api getter.
 */
package com.lanbetra.now.activity.studyplan

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.MyGrowthLevelEntity
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.bean.StudyPlanCategoryEntity
import com.lanbetra.now.bean.StudyPlanCourse
import com.lanbetra.now.bean.StudyPlanReportEntity
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.net.StudyPlanApi
import io.reactivex.Observable

class StudyPlanRepository : BaseRepository() {

    private val api get() = RetrofitClient.getInstance().createService(StudyPlanApi::class.java)

    /**
     * Success posts the result, any failure posts FAILED with the message.
     */
    private fun <T> load(request: Observable<BaseResult<T>>, liveData: MutableLiveData<Resource<T>>) {
        request.compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<T>>() {
                override fun onSuccess(response: BaseResult<T>?) {
                    // A null response or a null result still posts success, with null data.
                    liveData.value = Resource(true, response?.result)
                }

                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // The base handling runs before the failed Resource is posted.
                    liveData.value = Resource(false, null, msg, Status.FAILED)
                }
            })
    }

    fun fetchGrowthLevel(liveData: MutableLiveData<Resource<MyGrowthLevelEntity>>) = load(api.getMyLevel(), liveData)

    fun fetchQuestionnaire(liveData: MutableLiveData<Resource<Questionnaire>>) = load(api.getQuestionnaire(), liveData)

    fun fetchCourse(liveData: MutableLiveData<Resource<StudyPlanCourse>>) = load(api.getCourseSchedule(), liveData)

    fun fetchReport(pageId: Int, categoryId: Int, liveData: MutableLiveData<Resource<StudyPlanReportEntity>>) =
        load(api.getStudyPlanReport(pageId, categoryId), liveData)

    fun fetchCategories(liveData: MutableLiveData<Resource<List<StudyPlanCategoryEntity>>>) =
        load(api.getStudyPlanCategories(), liveData)

    /**
     * The Boolean from the server arrives inside a success Resource. A result of false is
     * therefore posted as success with data false, not as FAILED.
     */
    fun selectCategory(liveData: MutableLiveData<Resource<Boolean>>, categoryId: String) =
        load(api.startStudyPlan(categoryId), liveData)

    /**
     * Sends the two answers; liveData gets true only when the server saved them.
     */
    fun saveOptions(subjectId: String, optionId: String, liveData: MutableLiveData<Boolean>) {
        api.setQuestionnaire(subjectId, optionId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(response: BaseResult<Boolean>?) {
                    // A null response, a null result or false all post false. Only an explicit
                    // true posts true.
                    liveData.value = response?.result == true
                }

                override fun showMessage(msg: String?) {
                    super.showMessage(msg)
                    // A failure also posts false, so an observer cannot tell a refused save from a
                    // failed request.
                    liveData.value = false
                }
            })
    }
}
