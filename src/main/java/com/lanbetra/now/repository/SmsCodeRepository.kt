/*
 * Normalises the country code, prepends it to the phone number and asks the API to send an SMS
 * code.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class SmsCodeRepository: BaseRepository() {


    /**
     * 发送验证码
     * @param countryCode 国家号码
     * @param phone 手机号
     */
    fun sendSmsCode(countryCode: String, phone: String, liveData: MutableLiveData<Resource<Boolean>>) {
        // With +86 the phone number is sent bare. With +1, every plus sign is removed and a space
        // is added, giving "1 5551234". A code without a leading plus, such as 852, is joined with
        // no space, giving "8525551234".
        val code = if (countryCode == "+86") {
            ""
        } else if (countryCode.startsWith("+")) {
            countryCode.replace("+", "", false) + " "
        } else countryCode
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .sendSmsCode(code +phone)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(SmsCodeObserver(liveData))
    }




}
