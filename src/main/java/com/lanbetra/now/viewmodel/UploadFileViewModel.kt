/*
 * Forwards a file to OssUploader and exposes the upload outcome as uploadResultLive; OssUploader
 * writes that outcome into uploadResult.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.OssUploader
import java.io.File

class UploadFileViewModel : BaseViewModel<Any?>() {
    /**
     * Created on the first uploadFile call, not when the view model is built.
     */
    private val ossRepository by lazy { OssUploader() }
    private val uploadResult = MutableLiveData<Resource<String>>()

    val uploadResultLive: LiveData<Resource<String>>
        get() = uploadResult

    fun uploadFile(file: File) {
        ossRepository.requestUpload(file, uploadResult)
    }
}
