/*
 * Passes a version check reply to an optional LiveData. If the LiveData is null, every event is
 * dropped.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Version
import com.lanbetra.now.mvvm.Resource

class VersionObserver(private val liveData: MutableLiveData<Resource<Version>>?) :
    io.reactivex.observers.DisposableObserver<Version>() {


    override fun onNext(version: Version) {
        if (version.update_apk_action == null) {
            // Either branch sets a successful resource carrying the version, whatever
            // update_apk_action holds.
            liveData?.value = (Resource(true, version))
        } else {
            liveData?.value= (Resource(true, version))
        }
    }

    override fun onError(e: Throwable) {
        // Any error becomes an unsuccessful resource with no version.
        liveData?.value = (Resource(false, null))
    }

    override fun onComplete() {

    }
}
