/*
 * Runs the login screen: one-key login starts as soon as pre-login has passed, with phone-number
 * login and third-party channels as fallbacks. Phone submit checks the number and privacy consent,
 * then asks VerifyCodeViewModel for a code; a successful send opens VerificationCodeActivity.
 * Third-party and one-key results both end in LoginViewModel.registerUser, whose userResult
 * observer routes to the next screen or to mobile binding. The country code and phone number are
 * kept in fields that the text watcher, the country picker result and the verify-code observer all
 * read.
 */
package com.lanbetra.now.activity.user

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.MessageQueue
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.area.CountryActivity
import com.lanbetra.now.bean.User
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityPhoneLoginBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.enums.LoginStateType
import com.lanbetra.now.enums.LoginType
import com.lanbetra.now.ext.StringExt
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.share.AuthCallback
import com.lanbetra.now.share.AuthorResult
import com.lanbetra.now.share.ShareHelper
import com.lanbetra.now.share.ThirdPartyLogin
import com.lanbetra.now.util.CustomerServiceHelper
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.LoginHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.ViewFadeUtils
import com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog
import com.lanbetra.now.viewmodel.VerifyCodeViewModel
import org.json.JSONException
import org.json.JSONObject

class PhoneLoginActivity : BaseVMActivity<LoginViewModel>() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; onResume reads it each time
         * the screen returns to the foreground.
         */
        private var shouldFocusInput = false

        @JvmStatic
        fun startLoginActivity(context: Context, request: Int, loginUiCode: Int, singleTop: Boolean) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            if (singleTop)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("request_code", request)
            intent.putExtra("login_ui_code", loginUiCode)
            context.startActivity(intent)
        }

        fun setShouldFocusInput(value: Boolean) { shouldFocusInput = value }

        @JvmStatic
        fun launch(context: Context, request: Int, loginUiCode: Int, singleTop: Boolean) = startLoginActivity(context, request, loginUiCode, singleTop)
    }

    private var requestCode = 0

    /**
     * Starts as "+86" and changes only on submit or on a country picker result; the 11-digit
     * length rule applies only while it equals "+86".
     */
    private var countryCode = "+86"
    private var phoneNumber: String? = null
    private var otherLoginExpanded = false
    /**
     * Stays -1 when no extra is given; handleLoginResult sends tracking only for the values 0 and
     * 1.
     */
    private var loginUiCode = -1

    /**
     * Activity-scoped, so the observer in observeViewModels and sendVerifyCode share one instance.
     */
    private val verifyCodeModelLazy: Lazy<VerifyCodeViewModel> = viewModels()
    private val verifyCodeViewModel: VerifyCodeViewModel get() = verifyCodeModelLazy.value

    private lateinit var binding: ActivityPhoneLoginBinding

    private fun requestVerifyCode() {
        // Guards direct calls from the consent dialog as well; an empty number sends nothing and
        // records no tracking event.
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phoneNumber)) {
            verifyCodeViewModel.sendVerifyCode(countryCode, phoneNumber ?: "")
            BuriedPointTracker.trackGetCode()
        }
    }

    private fun submitPhoneLogin() {
        // Both fields are re-read from the views on every submit, and whitespace is stripped, so
        // "138 0013 8000" becomes 11 characters.
        countryCode = StringExt.removeWhitespace(binding.hintText.text.toString())
        phoneNumber = StringExt.removeWhitespace(binding.idInputPhoneEdit.text.toString())
        val phoneNum = phoneNumber
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(getString(R.string.phone_num_non_null))
            return
        }
        // Only "+86" numbers are length-checked: 11 characters pass and 10 fail. Any other country
        // code accepts any non-empty number.
        if (countryCode == "+86") {
            if (phoneNum == null || phoneNum.length != 11) {
                ToastUtil.showToast(getString(R.string.string_txt_phone_error))
                return
            }
        }
        // When consent is missing, the dialog's agree callback ticks the box and sends the code
        // directly, because the number was already validated above.
        if (!binding.idLoginPrivacyView.idLoginAgreementCheckbox.isChecked) {
            val agreeDialog = PrivacyPolicyAgreeDialog(this)
            agreeDialog.show()
            agreeDialog.setClickListener(object : PrivacyPolicyAgreeDialog.AgreeListener {
                override fun onAgree() {
                    binding.idLoginPrivacyView.idLoginAgreementCheckbox.isChecked = true
                    requestVerifyCode()
                }
            })
            return
        }
        requestVerifyCode()
    }

    private fun authorizeAndLogin(loginType: Int, channelName: String?) {
        // Authorization runs asynchronously, so the channel label is saved before any auth
        // callback fires.
        authorizeThirdParty(loginType)
        SessionHelper.instance.saveLogin("验证码登录", channelName)
    }

    private fun authorizeThirdParty(loginType: Int) {
        ThirdPartyLogin.login(loginType, object : AuthCallback {
            override fun onSuccess(authorResult: AuthorResult) {
                DialogUtils.showLoadingOnTopActivity(getString(R.string.login_ing))
                // Third-party registration passes null in the fourth position and profile fields
                // from the auth result; the outcome arrives through userResult.
                getViewModel().registerUser(loginType, authorResult.openId, null, authorResult.headImageUrl, authorResult.gender, authorResult.nickname, authorResult.unionid)
            }

            override fun onFailure(message: String?) {
                DialogUtils.dismissTipDialog()
            }

            override fun onCancel() {
                DialogUtils.dismissTipDialog()
            }
        })
    }

    private fun loginWithPrivacyCheck(loginType: Int, channelName: String?) {
        if (binding.idLoginPrivacyView.idLoginAgreementCheckbox.isChecked) {
            authorizeAndLogin(loginType, channelName)
            return
        }
        val agreeDialog = PrivacyPolicyAgreeDialog(this)
        agreeDialog.show()
        agreeDialog.setClickListener(object : PrivacyPolicyAgreeDialog.AgreeListener {
            override fun onAgree() {
                binding.idLoginPrivacyView.idLoginAgreementCheckbox.isChecked = true
                authorizeAndLogin(loginType, channelName)
            }
        })
    }

    private fun startOneKeyLogin() {
        val channelName = "一键登录"
        // Saves the same label as both arguments to saveLogin.
        SessionHelper.instance.saveLogin(channelName, channelName)
        val loginView = LoginHelper.getInstance().createLoginView(this, requestCode, loginUiCode)
        OneKeyLoginManager.getInstance().setAuthThemeConfig(loginView)
        // The first lambda gets the result of opening the auth page and the second gets the final
        // token result; each treats any code other than 1000 as failure.
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            { code, result -> onOneKeyAuthFailed(code, result) },
            { code, result -> handleOneKeyResult(code, result) }
        )
    }

    private fun onOneKeyAuthFailed(code: Int, result: String?) {
        if (code != 1000) LoginHelper.getInstance().releaseSdk()
    }

    private fun handleOneKeyResult(code: Int, result: String?) {
        if (code == 1000) {
            try {
                // A null result becomes "", which makes JSONObject throw, so the catch runs and no
                // loading dialog or registration starts.
                val token = JSONObject(result ?: "").optString("token")
                DialogUtils.showDefaultLoading()
                getViewModel().registerUser(LoginType.ONE_KEY.value, token)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // A failed or cancelled one-key result releases the SDK and closes this screen.
            LoginHelper.getInstance().releaseSdk()
            finish()
        }
    }

    override fun setListeners() {
        // The image names do not match the channels: imageSecond is Huawei, imageFourth Xiaomi,
        // imageEighth WeChat and imageSixth QQ.
        binding.codeInputBinding.let { codeBinding ->
            codeBinding.imageSecond.setOnClickListener { v -> onHuaweiClick(v) }
            codeBinding.imageFourth.setOnClickListener { v -> onXiaomiClick(v) }
            codeBinding.imageEighth.setOnClickListener { v -> onWechatClick(v) }
            codeBinding.imageSixth.setOnClickListener { v -> onQqClick(v) }
            codeBinding.textAction.setOnClickListener { v -> onBrowseClick(v) }
        }
    }

    private fun onWechatClick(v: View?) {
        loginWithPrivacyCheck(LoginType.WECHAT.value, "Wechat")
    }

    private fun onQqClick(v: View?) {
        loginWithPrivacyCheck(LoginType.QQ.value, "QQ")
    }

    private fun onBrowseClick(v: View?) {
        // Browsing skips login but still records a session label before navigating.
        SessionHelper.instance.saveLogin("验证码登录", "随便看看")
        SessionHelper.instance.navigateAfterLogin(this)
    }

    private fun onHuaweiClick(v: View?) {
        loginWithPrivacyCheck(LoginType.HUAWEI.value, "华为")
    }

    private fun onXiaomiClick(v: View?) {
        loginWithPrivacyCheck(LoginType.XIAOMI.value, "小米")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(false).init()
    }

    override fun observeViewModels() {
        // Both observers are bound to this activity's lifecycle, so results arriving while it is
        // destroyed are not delivered.
        getViewModel().userResult.observe(this) { result: Resource<User> -> handleLoginResult(result) }
        verifyCodeViewModel.verifyResultLive.observe(this) { result: Resource<Boolean> -> handleVerifyCodeResult(result) }
    }

    private fun handleLoginResult(result: Resource<User>) {
        // Both loading dialogs are dismissed first, whatever the outcome, including the one-key
        // page's own loading indicator.
        DialogUtils.dismissTipDialog()
        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        if (result.isSuccess) {
            val codeUi = loginUiCode
            if (codeUi == 0) {
                val loginTxt =  getString(R.string.string_login_ui_ab_test_a_video_txt)
                BuriedPointTracker.loginPageLoginSuccess(loginTxt, SessionHelper.instance.phone, SessionHelper.instance.code)
            }else if (codeUi == 1) {
                val loginTxt =  getString(R.string.string_login_ui_ab_test_b_img_txt)
                BuriedPointTracker.loginPageLoginSuccess(loginTxt, SessionHelper.instance.phone, SessionHelper.instance.code)
            }
            val userInfo = result.data
            if (userInfo != null) {
                // An account with a bound mobile continues through navigateAfterLogin. Otherwise
                // the binding screen opens and this one finishes. A success with null data only
                // dismisses the dialogs.
                if (userInfo.isBinding_mobile) {
                    SessionHelper.instance.navigateAfterLogin(this)
                } else {
                    BindingActivity.start(this, BindingType.BINDING.value)
                    finish()
                }
            }
        } else {
            ToastUtil.showError(result.message)
        }
    }

    private fun handleVerifyCodeResult(result: Resource<Boolean>) {
        if (result.isSuccess) {
            // Uses the fields as last set by submitPhoneLogin; the literal 0 is passed unchanged.
            VerificationCodeActivity.start(this, countryCode, phoneNumber, 0, loginUiCode)
        }
    }

    override fun readIntentExtras(intent: Intent?) {
        if (hasIntentExtra("request_code")) {
            // Each value is replaced only when its extra is present, so the defaults of 0 and -1
            // remain otherwise.
            requestCode = intent!!.getIntExtra("request_code", requestCode)
        }
        if (hasIntentExtra("login_ui_code")) {
            loginUiCode = intent!!.getIntExtra("login_ui_code", loginUiCode)
        }
    }

    override fun initView() {
        val isPreLoginPassed: Boolean = LoginHelper.getInstance().isPreLoginPassed
        // When pre-login has not passed yet, the request callback checks the flag again and opens
        // one-key login only if it now passed; otherwise the phone form remains.
        if (isPreLoginPassed) {
            startOneKeyLogin()
        } else {
            LoginHelper.getInstance().requestPreLogin { code, result ->
                if (LoginHelper.getInstance().isPreLoginPassed) {
                    startOneKeyLogin()
                }
            }
        }

        ShareHelper.submitPrivacyPolicyGrant()

        // Must be assigned before any listener below and before onPause, onResume and
        // onActivityResult, all of which read binding.
        binding = getDataBinding() as ActivityPhoneLoginBinding
        binding.setHandler(ClickHandler())

        ToastVisibilityHelper.bind(binding.idLoginPrivacyView.idLoginAgreementCheckbox, binding.idLoginPrivacyView.idLoginAgreementToast)
        binding.tvContactCustomerService.setSafeClickListener {
            CustomerServiceHelper.startChat(this, getString(R.string.string_login_page))
        }

        val phoneEditText = binding.idInputPhoneEdit
        phoneEditText.addTextChangedListener(object : TextWatcher { override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // The send button is dimmed rather than disabled. For example, "+86" with 10
                // digits gives 0.5 and with 11 gives 1.0, while "+1" with 1 digit gives 1.0;
                // submitPhoneLogin still enforces the rule.
                if (countryCode == "+86" && length == 11 || countryCode != "+86" && length > 0) {
                    binding.sendButton.alpha = 1.0f
                } else {
                    binding.sendButton.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Lets LoginHelper start third-party authorization from outside this class; onDestroy
        // clears the listener.
        LoginHelper.getInstance().setLoginListener { loginType ->
            authorizeThirdParty(loginType)
        }

        if (SessionHelper.instance.resolveLoginState() == LoginStateType.NORMAL.value) {
            binding.eyeIcon.setImageResource(R.mipmap.icon_login_normal_tip)
        } else {
            binding.eyeIcon.setImageResource(R.mipmap.icon_login_order_tip)
        }

        // Runs after the login-state icon choice, so loginTipType 1 overrides it.
        if (MyApplication.loginTipType == 1) {
            binding.eyeIcon.setImageResource(R.mipmap.icon_login_normal_tip_free_lessons)
        }

        // textAction is hidden in both states; only the clear icon's visibility depends on whether
        // login is forced.
        if (SessionHelper.instance.resolveLoginState() == LoginStateType.FORCED.value) {
            binding.clearIcon.visibility = View.INVISIBLE
            binding.codeInputBinding.textAction.visibility = View.GONE
        } else {
            binding.clearIcon.visibility = View.VISIBLE
            binding.codeInputBinding.textAction.visibility = View.GONE
        }

        // 根据上次的登录类型显示对应的图标
        val lastLoginType = com.lanbetra.now.util.PrefsManager.getInstance().getInt("login_channel_type", -1)
        // A stored value of -1, or any unknown type, shows no last-used marker.
        if (lastLoginType == LoginType.HUAWEI.value) {
            binding.codeInputBinding.imageFirst.visibility = View.VISIBLE
        } else if (lastLoginType == LoginType.QQ.value) {
            binding.codeInputBinding.imageFifth.visibility = View.VISIBLE
        } else if (lastLoginType == LoginType.WECHAT.value) {
            binding.codeInputBinding.imageSeventh.visibility = View.VISIBLE         
        } else if (lastLoginType == LoginType.XIAOMI.value) {
            binding.codeInputBinding.imageThird.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ConsRequestCode.SEND_REQUEST_COUNTRY_CODE == requestCode && resultCode == RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                // Falls back to "+86" when the picker result has no countryNumber, then re-applies
                // the same button-alpha rule as the text watcher to the current input length.
                countryCode = bundle.getString("countryNumber", "+86")
                binding.hintText.text = countryCode
                val length = binding.idInputPhoneEdit.text?.length ?: 0
                if (countryCode == "+86" && length == 11 || countryCode != "+86" && length > 0) {
                    binding.sendButton.alpha = 1.0f
                } else {
                    binding.sendButton.alpha = 0.5f
                }
            }
        }
    }

    /**
     * Not calling super leaves the system back gesture with no effect on this screen.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener set in initView so LoginHelper stops calling into this destroyed
        // activity.
        LoginHelper.getInstance().clearListener()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses the foreground.
        hideInput(binding.idInputPhoneEdit)
    }

    override fun onResume() {
        super.onResume()
        if(shouldFocusInput) {
            val inputView = binding.idInputPhoneEdit
            inputView.isFocusableInTouchMode = true
            inputView.isFocusable = true
            inputView.requestFocus()
            inputView.requestFocusFromTouch()
            // Shows the keyboard only once the main queue is idle, after the focus change has been
            // processed; returning false removes the handler after one run.
            Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
                showInput(binding.idInputPhoneEdit)
                false
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_login
    }

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Set as the data-binding handler in initView; the layout routes clicks here, and views are
     * dispatched by id.
     */
    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.id_country_code_txt -> {
                    val countryIntent = Intent(this@PhoneLoginActivity, CountryActivity::class.java)
                    startActivityForResult(countryIntent, ConsRequestCode.SEND_REQUEST_COUNTRY_CODE)
                }

                R.id.id_skip_login_txt -> SessionHelper.instance.navigateAfterLogin(this@PhoneLoginActivity)
                R.id.id_login_close_img -> SessionHelper.instance.navigateAfterLogin(this@PhoneLoginActivity)
                R.id.id_login_submit_txt -> submitPhoneLogin()
                R.id.other_login_txt -> {
                    // Toggles the other-login panel, swapping the arrow drawable and fading the
                    // panel over 1000 ms; otherLoginExpanded tracks which direction comes next.
                    if (otherLoginExpanded) {
                        otherLoginExpanded = false
                        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_expand_download), null)
                        ViewFadeUtils.fadeOut(binding.codeInputBinding.root, 1000)
                    } else {
                        otherLoginExpanded = true
                        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_expand_up), null)
                        ViewFadeUtils.fadeIn(binding.codeInputBinding.root, 1000)
                    }
                }
            }
        }
    }
}
