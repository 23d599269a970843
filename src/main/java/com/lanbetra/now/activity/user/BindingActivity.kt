/*
 * Collects a phone number and country code and asks VerifyCodeViewModel to send a verification
 * code. On success it opens VerificationCodeActivity in mode 1 for binding or mode 2 otherwise.
 * The binding type comes from the "binding_type" extra. A companion-level flag set by start
 * decides whether the screen is launched for result with code 10051, and it forces the
 * change-style layout. countryCode starts at "+86", is replaced by CountryActivity's result and is
 * reread from titleText on send. For "+86" the number must have 11 characters, and for any other
 * code it only has to be non-empty. The text watcher and the country result both apply this rule
 * to dim the submit button.
 */
package com.lanbetra.now.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.area.CountryActivity
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityBindingBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.ext.removeWhitespace
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.VerifyCodeViewModel

class BindingActivity : BaseVMActivity<LoginViewModel>() {

    private lateinit var binding: ActivityBindingBinding

    private var phone: String? = null

    /**
     * Defaults to BINDING; readIntent overwrites it from the extra, using the same default.
     */
    private var bindingType: Int = BindingType.BINDING.value

    companion object {
        /**
         * In binding mode the screen is started for result only when context is an Activity; with
         * any other context nothing is launched.
         */
        fun start(context: Context, bindingType: Int, bindingMode: Boolean = false) {
            setBindingMode(bindingMode)
            val starter = Intent(context, BindingActivity::class.java)
            starter.putExtra("binding_type", bindingType)
            if (isBindingMode()) {
                if (context is Activity) {
                    context.startActivityForResult(starter, 10051)
                }
            } else {
                context.startActivity(starter)
            }
        }

        /**
         * Companion-level flag, so it is shared by every instance and keeps its value until the
         * next start call sets it; initView reads it.
         */
        private var bindingModeFlag = false
        fun isBindingMode(): Boolean {
            return bindingModeFlag
        }

        fun setBindingMode(flag: Boolean) {
            bindingModeFlag = flag
        }
    }

    override fun readIntent(intent: Intent?) {
        // A missing extra falls back to BINDING.
        this.bindingType = intent?.getIntExtra("binding_type", BindingType.BINDING.value)!!
    }

    /**
     * Separate from the LoginViewModel returned by createViewModel; this is the only view model
     * observed here.
     */
    private val verifyCodeViewModel by viewModels<VerifyCodeViewModel>()

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(false).init()
    }

    override fun getLayoutId(): Int = R.layout.activity_binding

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LoginViewModel::class.java)
    }

    override fun observeViewModel() {
        verifyCodeViewModel.verifyResultLive.observe(this, Observer { resource ->
            if (resource.isSuccess) {
                // Mode is 1 for BINDING and 2 for any other type, such as CHANGE.
                VerificationCodeActivity.start(this@BindingActivity, countryCode, phone,
                        if (bindingType == BindingType.BINDING.value) 1 else 2)
            }
        })
    }

    override fun initData() {
        // Runs once the main queue goes idle, after the first layout; returning false removes the
        // handler, so the keyboard is shown only once.
        Looper.myQueue().addIdleHandler {
            showInput(binding.inputEdit)
            false
        }
    }

    override fun onBackPressed() {
        // Back follows LoginHelper's post-login navigation instead of simply finishing.
        LoginHelper.getInstance().navigateAfterLogin(this)
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.id_country_code_txt -> {
                    val intent = Intent(this@BindingActivity, CountryActivity::class.java)
                    startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_COUNTRY_CODE)
                }
                R.id.id_login_submit_txt -> {
                    sendVerifyCode()
                }
                R.id.id_login_close_img -> {
                    finish()
                }
                R.id.id_skip_login_txt -> {
                    LoginHelper.getInstance().navigateAfterLogin(this@BindingActivity)
                }
            }
        }
    }


    private var countryCode = "+86"

    private fun sendVerifyCode() {
        // Rereads the code from the title so that a country picked later is the one sent.
        countryCode = binding.titleText.text.toString().removeWhitespace()
        phone = binding.inputEdit.text.toString().removeWhitespace()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showErrorToast(getString(R.string.phone_num_non_null))
            return
        } else {
            // For example, "+86" with a 10-character number is rejected here, while "+1" with any
            // non-empty number passes.
            if (countryCode == "+86" && phone?.length != 11) {
                ToastUtil.showErrorToast(getString(R.string.string_txt_phone_error))
                return
            }
        }
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(phone)) {
            verifyCodeViewModel.sendVerifyCode(countryCode, phone ?: "")
            BuriedPointTracker.trackGetCode()
        }
    }

    override fun initView() {
        binding = getViewBinding() as ActivityBindingBinding
        binding.setViewModel(ClickHandler())
        if (bindingType == BindingType.BINDING.value) {
            binding.clearIcon.visibility = View.INVISIBLE
            binding.hintText.visibility = View.VISIBLE
        } else if (bindingType == BindingType.CHANGE.value) {
            binding.clearIcon.visibility = View.VISIBLE
            binding.hintText.visibility = View.INVISIBLE
        }

        // Binding mode overrides the BINDING visibilities with the change-style ones.
        if (isBindingMode()) {
            binding.clearIcon.visibility = View.VISIBLE
            binding.hintText.visibility = View.INVISIBLE
        }
        val edit = binding.inputEdit

        //设置edittext可以获得焦点
        edit.isFocusableInTouchMode = true
        edit.isFocusable = true
        //请求获得焦点
        edit.requestFocus()
        edit.requestFocusFromTouch()
        edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Raw character count of the field. The alpha only signals readiness;
                // sendVerifyCode still validates on submit.
                val phone = s?.length ?: 0
                if (countryCode == "+86" && phone == 11 || (countryCode != "+86" && phone > 0)) {
                    binding.submitButton.alpha = 1.0f
                } else {
                    binding.submitButton.alpha = 0.5f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (ConsRequestCode.SEND_REQUEST_COUNTRY_CODE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            val extras = data.extras
            if (extras != null) {
                // Falls back to "+86" when countryNumber is absent. The button alpha is recomputed
                // because the length rule depends on the code.
                countryCode = extras.getString("countryNumber", "+86")
                binding.titleText.text = countryCode
                val phone = binding.inputEdit.text?.length ?: 0
                if (countryCode == "+86" && phone == 11 || (countryCode != "+86" && phone > 0)) {
                    binding.submitButton.alpha = 1.0f
                } else {
                    binding.submitButton.alpha = 0.5f
                }


            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        hideInput(binding.inputEdit)
    }
}
