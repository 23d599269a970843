/*
 * Relays account actions to UserRepository: loading and refreshing the user, binding and unbinding
 * accounts, cancelling the account and fetching bindings. Each call passes the MutableLiveData
 * that receives its result. Callers observe the matching read-only getters, and the repository,
 * not this class, fills them. Some methods share a target: bindAccount and unbindAccount both post
 * to bindResult, and loadUserInfo and refreshUser both post to userInfo. resetState and
 * updateVipState are the only methods whose own code sets values.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.bean.User
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.UserRepository
import com.lanbetra.now.util.PrefsManager

class UserViewModel : BaseViewModel<Any?>() {
    private val userRepository by lazy { UserRepository() }

    private val userInfo = MutableLiveData<Resource<User?>>()
    private val pageRoutes = MutableLiveData<Resource<Pair<Boolean, MutableList<PageRouteData?>?>>>()
    private val courses = MutableLiveData<Resource<MutableList<Course?>?>?>()
    private val bindStatus = MutableLiveData<Resource<Boolean>>()
    private val bindResult = MutableLiveData<Resource<Boolean>>()
    private val loadingState = MutableLiveData<Resource<Boolean>?>()

    val userInfoLive: LiveData<Resource<User?>>
        get() = userInfo
    val bindStatusLive: LiveData<Resource<Boolean>>
        get() = bindStatus
    val bindResultLive: LiveData<Resource<Boolean>>
        get() = bindResult
    val loadingStateLive: LiveData<Resource<Boolean>?>
        get() = loadingState

    private val bindingList = MutableLiveData<Resource<List<UserBinding>>>()
    val bindingListLive: LiveData<Resource<List<UserBinding>>>
        get() = bindingList

    /**
     * Passed to loadLocalUser and refreshUser alongside userInfo; it has no public getter here.
     */
    private val refreshFlag = MutableLiveData<Boolean>()

    private val cancellation = MutableLiveData<Resource<Boolean>>()
    val cancellationAccountLive: LiveData<Resource<Boolean>> get() = cancellation

    fun cancellationAccount() {
        userRepository.cancelAccount(cancellation)
    }

    private val smsResult = MutableLiveData<Resource<String>>()
    val smsResultLive: LiveData<Resource<String>> get() = smsResult

    fun bindAccount(account: String, unionId: String, bindingType: String, verifyCode: String, data: String) {
        userRepository.bindAccount(account, unionId, bindingType, verifyCode, data, bindResult)
    }

    fun unbindAccount(type: Int) {
        // Results land in bindResult, the same LiveData bindAccount uses, so observers of
        // bindResultLive cannot tell the two calls apart by source.
        userRepository.queryBindingStatus(type, bindResult)
    }

    fun checkBinding() {
        userRepository.checkStatus(bindStatus)
    }

    fun loadUserInfo() {
        userRepository.loadLocalUser(userInfo, refreshFlag)
    }

    fun requestSmsCode() {
        userRepository.fetchEvaluationTitle(smsResult)
    }

    fun loadBindings() {
        userRepository.fetchAccountBindings(bindingList)
    }

    fun refreshUser() {
        userRepository.refreshUser(userInfo, refreshFlag)
    }

    fun updateUserInfo() = refreshUser()

    fun clearUserInfo() = resetState()

    fun updateVipState() {
        // Posts Resource(true, isVip()) taken straight from UserManager, with no repository call.
        loadingState.value = Resource(true, UserManager.getInstance().isVip())
    }

    fun resetState() {
        userInfo.value = Resource(false, null)
        courses.value = Resource(false, null)
        // The Boolean comes from the open_now_recommend preference and is true when unset. It is
        // paired with an empty list.
        pageRoutes.value = Resource(
            false,
            Pair(
                PrefsManager.getInstance().getBoolean("open_now_recommend", true),
                ArrayList()
            )
        )
    }
}
