/*
 * Loads a SKU template whose id comes from the intent and shows up to two subscription options
 * over a looping background video. initData may first open a phone-login dialog, but it requests
 * the SKU data either way. Data binding routes clicks to ClickHandler. There, the auto-renew
 * switch picks the second or the first SKU for payment, and the close view hands off to
 * handleVipExit once info is bound. onSkuInfoLoaded stores the SKUs and sets up images, the trial
 * text and the pay-button background, or leaves through the superclass back handling when loading
 * fails.
 */
package com.lanbetra.now.activity.member

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.ActivityVipSkuFBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel

class VipSkuFActivity : BaseVMActivity<PaymentViewModel>() {

    /**
     * Becomes true once viewModel.renew emits and is passed to handleVipExit along with the bound
     * SKU info.
     */
    private var loaded: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_vip_sku_f

    /**
     * Set as the binding's model in initView so layout click bindings call onClick; the view id
     * decides the action.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgClose -> {
                    subSkuInfo?.let {
                        handleVipExit(this@VipSkuFActivity, viewModel, it, loaded)
                    } ?: onBackPressed()
                }

                R.id.stvContinue, R.id.stvContinueImgBg -> {
                    // Checked selects sku_list[1] and unchecked selects sku_list[0]; when the list
                    // is too short the chosen field is null and payWithSubscribe shows a toast
                    // instead.
                    if (binding.autoRenewSwitch.isChecked) {
                        payWithSubscribe(secondSubscribe)
                    } else {
                        payWithSubscribe(firstSubscribe)
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityVipSkuFBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun createViewModel(): PaymentViewModel =
        ViewModelProvider(this)[PaymentViewModel::class.java]

    /**
     * Stays 0 when the intent carries no template id.
     */
    private var skuTemplateId: Int = 0

    override fun parseIntent(intent: Intent?) {
        // getIntExtra returns the default 0 when the stored value is null, which happens when
        // start() is given a null id.
        if (hasExtra("sku_template_id")) skuTemplateId = intent?.getIntExtra("sku_template_id", 0)!!
    }

    override fun observeViewModel() {
        viewModel.sku.observe(this) { onSkuInfoLoaded(it) }
        viewModel.renew.observe(this) { onUiStatusChanged(it) }
    }

    override fun initData() {
        val config = ConfigManager.getInstance().config
        // The login dialog does not block loading: loadSku runs right after, whatever the login
        // outcome.
        if (config.isStart_login && !UserManager.getInstance().isLogin) {
            LoginHelper
                .getInstance()
                .startLoginWithPhone(
                    this@VipSkuFActivity,
                    LoginHelper.TYPE_DIALOG
                )
        }
        viewModel.loadSku(skuTemplateId)
    }

    private val popupHalfAlterDialog: PopupHalfAlterImgDialog by lazy { PopupHalfAlterImgDialog(this) }

    override fun initView() {
        binding = viewBinding as ActivityVipSkuFBinding
        binding.model = ClickHandler()
        lifecycle.addObserver(binding.videoView)
        // Builds an android.resource URI from the package name and the raw resource id so the
        // bundled clip plays from the APK.
        binding.videoView.setVideoPath("android.resource://$packageName/${R.raw.vip_sku_video_a}")
        binding.timerView.hideNotice()
    }

    private var firstSubscribe: Subscribe? = null
    private var secondSubscribe: Subscribe? = null
    private var subSkuInfo: SubSkuInfo? = null


    private fun payWithSubscribe(subscribe: Subscribe?) {
        if (subscribe == null) {
            ToastUtil.showShort(getString(R.string.string_please_select_subscribe))
            return
        }
        PayCenter.getInstance().pay(this@VipSkuFActivity, subscribe)
    }

    private fun onUiStatusChanged(status: Resource<SubSkuInfo>) {
        loaded = true
        applyUiStatus(status, popupHalfAlterDialog)
    }

    private fun onSkuInfoLoaded(skuInfo: Resource<SubSkuInfo>) {
        if (skuInfo.isSuccess) {
            val subSkuInfo = skuInfo.data
            if (subSkuInfo != null) {
                this.subSkuInfo = subSkuInfo
                // A one-entry list sets only firstSubscribe, and that entry's background_checked
                // image is shown in the avatar view.
                if (subSkuInfo.sku_list.size > 0) {
                    firstSubscribe =
                        subSkuInfo.sku_list[0]
                    GlideImageHelper.loadUrl(
                        this,
                        subSkuInfo.sku_list[0].background_checked,
                        binding.avatar
                    )
                }
                if (subSkuInfo.sku_list.size > 1) {
                    secondSubscribe =
                        subSkuInfo.sku_list[1]
                }
                // The banner goes into crownIcon, and close_img goes into closeButton with the
                // bundled close icon as placeholder.
                GlideImageHelper.loadUrl(this, subSkuInfo.banner, binding.crownIcon)
                GlideImageHelper.loadUrlWithPlaceholder(
                    this,
                    subSkuInfo.close_img,
                    binding.closeButton,
                    R.mipmap.icon_vip_sku_close
                )

                binding.timerView.bindPayButton(subSkuInfo.pay_button)

                // When trial tips exist, their title and subtitle are formatted into payButton
                // through a two-argument string resource; otherwise the whole vipGroup is hidden.
                if (EmptyUtils.isNotEmpty(subSkuInfo.trail_tips)) {
                    binding.vipGroup.visibility = View.VISIBLE
                    binding.payButton.text = getString(
                        R.string.string_user_setting_text_subtext,
                        subSkuInfo.trail_tips.title, subSkuInfo.trail_tips.subtitle
                    )
                } else {
                    binding.vipGroup.visibility = View.GONE
                }

                // With a pay-button background URL, restoreButton becomes INVISIBLE and keeps its
                // layout space while bannerImage shows the image; without one, bannerImage is
                // GONE.
                if (!TextUtils.isEmpty(subSkuInfo.pay_button.bg_url)) {
                    binding.restoreButton.visibility = View.INVISIBLE
                    binding.bannerImage.visibility = View.VISIBLE
                    GlideImageHelper.loadUrl(
                        this,
                        subSkuInfo.pay_button.bg_url,
                        binding.bannerImage
                    )
                } else {
                    binding.restoreButton.visibility = View.VISIBLE
                    binding.bannerImage.visibility = View.GONE
                }

            } else {
                // Null data and a failed result both leave through the superclass back handling.
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        when (event?.eventCode) {
            1048673,
            1048674 -> {
                // Ignored until a successful load has stored subSkuInfo.
                subSkuInfo?.let {
                    retainOnClose(viewModel, it)
                }
            }

            // Unlike the E page, this event opens MainActivity on the configured default tab with
            // "Login", instead of finishing.
            1048593 -> MainActivity.start(
                this,
                ConfigManager.getInstance().config.app_default_tab,
                "Login"
            )
        }
    }

    companion object {
        /**
         * Stores the id under the key parseIntent reads; a null id ends up as template 0.
         */
        fun start(context: Context, integer: Int?) {
            val intent = Intent(context, VipSkuFActivity::class.java)
            intent.putExtra("sku_template_id", integer)
            context.startActivity(intent)
        }
    }
}
