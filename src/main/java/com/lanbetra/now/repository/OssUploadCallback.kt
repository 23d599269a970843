/*
 * Reports the outcome of one OSS put to an optional LiveData and then to an optional
 * OssUploader.UploadCallback. On success both receive the generated file name, not the full object
 * key or the local path.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lanbetra.now.mvvm.Resource

class OssUploadCallback(
    private val liveData: MutableLiveData<Resource<String>>?,
    private val fileName: String,
    private val callback: OssUploader.UploadCallback?
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onFailure(
        request: PutObjectRequest?, clientExcepion: ClientException?,
        serviceException: ServiceException?
    ) {
        // Client and service exceptions are dropped, so either kind of failure produces the same
        // fixed message on both channels.
        liveData?.postValue(Resource(false, "文件上传失败"))
        callback?.onUploadResult(false, "文件上传失败")
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        liveData?.postValue(Resource(true, fileName))
        callback?.onUploadResult(true, fileName)
    }
}
