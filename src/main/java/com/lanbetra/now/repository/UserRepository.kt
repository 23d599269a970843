/*
 * Issues user-account requests through Retrofit services and turns each response into a Resource
 * value on a LiveData that the caller passes in. Each public method builds a service call, applies
 * a scheduler transformer and subscribes one of the nested BaseObserver subclasses, which decides
 * what success and failure look like for that call. Responses that change the account also write
 * to the shared UserManager, PrefsManager, ConfigManager and AuthToken singletons. A successful
 * login stores the token and user and then calls logout() to broadcast the change. refreshUser
 * always reports the user through loadLocalUser, so callers see the locally stored user whether
 * the fetch succeeds, fails or the device is offline.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.activity.user.LoginStateManager
import com.lanbetra.now.analytics.AnalyticsManager
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.CheckDeviceEntity
import com.lanbetra.now.bean.CommonBooleanStatus
import com.lanbetra.now.bean.JoiningBean
import com.lanbetra.now.bean.User
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.enums.LoginStateType
import com.lanbetra.now.link.AuthToken
import com.lanbetra.now.manager.CoinManager
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.ApiServiceUser
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.payment.MiPayManager
import com.lanbetra.now.push.PushManager
import com.lanbetra.now.util.LoginHelper
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Holds no per-request state, so one shared instance serves all callers; each request gets its own
 * new observer bound to the caller's LiveData.
 */
class UserRepository : BaseRepository() {

    companion object {
        /**
         * SYNCHRONIZED lazy creation gives one shared instance even if several threads touch it
         * first, though the public constructor still allows other instances.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }
    }

    /**
     * 绑定账号
     */
    fun bindAccount(account: String, unionId: String = "", bindingType: String,
                    verifyCode: String = "", data: String = "", liveData: MutableLiveData<Resource<Boolean>>) {
        // Blank defaults let callers leave out unionId, verifyCode and data; the outcome arrives
        // through BindAccountObserver, so a success whose result is null emits nothing at all.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .bindAccount(account, unionId, bindingType, verifyCode, data)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(BindAccountObserver(liveData))
    }

    /**
     * 注销账号
     */
    fun cancelAccount(liveData: MutableLiveData<Resource<Boolean>>) {
        // Reuses BindAccountObserver, so the LiveData gets the same Boolean contract as binding;
        // no local user data is cleared here.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .cancelAccount()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(BindAccountObserver(liveData))
    }

    fun queryBindingStatus(bindingType: Int, liveData: MutableLiveData<Resource<Boolean>>) {
        // Uses the posting observer, so the value is queued for the main thread, and two quick
        // results can collapse into only the last one.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .queryBindingStatus(bindingType)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(BindAccountPostObserver(liveData))
    }

    /**
     * 查询用户账号状态，账号是否可用
     */
    fun checkStatus(liveData: MutableLiveData<Resource<Boolean>>) {
        // Failures are reported as Resource(false, false) with no message or FAILED status, so
        // observers cannot tell a failed request from a server answer of false.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .checkStatus()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(BooleanResultObserver(liveData))
    }

    /**
     * 用户修改信息
     */
    fun modifyUserInfo(avatar: String, gender: String, nickname: String,
                       rangeAge: String, _userInfoModify: MutableLiveData<Resource<User>>) {
        // On success UserInfoModifyObserver also updates the stored user and posts an event, so
        // this call changes app-wide state and not only the LiveData.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .modifyUserInfo(avatar, gender, nickname, rangeAge)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(UserInfoModifyObserver(_userInfoModify))
    }

    /**
     * 设备踢出
     */
    fun checkDevice() {
        // Takes no LiveData; its only effect is the forced logout that CheckDeviceObserver
        // performs when the server reports status 0.
        RetrofitClient.getInstance().createService(NowApiService::class.java)
                .getDeviceCheck()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(CheckDeviceObserver())
    }

    @JvmOverloads fun login(loginType: Int, username: String, password: String?, smsCode: String?, unionId: String?,
              accessToken: String?, openId: String?, mutableLiveData: MutableLiveData<Resource<User>>,
              avatar: String? = null, nickname: String? = null) {
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .login(loginType, username, password, smsCode, unionId, accessToken, openId, avatar, nickname)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(LoginObserver(loginType, this, mutableLiveData))
    }

    /**
     * Writes only through postValue, so it can run on any thread, including the background thread
     * that refreshUser's callbacks run on.
     */
    fun loadLocalUser(liveData: MutableLiveData<Resource<User?>>, _refreshState: MutableLiveData<Boolean>) {
        val user = UserManager.getInstance().getUser()
        if (user == null) {
            // Refresh state is posted before the user in both branches, so a pull-to-refresh
            // indicator is cleared even when no user is stored.
            _refreshState.postValue(true)
            liveData.postValue(Resource(false, null))
        } else {
            _refreshState.postValue(true)
            liveData.postValue(Resource(true, user))

            // Analytics and push setup run only when a local user exists; the push alias is the
            // user id, and the tags come from that user's push_tag_list.
            AnalyticsManager.setUserProfile()
            PushManager.bindAlias(user.id)
            PushManager.addTags(user.push_tag_list)
        }
    }

    /**
     * 拉取心理测评标题
     */
    fun fetchEvaluationTitle(_psychologicalEvaluationTitle: MutableLiveData<Resource<String>>) {
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .getEvaluationTitle()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(EvaluationTitleObserver(_psychologicalEvaluationTitle))
    }

    fun fetchAccountBindings(_accountBindingList: MutableLiveData<Resource<List<UserBinding>>>) {
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .getAccountBindings()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(AccountBindingListObserver(_accountBindingList))
    }

    fun refreshUser(liveData: MutableLiveData<Resource<User?>>, _refreshState: MutableLiveData<Boolean>) {
        // Offline devices skip the request and get the stored user right away.
        if (!NetworkUtils.isConnected()) {
            loadLocalUser(liveData, _refreshState)
            return
        }
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .getUserInfo()
                .compose(SchedulerTransformers.ioToIo())
                .subscribe(object : BaseObserver<BaseResult<User>>() {
                    // A failed fetch still emits the stored user, so the screen keeps showing the
                    // cached profile.
                    override fun showMessage(msg: String?) {
                        loadLocalUser(liveData, _refreshState)
                    }

                    // The response is saved only when it carries a user with a token and the user
                    // has not logged out meanwhile (checked and saved under the lock that
                    // SettingsActivity's clearUser holds). Either way the value emitted comes from
                    // loadLocalUser, so observers always get what the local store holds.
                    override fun onSuccess(response: BaseResult<User>) = synchronized(UserManager.getInstance()) {
                        val user = response.result
                        // The reminder times and statuses are copied into preferences before
                        // saveUser, under the same lock, so both are written together.
                        if (user != null && user.token != null && UserManager.getInstance().isLoggedIn) {
                            user.isLogin = true
                            val practiceBean = user.practice_remind_status
                            PrefsManager.getInstance().putString("time", practiceBean.remind_time)
                            PrefsManager.getInstance().putInt("practice_remind_status", practiceBean.status)

                            val sleepHypnoticBean = user.sleep_remind_status
                            PrefsManager.getInstance().putString("set_sleep_time", sleepHypnoticBean.remind_time)
                            PrefsManager.getInstance().putInt("set_sleep_status", sleepHypnoticBean.status)
                            UserManager.getInstance().saveUser(user)
                        }
                        loadLocalUser(liveData, _refreshState)
                    }

                    // loadLocalUser has already posted true, so observers of the refresh state may
                    // see true twice or have the two posts merge into one.
                    override fun onComplete() {
                        _refreshState.postValue(true)
                    }
                })
    }

    fun fetchJoiningList(status: Int, page: Int, pageSize: Int, liveData: MutableLiveData<Resource<JoiningBean>>) {
        // The action argument is the fixed string "list"; status filters the entries and page with
        // pageSize selects the slice.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .getJoiningList("list", page, pageSize, status)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(JoiningListObserver(liveData))
    }

    /**
     * Runs after every successful login, from LoginObserver: it tells login listeners, reloads
     * order products, starts the payment auto-login on the current activity and posts a BaseEvent.
     */
    fun logout() {
        UserManager.getInstance().notifyLoginChanged()
        CoinManager.getInstance().loadOrderProducts(true, null)
        MiPayManager.getInstance().autoLogin(ActivityStack.getInstance().currentActivity)

        EventBus.getDefault().post(BaseEvent(1048582))
    }

    fun updateBindingMobile(type: String, mobile: String, code: String, _userUpdateBindingMobile: MutableLiveData<Resource<CommonBooleanStatus>>) {
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .updateBindingMobile(type, mobile, code)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(BindingMobileObserver(_userUpdateBindingMobile))
    }

    fun fetchPolicy() {
        // The response is not used; IgnoreResultObserver leaves success empty and keeps
        // BaseObserver's default failure handling.
        RetrofitClient.getInstance().createService(ApiServiceUser::class.java)
                .fetchPolicy()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(IgnoreResultObserver())
    }

    /**
     * Sets LiveData.value directly, which LiveData allows only on the main thread, so it depends
     * on the subscription delivering results there.
     */
    class BindAccountObserver(private val liveData: MutableLiveData<Resource<Boolean>>) : BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(msg: String) {
            liveData.value = Resource(false, false, msg, Status.FAILED)
        }

        override fun onSuccess(response: BaseResult<Boolean>) {
            val data = response.result
            if (data != null) {
                // The server's boolean serves as both the success flag and the data, so a result
                // of false reaches observers as an unsuccessful Resource.
                liveData.value = Resource(data, data)
            }
        }
    }

    /**
     * Same contract as BindAccountObserver, but it writes through postValue, so it also works when
     * results arrive off the main thread.
     */
    class BindAccountPostObserver(private val liveData: MutableLiveData<Resource<Boolean>>) : BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(msg: String) {
            liveData.postValue(Resource(false, false, msg, Status.FAILED))
        }

        override fun onSuccess(response: BaseResult<Boolean>) {
            val data = response.result
            if (data != null) {
                liveData.postValue(Resource(data, data))
            }
        }
    }

    class BooleanResultObserver(private val liveData: MutableLiveData<Resource<Boolean>>) : BaseObserver<BaseResult<Boolean>>() {
        override fun showMessage(msg: String) {
            liveData.value = Resource(false, false)
        }

        /**
         * A null response or null result emits nothing, so observers keep their previous value.
         */
        override fun onSuccess(response: BaseResult<Boolean>?) {
            if (response != null) {
                val data = response.result
                if (data != null) {
                    liveData.value = Resource(data, data)
                }
            }
        }
    }

    class UserInfoModifyObserver(private val liveData: MutableLiveData<Resource<User>>) : BaseObserver<BaseResult<User>>() {
        override fun showMessage(msg: String?) {
            liveData.value = Resource(false, null, msg, Status.FAILED)
        }

        /**
         * Emits success even if the result is null, and passes that result to updateUser
         * unchecked; the event is posted after the store is updated, so listeners read the new
         * data.
         */
        override fun onSuccess(response: BaseResult<User>?) {
            liveData.value = Resource(true, response?.result)
            UserManager.getInstance().updateUser(response?.result)
            EventBus.getDefault().post(BaseEvent(1048595))
        }
    }

    class LoginObserver(private val loginType: Int, private val repository: UserRepository, private val liveData: MutableLiveData<Resource<User>>) : BaseObserver<BaseResult<User>>() {
        override fun showMessage(msg: String?) {
            // Calls BaseObserver's own message handling before emitting FAILED with the server
            // message.
            super.showMessage(msg)
            liveData.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(response: BaseResult<User>?) {
            val data = response?.result
            if (data != null) {
                // The channel and token are saved, and the token set on AuthToken, before saveUser
                // and logout() run, so anything those calls start already sees the new token.
                PrefsManager.getInstance().putInt("login_channel_type", loginType)
                PrefsManager.getInstance().putNonEmptyString("token", data.token)
                AuthToken.setToken(data.token)

                UserManager.getInstance().saveUser(data)
                repository.logout()

                ToastUtil.showToast("登录成功")
                LoginHelper.getInstance().releaseSdk()

                val config = ConfigManager.getInstance().config
                // The guest-order flag is cleared and is_question is copied from the login result,
                // and the config is saved before the state becomes NORMAL and the LiveData fires.
                config.setGuest_order(false)
                config.setIs_question(data.is_question)
                ConfigManager.getInstance().saveConfig(config)
                LoginStateManager.getInstance().loginState = LoginStateType.NORMAL.value
                liveData.value = Resource(true, data)
            } else {
                // Only reached when the result is null, so this emits a failure with null data and
                // leaves all stored state untouched.
                liveData.value = Resource(false, response?.result)
            }
        }
    }

    /**
     * Acts only when the result carries status 0: it forces a logout and shows the server's
     * message; any other status or a null result is ignored.
     */
    class CheckDeviceObserver : BaseObserver<BaseResult<CheckDeviceEntity>>() {
        override fun onSuccess(response: BaseResult<CheckDeviceEntity>) {
            response.result?.let {
                if (it.status == 0) {
                    UserManager.getInstance().forceLogout()
                    ToastUtil.showToast(it.message)
                }
            }
        }
    }

    class EvaluationTitleObserver(private val liveData: MutableLiveData<Resource<String>>) : BaseObserver<BaseResult<String?>>() {
        override fun showMessage(msg: String?) {
            liveData.value = Resource(false, null, msg, Status.FAILED)
        }

        /**
         * A null title is still emitted as success, so observers must handle null data.
         */
        override fun onSuccess(response: BaseResult<String?>?) {
            liveData.value = Resource(true, response?.result)
        }
    }

    /**
     * The secondary constructor only stores the LiveData and behaves the same as a
     * primary-constructor property.
     */
    class AccountBindingListObserver : BaseObserver<BaseResult<List<UserBinding>>> {
        private val liveData: MutableLiveData<Resource<List<UserBinding>>>

        constructor(_accountBindingList: MutableLiveData<Resource<List<UserBinding>>>) {
            liveData = _accountBindingList
        }

        override fun showMessage(msg: String?) {
            liveData.value = Resource(false, null, msg, Status.FAILED)
        }

        /**
         * A null binding list is emitted as success with null data.
         */
        override fun onSuccess(response: BaseResult<List<UserBinding>>?) {
            liveData.value = Resource(true, response?.result)
        }

    }

    class JoiningListObserver : BaseObserver<BaseResult<JoiningBean>> {
        private val liveData: MutableLiveData<Resource<JoiningBean>>

        constructor(liveData: MutableLiveData<Resource<JoiningBean>>) {
            this.liveData = liveData
        }

        /**
         * Failure is also marked REFRESHSUCCESS, so observers must check the first flag, not the
         * status, to tell failure from success.
         */
        override fun showMessage(msg: String?) {
            liveData.value = Resource(false, null, msg, Status.REFRESHSUCCESS)
        }

        override fun onSuccess(response: BaseResult<JoiningBean>) {
            liveData.value = Resource(true, response.result, "", Status.REFRESHSUCCESS)
        }
    }

    class BindingMobileObserver : BaseObserver<BaseResult<CommonBooleanStatus>> {
        private val liveData: MutableLiveData<Resource<CommonBooleanStatus>>

        constructor(_userUpdateBindingMobile: MutableLiveData<Resource<CommonBooleanStatus>>) {
            liveData = _userUpdateBindingMobile
        }

        override fun showMessage(msg: String?) {
            liveData.value = Resource(false, null, msg, Status.FAILED)
        }

        override fun onSuccess(response: BaseResult<CommonBooleanStatus>?) {
            // The server message is forwarded, or an empty string when the response or its msg is
            // null.
            liveData.value = Resource(true, response?.result, response?.msg ?: "", Status.REFRESHSUCCESS)
        }

    }

    /**
     * Used where only the request's side effect matters; a successful result is dropped.
     */
    class IgnoreResultObserver : BaseObserver<BaseResult<Boolean>>() {
        override fun onSuccess(response: BaseResult<Boolean>) {
        }
    }


}
