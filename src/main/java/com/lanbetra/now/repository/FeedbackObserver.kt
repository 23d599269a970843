/*
 * Reports whether a feedback submission succeeded: true on any emitted item, false on error.
 * postValue lets it run on a background thread.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.mvvm.Resource

class FeedbackObserver(private val liveData: MutableLiveData<Resource<Boolean>>) : io.reactivex.Observer<Any> {
    /**
     * A stream that completes without emitting leaves the LiveData unchanged.
     */
    override fun onComplete() {

    }

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

    }

    override fun onNext(t: Any) {
        liveData.postValue(Resource(true, true))
    }

    override fun onError(e: Throwable) {
        liveData.postValue(Resource(false, false))

    }
}
