/*
 * Uploads a local file to OSS in two stages. It first fetches temporary upload credentials from
 * the API, then builds an OSS client with them and puts the file under a random name. Results go
 * to an optional LiveData, an optional UploadCallback, or both, and failure at either stage
 * produces the same fixed message. Each call builds its own client, so uploads share no state.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.lanbetra.now.MyApplication
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.OssAuthInfo
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.service.OssService
import java.io.File
import java.util.UUID

class OssUploader {

    interface UploadCallback {
        fun onUploadResult(isSuccess: Boolean, path: String)
    }

    /**
     * Both result channels default to null, so a caller that passes neither gets no report of the
     * outcome.
     */
    fun requestUpload(file: File, value: MutableLiveData<Resource<String>>? = null, callback: UploadCallback? = null) {
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getUploadAuth()
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<OssAuthInfo>>() {
                override fun onSuccess(apiResult: BaseResult<OssAuthInfo>?) {
                    // A response with a null result counts as failure. Both the LiveData and the
                    // callback learn of it, here and in showMessage.
                    apiResult?.result?.apply {
                        uploadToOss(this, file, value, callback)
                    } ?: run {
                    value?.value = Resource(false, "文件上传失败")
                    callback?.onUploadResult(false, "文件上传失败")
                }
            }

            override fun showMessage(message: String?) {
                super.showMessage(message)
                // This uses setValue, while OssUploadCallback uses postValue, so this step relies
                // on the ioToMain chain delivering on the main thread.
                value?.value = Resource(false, "文件上传失败")
                callback?.onUploadResult(false, "文件上传失败")
            }
        })
    }

    private fun uploadToOss(authInfo: OssAuthInfo, file: File, value: MutableLiveData<Resource<String>>?, callback: UploadCallback?) {
        val credentialProvider: OSSFederationCredentialProvider = AuthCredentialProvider(authInfo)
        val conf = ClientConfiguration().apply {
            // Connect and socket timeouts are 15 seconds each (15 * 1000 ms). At most 5 requests
            // run at once, and a failed request is retried up to 2 times.
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }
        val oss: OSS =
            OSSClient(MyApplication.instance, authInfo.endpoint, credentialProvider, conf)
        val filePath = file.absolutePath
        // The extension is taken from the file name only; a name without a dot gets none.
        val pos = file.name.lastIndexOf(".")
        val extname = if (pos >= 0) file.name.substring(pos) else ""
        // For photo.jpg, pos is 5 and extname is .jpg, so the name is a 32-character dashless UUID
        // plus .jpg. The object key is then uploadPath + "/" + that name.
        val uploadName = UUID.randomUUID().toString().replace("-", "") + extname
        val uploadObject = authInfo.uploadPath + "/" + uploadName
        val ossService = OssService(oss, authInfo.bucketName)
        // This local val shadows the parameter, but its initializer still reads the parameter, so
        // the caller's UploadCallback is passed through.
        val callback = OssUploadCallback(value, uploadName, callback)
        ossService.setCallback(callback)
        ossService.upload(uploadObject, file.absolutePath.toString())
    }


}
