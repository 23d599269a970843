/*
 * Holds two LiveData and forwards each request, with its matching LiveData, to the
 * PlayEndRepository singleton, so results reach whoever observes audioExit and uploadSuggestTip.
 */
package com.lanbetra.now.activity.play

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AudioExit
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class PlayEndModel : BaseViewModel<Any>() {

    val audioExit by lazy { MutableLiveData<Resource<List<AudioExit>>>() }
    val uploadSuggestTip by lazy { MutableLiveData<Resource<String>>() }

    fun loadAudioExits() {
        PlayEndRepository.getInstance().loadAudioExit(audioExit)
    }

    fun submitSuggest(type: String, courseId: String, trackId: String, playedTimes: Int, exitId: Int, content: String) {
        PlayEndRepository.getInstance().uploadSuggest(
            type, courseId, trackId, playedTimes, exitId, content, uploadSuggestTip
        )
    }
}
