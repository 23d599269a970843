/*
 * Checks the app version and submits feedback through the API, identifying the platform as
 * "android" and using the device's version data.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Version
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.DeviceInfo
import java.util.concurrent.TimeUnit

class VersionRepository {


    fun checkVersion(data: MutableLiveData<Resource<Version>>?) {
        // The reply is delayed by one second (1L * 1000 ms) before delivery. It is then moved to
        // the main thread, as VersionObserver uses setValue.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getVersion("android", DeviceInfo.getVersionCode().toString())
            .delay(1L * 1000, TimeUnit.MILLISECONDS)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(VersionObserver(data))
    }

    fun submitFeedback(content: String, contact: String, mutableLiveData: MutableLiveData<Resource<Boolean>>) {
        // This stays on ioToIo because FeedbackObserver uses postValue. The device info JSON and
        // version name are sent along with the content and contact.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .submitFeedback(content, contact, DeviceInfo.getVersionName(), "android", DeviceInfo.getDeviceInfoJson())
            .compose(SchedulerTransformers.ioToIo())
            .subscribe(FeedbackObserver(mutableLiveData))
    }

}
