/*
 * Sends an SMS verification code through SmsCodeRepository for a country code and phone number.
 * The repository posts the outcome into verifyResult, which callers read through verifyResultLive.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.SmsCodeRepository

class VerifyCodeViewModel : BaseViewModel<Any?>() {
    private val verifyCodeRepository by lazy { SmsCodeRepository() }
    private val verifyResult = MutableLiveData<Resource<Boolean>>()

    val verifyResultLive: LiveData<Resource<Boolean>>
        get() = verifyResult

    fun sendVerifyCode(countryCode: String, phone: String) {
        verifyCodeRepository.sendSmsCode(countryCode, phone, verifyResult)
    }
}
