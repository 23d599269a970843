/*
 * Takes the verification code typed on this screen and, depending on the origin type passed to
 * start, uses it to register, to log in with the phone, or to verify the mobile number. Two view
 * models split the work. The screen's own VerifyCodeViewModel sends and resends codes, and each
 * successful send restarts a 60-second countdown on the submit text. An activity-scoped
 * LoginViewModel makes the three code-checking calls and reports back through userResult,
 * boolResult and statusResult. parseIntent must fill the number fields before initView and the
 * input listener read them; initData starts the first countdown right away and opens the keyboard
 * at the first idle moment of the main thread.
 */
package com.lanbetra.now.activity.user

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonBooleanStatus
import com.lanbetra.now.bean.User
import com.lanbetra.now.databinding.LayoutAcPhoneVerificationCodeBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.enums.LoginType
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.CountdownHelper
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.VerifyCodeViewModel
import com.jaychang.st.SimpleText
import com.king.view.splitedittext.SplitEditText

/**
 * 验证码
 */
class VerificationCodeActivity : BaseVMActivity<VerifyCodeViewModel>() {
    private lateinit var binding: LayoutAcPhoneVerificationCodeBinding
    private var countryCode: String? = null
    private var phoneNumber: String? = null
    /**
     * 0 registers, 1 logs in with the phone and 2 verifies the mobile code; with any other value a
     * completed code sends nothing.
     */
    private var originType = 0
    private var countDownHelper: CountdownHelper? = null
    /**
     * The default of -1 means no login-success tracking; 0 and 1 pick which A/B label is tracked.
     */
    private var uiCode = -1

    /**
     * This is a second view model, separate from the one returned by createViewModel; the login,
     * bind and modify results all arrive through it.
     */
    private val activityLoginViewModel: LoginViewModel by viewModels()

    companion object Starter{
        // These extra keys must match the ones read in parseIntent; without a uiCode argument the
        // screen tracks no A/B label.
        fun start(context: Context, countryCode: String?, phoneNumber: String?, originType:Int?, uiCode:Int = -1){
            val intent = Intent(context, VerificationCodeActivity::class.java).apply {
                putExtra("bundle_login_country_code", countryCode)
                putExtra("bundle_login_phone_number", phoneNumber)
                putExtra("bundle_ver_origin_type", originType)
                putExtra("login_ui_code", uiCode)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Returning false tells the message queue to drop this idle handler after one run, so the
     * keyboard is opened only once.
     */
    private fun showInputOnIdle():Boolean {
        val editText = binding.codeInput
        showInput(editText)
        return false
    }


    private fun onLoginResult(it: Resource<User>) {
        // Both the tip dialog and the one-key-login loading view are cleared before branching, so
        // they close on success and on failure alike.
        DialogUtils.dismissTipDialog()
        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        if (it.isSuccess) {
            when (uiCode) {
                0 -> {
                    BuriedPointTracker.loginPageLoginSuccess(getString(R.string.string_login_ui_ab_test_a_video_txt), LoginHelper.getInstance().phone, LoginHelper.getInstance().code)
                }
                1 -> {
                    BuriedPointTracker.loginPageLoginSuccess(getString(R.string.string_login_ui_ab_test_b_img_txt), LoginHelper.getInstance().phone, LoginHelper.getInstance().code)
                }
            }
            // If a success carries no user data, nothing navigates and the screen stays open.
            it.data?.let {
                val isBinded = it.isBinding_mobile()
                // PhoneLoginActivity instances are closed in both branches. A bound account
                // continues through navigateAfterLogin; an unbound one goes to BindingActivity in
                // BINDING mode and this screen finishes.
                ActivityStack.getInstance().finishActivitiesOfClass(PhoneLoginActivity::class.java)
                if (isBinded) {
                    LoginHelper.getInstance().navigateAfterLogin(this)
                } else {
                    BindingActivity.start(this, BindingType.BINDING.value)
                    finish()
                }
            }
        } else {
            ToastUtil.showToast(it.message)
        }
    }

    private fun onBindPhoneResult(it: Resource<Boolean>) {
        DialogUtils.dismissTipDialog()
        if (it.isSuccess) {
            ActivityStack.getInstance().finishActivitiesOfClass(BindingActivity::class.java)
            // If MainActivity is still on the stack, this screen just finishes, returning
            // RESULT_OK only in binding mode; otherwise MainActivity is launched with 0.
            if(ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)){
                if (BindingActivity.isBindingMode()) {
                    setResult(RESULT_OK)
                }
                finish()
            } else {
                MainActivity.launch(this, 0)
            }
        } else {
            ToastUtil.showErrorToast(it.message)
        }
    }

    private fun onModifyPhoneResult(it: Resource<CommonBooleanStatus>) {
        DialogUtils.dismissTipDialog()
        if (it.isSuccess) {
            ActivityStack.getInstance().finishActivitiesOfClass(BindingActivity::class.java)
            // A success with null data returns right after BindingActivity is closed: no toast is
            // shown and this screen stays open.
            val result = it.data ?: return
            if (result.isStatus){
                // A non-empty server message takes priority over the local success string; the
                // failure branch below follows the same rule.
                ToastUtil.showToast(if (!TextUtils.isEmpty(it.message)) it.message else getString(R.string.string_modify_phone_success))
                if (BindingActivity.isBindingMode()) {
                    setResult(RESULT_OK)
                }
                finish()
            } else {
                ToastUtil.showToast(if (!TextUtils.isEmpty(it.message)) it.message else getString(R.string.string_modify_phone_failure))
            }
        } else {
            ToastUtil.showToast(it.message)
        }
    }

    private fun onSendCodeStateChanged(it: Resource<Boolean>) {
        if (it.isSuccess) {
            // The submit text is shown and the countdown restarted only when a send succeeds; a
            // failed send hides it.
            binding.submitText.visibility = View.VISIBLE
            startCountDown()
        } else {
            binding.submitText.visibility = View.GONE
        }
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgBack -> finish()
                // A tap on tvVerCodeUpdate asks for a new code; its result comes back through
                // verifyResultLive.
                R.id.tvVerCodeUpdate -> getVerifyCode()
            }
        }
    }

    //发送验证码
    private fun getVerifyCode() {
        // Does nothing, and tracks nothing, when either the country code or the phone number is
        // missing.
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phoneNumber)) {
            requireViewModel().sendVerifyCode(countryCode!!, phoneNumber!!)
            BuriedPointTracker.trackGetCode()
        }
    }

    //开始倒计时
    private fun startCountDown() {
        // One helper is created lazily and reused for every later countdown.
        if (countDownHelper == null) {
            countDownHelper = CountdownHelper()
        }
        // Counts down from 60. Each tick puts the remaining seconds into the resend string (for
        // example, 42 yields the text for 42 seconds) and keeps the text unclickable; onComplete
        // swaps in the re-acquire text and makes it clickable again.
        countDownHelper?.startCountdown(60L, object : CountdownHelper.TickListener {
            override fun onTick(timeLeft: Long) {
                val tv = binding.submitText
                val spanBuilder = SimpleText.c(getString(R.string.string_update_ver_code_txt, timeLeft.toInt()))
                spanBuilder.b(timeLeft.toString())
                spanBuilder.i(R.color.color_52C3E1)
                tv.text = spanBuilder
                tv.isClickable = false

            }

            override fun onComplete() {
                val tv = binding.submitText
                val spanBuilder = SimpleText.c(getString(R.string.string_re_acquire_verification_code))
                spanBuilder.b(getString(R.string.string_re_acquire_verification_code))
                spanBuilder.i(R.color.color_73DAE9)
                tv.text = spanBuilder
                tv.isClickable = true

            }

        })
    }


    override fun initData() {
        startCountDown()
        // Registered once, so the keyboard opens after the first layout pass, not on every idle
        // moment.
        Looper.myQueue().addIdleHandler { showInputOnIdle() }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()
    }

    override fun observeViewModel() {
        // Code-sending state comes from the screen's own view model; the other three streams come
        // from the activity-scoped LoginViewModel.
        requireViewModel().verifyResultLive.observe(this) { onSendCodeStateChanged(it) }
        activityLoginViewModel.run {
            userResult.observe(this@VerificationCodeActivity) { onLoginResult(it) }
            boolResult.observe(this@VerificationCodeActivity) { onBindPhoneResult(it) }
            statusResult.observe(this@VerificationCodeActivity) { onModifyPhoneResult(it) }
        }
    }

    override fun parseIntent(intent: Intent?) {
        if (intent != null) {
            if (hasIntentExtra("bundle_login_country_code")) {
                countryCode = intent.getStringExtra("bundle_login_country_code")
            }
            if (hasIntentExtra("bundle_login_phone_number")) {
                phoneNumber = intent.getStringExtra("bundle_login_phone_number")
            }
            if (hasIntentExtra("bundle_ver_origin_type")) {
                // When an extra is missing, the field keeps its default: 0 for originType and -1
                // for uiCode.
                originType = intent.getIntExtra("bundle_ver_origin_type", originType)
            }
            if (hasIntentExtra("login_ui_code")) {
                uiCode = intent.getIntExtra("login_ui_code", uiCode)
            }
        }
    }

    override fun createViewModel(): VerifyCodeViewModel {
        return ViewModelProvider(this).get(VerifyCodeViewModel::class.java)

    }

    override fun initView() {
        binding = (getDataBinding() as LayoutAcPhoneVerificationCodeBinding).apply {
            // The layout variable named viewModel receives the ClickHandler, which routes clicks
            // by view id.
            viewModel = ClickHandler()
            // The country code and number are joined with no separator, e.g. "86" and "123" become
            // "86123".
            sendCodeText.text = getString(R.string.string_input_ver_code_four_number,countryCode + phoneNumber )

            codeInput.apply {
                isFocusableInTouchMode = true
                isFocusable = true
                // The input takes focus here so that the keyboard opened later by the idle handler
                // types into it.
                requestFocus()
                requestFocusFromTouch()
                setOnTextInputListener(object : SplitEditText.a(){
                    override fun a(verCodeValue: String) {
                        // The keyboard is hidden before the request is sent; a null phone number
                        // is sent as an empty string.
                        hideInput(codeInput)
                        when (originType) {
                            0 -> {
                                DialogUtils.showLoadingOnTopActivity(getString(R.string.login_ing))
                                activityLoginViewModel.registerUser(
                                    LoginType.PHONE.value,
                                    phoneNumber ?: "",
                                    verCodeValue
                                )
                                // The login method is saved right after the register request is
                                // sent, before userResult reports back.
                                LoginHelper.getInstance().saveLogin(getString(R.string.string_ver_code_login_txt), getString(R.string.string_phone_txt))
                            }
                            1 -> {
                                DialogUtils.showDefaultLoading()
                                activityLoginViewModel.loginWithPhone(phoneNumber ?: "", verCodeValue)
                            }
                            2 -> {
                                DialogUtils.showDefaultLoading()
                                activityLoginViewModel.verifyMobileCode(phoneNumber ?: "", verCodeValue)
                            }
                        }
                    }
                })

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_phone_verification_code
    }

}
