/*
 * Exposes three read-only LiveData streams, comment, courses and challengeToast, each backed by a
 * private mutable one. Every load or submit method passes the matching mutable LiveData to
 * PlayCompleteRepository, so results arrive in that stream rather than as return values.
 */
package com.lanbetra.now.activity.playcomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.ChallengeToastEntity
import com.lanbetra.now.bean.CommentInfo
import com.lanbetra.now.bean.Course
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class PlayCompleteViewModel : BaseViewModel<Any>() {

    /**
     * Created lazily on first use, so a ViewModel that never loads anything never builds a
     * repository.
     */
    private val playCompleteRepository by lazy { PlayCompleteRepository() }

    private val mutableComment = MutableLiveData<Resource<CommentInfo>>()
    val comment: LiveData<Resource<CommentInfo>> = mutableComment

    private val mutableCourses = MutableLiveData<Resource<List<Course>>>()
    val courses: LiveData<Resource<List<Course>>> = mutableCourses

    private val mutableChallengeToast = MutableLiveData<Resource<ChallengeToastEntity>>()
    val challengeToast: LiveData<Resource<ChallengeToastEntity>> = mutableChallengeToast

    fun loadChallengeToast(){
        playCompleteRepository.fetchChallengeToast(mutableChallengeToast)
    }

    fun loadCourses(limit: Int) {
        playCompleteRepository.fetchCourseInfo(limit, mutableCourses)
    }

    fun submitComment(
        position: Int,
        coursePackageId: Int,
        coursePackageDayId: Int,
        source: Int,
        comment: String,
        result_avg: Int,
        challenge_id: Int,
        challenge_day_id: Int,
        is_challenge_finish: Int,
    ) {
        // All nine arguments are passed on unchanged and in the same order, followed by
        // mutableComment, and observers of comment receive the outcome.
        playCompleteRepository.submitComment(
            position,
            coursePackageId,
            coursePackageDayId,
            source,
            comment,
            result_avg,
            challenge_id,
            challenge_day_id,
            is_challenge_finish,
            mutableComment
        )
    }
}
