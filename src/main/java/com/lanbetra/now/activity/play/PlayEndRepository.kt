/*
 * Loads the reasons a listener can pick when stopping playback, and uploads the chosen reason with
 * free text. Each call writes a Resource into LiveData that the caller passes in. One shared
 * instance, reached through getInstance, serves all callers, and it keeps no fields of its own.
 */
package com.lanbetra.now.activity.play

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AudioExit
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class PlayEndRepository private constructor() : BaseRepository() {

    companion object {
        /**
         * The delegated property gets a JVM getter; renaming it keeps that getter from clashing
         * with the getInstance function below.
         */
        @get:JvmName("instanceOf") private val instance by lazy { PlayEndRepository() }

        /**
         * With JvmStatic, Java code can call PlayEndRepository.getInstance() without going through
         * the companion.
         */
        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Because this is a getter, each request asks RetrofitClient for the service again.
     */
    private val api get() = RetrofitClient.getInstance().createService(NowApiService::class.java)

    /**
     * The reasons a listener can give for stopping, into liveData.
     */
    fun loadAudioExit(liveData: MutableLiveData<Resource<List<AudioExit>>>) {
        api.getAudioExitTags()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<List<AudioExit>>>() {
                override fun onSuccess(response: BaseResult<List<AudioExit>>?) {
                    // A null response or a null result still counts as success, with null data.
                    liveData.value = Resource(true, response?.result)
                }

                override fun showMessage(msg: String?) {
                    // super.showMessage is not called here, so the failed Resource is the only
                    // thing done with the message.
                    liveData.value = Resource(false, null, msg, Status.FAILED)
                }
            })
    }

    /**
     * Sends the chosen reason and the text. On failure the message is the data, which the screen
     * shows.
     */
    fun uploadSuggest(
        type: String, courseId: String, trackId: String, playedTimes: Int, exitId: Int, content: String,
        liveData: MutableLiveData<Resource<String>>
    ) {
        api.recordOpinion(type, courseId, trackId, playedTimes, exitId, content)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(response: BaseResult<Boolean>?) {
                    // The data is the server's msg, not the Boolean result, so a false result from
                    // the server is still posted as a success.
                    liveData.value = Resource(true, response?.msg)
                }

                override fun showMessage(msg: String?) {
                    liveData.value = Resource(false, msg, msg, Status.FAILED)
                }
            })
    }
}
