/*
 * Forwards login, account binding, profile edits and code checks from screens to a UserRepository,
 * handing each call one of four private MutableLiveData holders. Screens observe only the
 * read-only views of those holders. The ViewModel never sets a value itself, so everything that
 * reaches boolResult, statusResult, userResult or userUpdateResult comes through the repository.
 */
package com.lanbetra.now.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.CommonBooleanStatus
import com.lanbetra.now.bean.User
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.UserRepository

class LoginViewModel : BaseViewModel<Any>() {
    /**
     * The repository is built on first use rather than when the ViewModel is created, and every
     * method reaches it through getUserRepository.
     */
    private val userRepositoryLazy: Lazy<UserRepository> = lazy { UserRepository() }
    private fun getUserRepository() = userRepositoryLazy.value

    private val userData = MutableLiveData<Resource<User>>()
    private val boolData = MutableLiveData<Resource<Boolean>>()
    val boolResult: LiveData<Resource<Boolean>> = boolData
    private val statusData = MutableLiveData<Resource<CommonBooleanStatus>>()
    val statusResult: LiveData<Resource<CommonBooleanStatus>> = statusData

    /**
     * registerUser and loginByThirdParty both feed this holder, so an observer cannot tell which
     * of the two calls produced a value.
     */
    val userResult: LiveData<Resource<User>> = userData

    /** 修改用户信息 */
    private val userUpdateData = MutableLiveData<Resource<User>>()
    val userUpdateResult: LiveData<Resource<User>> = userUpdateData

    fun loginWithPhone(phone: String, code: String) {
        // Phone login goes through bindAccount with the binding type "phone", so its outcome is a
        // Boolean in boolResult rather than a User.
        getUserRepository().bindAccount(phone, bindingType = "phone", verifyCode = code, liveData = boolData)
    }

    /** 修改用户信息 */
    fun updateUserInfo(
        avatar: String = "",
        gender: String = "",
        nickname: String = "",
        range_age: String = ""
    ) {
        // The defaults are empty strings, so a caller can pass a single field, as the avatar
        // upload in UserInfoActivity does.
        getUserRepository().modifyUserInfo(avatar, gender, nickname, range_age, userUpdateData)
    }

    fun registerUser(
        type: Int,
        username: String,
        pwd: String? = null,
        code: String? = null,
        gender: String? = null,
        bornAt:String?=null,
        range_age: String? = null
    ) {
        getUserRepository().login(type, username, pwd, null, range_age, null, username, userData, code, bornAt) // third-party: code is the avatar, bornAt the nickname
    }

    /** 第三方登录：openId 作为用户名，结果发布在 userResult。 */
    fun loginByThirdParty(type: Int, openId: String?, password: String?, avatar: String?, gender: String?, nickname: String?, unionId: String?) {
        getUserRepository().login(type, openId ?: "", password, null, unionId, null, openId, userData, avatar, nickname)
    }

    /** 校验验证码 */
    fun verifyMobileCode(mobile: String, code: String, type: String = (2).toString()) {
        // The type defaults to the string "2" and is passed ahead of the mobile number and code.
        getUserRepository().updateBindingMobile(type, mobile, code, statusData)
    }
}
