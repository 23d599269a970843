/*
 * Shows the signed-in user's account id and a list of phone and WeChat bindings, and lets the user
 * bind, change or unbind them or cancel the account. initData starts loading user info and
 * bindings behind a loading dialog, and the observers in observeViewModel fill the title and the
 * adapter and dismiss dialogs as results arrive. Tapping a list item branches by item type into
 * the phone binding screen or the WeChat bind/unbind flow. A successful bind, or the phone binding
 * screen returning RESULT_OK under request code 10051, calls reloadAccount to refresh both user
 * and bindings. The user field is assigned only by the user-info observer, so phone binding and
 * WeChat unbinding do nothing until that result arrives.
 */
package com.lanbetra.now.activity.user

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.AccountBindAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.User
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.databinding.ActivityAccountBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.enums.LoginType
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.share.AuthCallback
import com.lanbetra.now.share.AuthorResult
import com.lanbetra.now.share.ThirdPartyLogin
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.UserViewModel
import kotlin.jvm.JvmStatic

class AccountActivity : BaseVMActivity<UserViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, AccountActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Cached user from the latest successful userInfoLive result; stays null until then.
     */
    private var user: User? = null

    private lateinit var binding: ActivityAccountBinding

    /**
     * Starts BindingActivity in binding mode, which launches it for result with code 10051, the
     * code onActivityResult matches. It passes CHANGE when a mobile is already bound and BINDING
     * otherwise.
     */
    private fun gotoPhoneBinding() {
        user?.let { user ->
            BindingActivity.start(this, (if (user.isBinding_mobile) BindingType.CHANGE else BindingType.BINDING).value(), true)
        }
    }

    private fun bindingWeixin(item: UserBinding) {
        // A bound WeChat item leads to unbinding after a confirm dialog; an unbound one starts
        // WeChat authorization and binds with the returned ids.
        if (item.isIs_binding) {
            user?.let { getUser ->
                if (getUser.isWeChatLogin) {
                    ToastUtil.showErrorToast(getString(R.string.string_current_login_we_chat_no_un_bind_txt))
                    return
                }
                DialogUtils.showTitledConfirmDialog(this, getString(R.string.unbinding_account_txt), getString(R.string.unbinding_account_tips_txt)) { _, _ ->
                    DialogUtils.showLoadingOnTopActivity(getString(R.string.unbinding_account_loading))
                    viewModel.unbindAccount(item.id)
                    false;
                }
            }
        } else {
            ThirdPartyLogin.login(LoginType.WECHAT.value, object : AuthCallback {
                override fun onCancel() {
                }

                /**
                 * 授权成功回调
                 */
                override fun onSuccess(loginResult: AuthorResult) {
                    // The loading dialog stays up until the bindResultLive failure branch or the
                    // bindingListLive observer dismisses it.
                    DialogUtils.showLoadingOnTopActivity(getString(R.string.binding_account_loading))
                    viewModel.bindAccount(
                            loginResult.openId,
                            loginResult.unionid,
                            loginResult.platType,
                            "",
                            "")
                }

                override fun onFailure(eString: String?) {
                    ToastUtil.showErrorToast(eString)
                }


            })
        }
    }

    override fun observeViewModel() {
        viewModel.userInfoLive.observe(this, Observer {
            // Only successful results with non-null data update the screen; other results leave
            // the previous title in place.
            if (it.isSuccess) {
                it?.data?.let { getUser ->
                    user = getUser
                    binding.subtitleText.text = getString(R.string.string_account_id)
                    binding.titleText.text = "${getUser.id}"
                    // Clears any compound drawables on the title so only the id text shows.
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        })
        viewModel.cancellationAccountLive.observe(this, Observer {
            DialogUtils.dismissTipDialog()
            // Only a success carrying true logs out, opens phone login and finishes this screen;
            // every other result only shows the failure toast.
            if (it.isSuccess && it.data!!) {
                UserManager.getInstance().logout();
                ToastUtil.showToast(getString(R.string.cancellation_account_success))
                Intent(this, PhoneLoginActivity::class.java).apply {
                    putExtra("go_next_style", LoginHelper.TYPE_ACTIVITY)
                    startActivity(this)
                }
                finish()
            } else {
                ToastUtil.showToast(getString(R.string.cancellation_account_fail))
            }
        })
        viewModel.bindResultLive.observe(this, Observer {
            if (it.isSuccess) {
                // On success the loading dialog is left open; reloadAccount shows the default
                // loading and the bindingListLive observer dismisses it.
                reloadAccount()
            } else {
                DialogUtils.dismissTipDialog()
                ToastUtil.showErrorToast(it.message)
            }
        })
        viewModel.bindingListLive.observe(this, Observer {
            // Every bindings result, successful or not, dismisses the loading dialog and replaces
            // the adapter's list with it.data.
            DialogUtils.dismissTipDialog()
            accountBindAdapter.setNewData(it.data)
        })
    }

    private fun cancellationAccount() {
        DialogUtils.showTitledConfirmDialog(this,
                getString(R.string.cancellation_account_txt),
                getString(R.string.cancellation_account_tips_txt)) { _, _ ->
            DialogUtils.showLoadingOnTopActivity(getString(R.string.cancellation_account_loading))
            viewModel.cancellationAccount()
            false;
        }
    }

    /**
     * Lazily created so initView and the bindings observer share one adapter instance.
     */
    private val accountBindAdapter by lazy { AccountBindAdapter() }

    /**
     * Refreshes the user, including the bound-mobile and WeChat-login flags the click handlers
     * read, and reloads the bindings list.
     */
    private fun reloadAccount() {
        DialogUtils.showDefaultLoading()
        viewModel.refreshUser()
        viewModel.loadBindings()
    }

    override fun createViewModel(): UserViewModel {
        // NewInstanceFactory builds UserViewModel through its no-argument constructor.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(UserViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_account

    override fun readIntent(intent: Intent?) {
    }

    override fun initData() {
        // This dialog is dismissed when the bindings result arrives, not when the user info does.
        DialogUtils.showDefaultLoading()
        viewModel.loadUserInfo()
        viewModel.loadBindings()
    }

    override fun initView() {
        ToolbarHelper.createTitle(this, getString(R.string.string_account), NavIconType.BACK)
        // binding is lateinit, so every observer write to it depends on this assignment having
        // happened first.
        binding = getViewBinding() as ActivityAccountBinding
        binding.contentText.text = getString(R.string.String_cancellation_account)
        val tip = getString(R.string.String_cancellation_account_tip)
        binding.contentText.append(tip)
        // Only the appended tip substring is colored red and set to size 12; the leading text
        // keeps the layout styling.
        binding.contentText.setTextArrColor(tip, ContextCompat.getColor(this, R.color.red_eb4d3d)).setTextArrSize(tip, 12)
        binding.recyclerView.adapter = accountBindAdapter
        accountBindAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UserBinding
            // The item's type string picks the flow; types other than "phone" and "wechat" are
            // ignored.
            if ("phone" == item.type) {
                gotoPhoneBinding()
            } else if ("wechat" == item.type) {
                bindingWeixin(item)
            }
        }
        binding?.run {
            // Tapping the container asks for confirmation before cancelling the account.
            container.setOnClickListener {
                cancellationAccount()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 10051 is the request code BindingActivity.start uses in binding mode.
                10051 -> {
                    reloadAccount()
                }
            }
        }
    }
}
