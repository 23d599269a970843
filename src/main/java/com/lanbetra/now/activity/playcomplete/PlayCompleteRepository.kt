/*
 * Requests the play-complete data from the server and publishes each outcome, wrapped in a
 * Resource, into a MutableLiveData that the caller passes in. Each request is composed with the
 * io-to-main transformer and subscribed with one of the nested observers, which turn the callbacks
 * into Resource values. Every failure becomes Resource(false, null, message, FAILED). The
 * repository keeps no state of its own, so the three calls need no order.
 */
package com.lanbetra.now.activity.playcomplete

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.ChallengeToastEntity
import com.lanbetra.now.bean.CommentInfo
import com.lanbetra.now.bean.Course
import com.lanbetra.now.manager.CommentApi
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.HttpCallback
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import org.json.JSONException
import org.json.JSONObject

class PlayCompleteRepository : BaseRepository() {
    fun fetchChallengeToast(_challengeToast: MutableLiveData<Resource<ChallengeToastEntity>>) {
        // The observers set LiveData.value directly, which LiveData allows only on the main
        // thread, so the scheduler transformer must stay before subscribe.
        RetrofitClient.getInstance().createService(NowApiService::class.java).getChallengeToast()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(ChallengeToastObserver(_challengeToast))
    }

    fun fetchCourseInfo(
        page: Int,
        _courseInfo: MutableLiveData<Resource<List<Course>>>
    ) {
        // The page number is passed through unchanged, and the second argument is always 0.
        RetrofitClient.getInstance().createService(NowApiService::class.java).getFinishRecommendations(page, 0)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CourseListObserver(_courseInfo))
    }

    fun submitComment(
        source_id: Int,
        source_type: Int,
        parent_id: Int,
        reply_id: Int,
        comment: String,
        score: Int,
        sh_status: Int,
        type: Int,
        level: Int,
        _commentInfo: MutableLiveData<Resource<CommentInfo>>
    ) {
        // Nothing is returned; the server's answer reaches _commentInfo through CommentObserver.
        CommentApi.getInstance().submitComment(
            source_id,
            source_type,
            parent_id,
            reply_id,
            comment,
            score, sh_status, type, level,
            CommentObserver(_commentInfo)
        )
    }

    class ChallengeToastObserver(private val challengeToast: MutableLiveData<Resource<ChallengeToastEntity>>) :
        BaseObserver<BaseResult<ChallengeToastEntity>>() {
        override fun showMessage(message: String?) {
            challengeToast.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<ChallengeToastEntity>?) {
            // apply returns its receiver, so the run branch runs only when result or result.result
            // is null. That case still counts as success, with status EMPTYDATA.
            result?.result?.apply {
                challengeToast.value = Resource(true, this, "", Status.REFRESHSUCCESS)
            } ?: run {
                challengeToast.value = Resource(true, null, "", Status.EMPTYDATA)
            }
        }
    }

    class CourseListObserver(private val courseInfo: MutableLiveData<Resource<List<Course>>>) :
        BaseObserver<BaseResult<MutableList<Course>>>() {
        override fun showMessage(message: String?) {
            courseInfo.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<MutableList<Course>>?) {
            // Unlike the toast observer there is no empty check here, so a missing list is
            // published as success with null data.
            courseInfo.value = Resource(true, result?.result)
        }
    }

    class CommentObserver(val commentInfo: MutableLiveData<Resource<CommentInfo>>) :
        HttpCallback<Any>() {
        override fun onError(message: String?) {
            commentInfo.value = Resource(false, null, message, Status.FAILED)
        }

        override fun onSuccess(result: Any?) {
            // A null result publishes nothing.
            result?.run {
                try {
                    // Missing keys fall back to 0 or an empty string through optInt and optString.
                    // For example, {"id":42,"text":"hi"} gives CommentInfo(0, 42, "hi").
                    val jsonObject = JSONObject(this.toString())
                    val info = CommentInfo(
                        jsonObject.optInt("sh_status"),
                        jsonObject.optInt("id"),
                        jsonObject.optString("text")
                    )
                    commentInfo.value = Resource(true, info)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

    }
}
