/*
 * Drives a WeChat sign-in screen. initView sets up the click handler, the background video, the
 * agreement checkbox, and the choice between a close button and a skip button. Tapping the WeChat
 * text runs loginWithWeChat, which checks the agreement, shows a loading dialog and asks
 * ShareLoginHelper to authorize. On success the credentials go to
 * LoginViewModel.loginByThirdParty, and observeViewModel reacts to userResult by continuing
 * through LoginHelper or opening BindingActivity. The loading dialog closes directly on cancel or
 * failure, but on the success path it closes only once userResult emits.
 */
package com.lanbetra.now.activity.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.ActivityStackManager
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.bean.User
import com.lanbetra.now.databinding.ActivityWeChatLoginBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.enums.LoginType
import com.lanbetra.now.share.AuthCallback
import com.lanbetra.now.share.AuthorResult
import com.lanbetra.now.share.ShareLoginHelper
import com.lanbetra.now.share.ShareManager
import com.lanbetra.now.util.PayDialogUtil
import com.jaychang.st.SimpleText

class WeChatLoinActivity : BaseVMActivity<LoginViewModel>(true) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WeChatLoinActivity::class.java))
        }
    }

    private lateinit var binding: ActivityWeChatLoginBinding

    override fun getLayoutId(): Int = R.layout.activity_we_chat_login

    override fun initData() {

    }

    override fun initView() {
        // ShareManager.init runs here in initView, before any click can reach loginWithWeChat, so
        // this setup happens before the first authorize call.
        ShareManager.init()
        binding = getDataBinding() as ActivityWeChatLoginBinding
        binding.setClickHandler(ClickHandler())
        // The URI names a raw resource packaged in this app, built from packageName and the
        // resource id.
        binding.idWeChatLoginVideo.setVideoUri(
            "android.resource://$packageName/${R.raw.wechat_login_video}"
        )
        // The video view is registered as a lifecycle observer, so from here on it receives this
        // activity's lifecycle events.
        lifecycle.addObserver(binding.idWeChatLoginVideo)
        // loginWithWeChat later passes the same checkbox and toast to checkAgreed, so both calls
        // work on one agreement state.
        LoginAgreementHelper.setup(
            binding.idWechatPrivacyView.idLoginAgreementCheckbox,
            binding.idWechatPrivacyView.idLoginAgreementToast
        )
        binding.idWeChatUserLoginTxt.text = SimpleText.from(
            getString(R.string.string_last_login_we_chat)
        ).b(
            getString(R.string.string_login_submit_txt)
        ).i(
            R.color.color_F04343
        ).f(
            12
        )
        // If MainActivity is already on the stack, the user can just close this screen. Otherwise
        // the close button is hidden and a skip option is shown, which goes through
        // navigateAfterLogin.
        if (ActivityStackManager.getInstance().hasActivity(MainActivity::class.java)) {
            binding.idLoginCloseImg.visibility = View.VISIBLE
            binding.idSkipLoginTxt.visibility = View.GONE
        } else {
            binding.idLoginCloseImg.visibility = View.GONE
            binding.idSkipLoginTxt.visibility = View.VISIBLE
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun handleIntent(intent: Intent?) {

    }


    /**
     * Only an event with code 1048582 closes this screen; a null event or any other code is left
     * to the base class alone.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event != null && event.eventCode == 1048582) {
            finish()
        }
    }

    override fun observeViewModel() {
        getViewModel().userResult.observe(
            this,
            object :
                Observer<Resource<User>> {

                // The loading dialog is dismissed on every emission. A failed result, or a success
                // with null data, leaves the user on this screen with nothing else happening.
                override fun onChanged(t: Resource<User>) {
                    PayDialogUtil.dismissLoading()
                    if (t.isSuccess()) {
                        t.getData()?.let {
                            // A user with a bound mobile number continues through LoginHelper; any
                            // other user is sent to bind one first.
                            if (it.isBinding_mobile) {
                                LoginHelper.getInstance().navigateAfterLogin(this@WeChatLoinActivity)
                            } else {
                                BindingActivity.start(this@WeChatLoinActivity, BindingType.BINDING.value)
                            }
                        }
                    }
                }
            })
    }

    /**
     * NewInstanceFactory builds LoginViewModel through its no-argument constructor, and scoping it
     * to this activity keeps one instance across configuration changes.
     */
    override fun createViewModel(): LoginViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            LoginViewModel::class.java
        )

    /**
     * Receives clicks bound in the layout through setClickHandler; any view id not listed does
     * nothing.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.id_we_chat_user_login_txt -> loginWithWeChat(LoginType.WECHAT.value)
                R.id.id_we_chat_other_login_txt -> {
                    PhoneLoginActivity.startLoginActivity(this@WeChatLoinActivity, 0, -1, false)
                }
                R.id.id_skip_login_txt -> LoginHelper.getInstance().navigateAfterLogin(this@WeChatLoinActivity)
                R.id.id_login_close_img -> {
                    finish()
                }
                else -> {
                }
            }
        }

    }

    /**
     * The same type value goes to both ShareLoginHelper.authorize and loginByThirdParty, so the
     * server login matches the platform that was authorized.
     */
    fun loginWithWeChat(
        type: Int
    ) {
        // The method returns before the loading dialog is shown, so declining the agreement never
        // leaves a dialog open.
        if (!LoginAgreementHelper.checkAgreed(
                binding.idWechatPrivacyView.idLoginAgreementCheckbox,
                binding.idWechatPrivacyView.idLoginAgreementToast
            )
        ) {
            return
        }
        PayDialogUtil.showLoading(getString(R.string.login_ing))
        ShareLoginHelper.authorize(type, object : AuthCallback {
            override fun onCancel() {
                PayDialogUtil.dismissLoading()
            }

            override fun onSuccess(authorResult: AuthorResult) {
                // The second credential argument is always null here; openId, head image, gender,
                // nickname and unionid all come from the authorization result.
                getViewModel().loginByThirdParty(type,
                    authorResult.openId,
                    null, authorResult.getHeadImageUrl(), authorResult.getGender(), authorResult.getNickname(), authorResult.getUnionid()
                )
            }

            override fun onFailure(message: String?) {
                PayDialogUtil.dismissLoading()
            }

        })
    }
}
