/*
 * Shows a subscription offer page that is driven by an ad resource passed in the launching intent.
 * initData closes the page when no ad was read. Otherwise it calls loadTimedAd, and the result
 * arrives through viewModel.order in onSkuInfoLoaded, which binds titles, images, the SKU list and
 * the pay button, or closes the page on failure. The pay button sends the SKU selected in the
 * adapter to PayCenter. The close view hands off to handleVipExit once SKU info is bound. System
 * back does nothing on this page.
 */
package com.lanbetra.now.activity.member

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.SkuStyleVipImgAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.databinding.ActivityVipSkuEBinding
import com.lanbetra.now.ext.linkifyProtocolText
import com.lanbetra.now.ext.preloadSkuBackgrounds
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel

class VipSkuEActivity : BaseVMActivity<PaymentViewModel>() {

    /**
     * Stays false until viewModel.renew first emits, and is passed to handleVipExit so the exit
     * handling can tell whether that update has arrived.
     */
    private var loaded: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_vip_sku_e

    private lateinit var binding: ActivityVipSkuEBinding
    private var adResource: AdResourceBean? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun createViewModel(): PaymentViewModel =
        ViewModelProvider(this)[PaymentViewModel::class.java]

    override fun parseIntent(intent: Intent?) {
        if (hasExtra("ad_resource")) {
            // Only read when the extra key is present; otherwise adResource stays null and
            // initData finishes the page.
            adResource = intent?.getSerializableExtra("ad_resource") as AdResourceBean
        }
    }

    override fun observeViewModel() {
        viewModel.order.observe(this) { onSkuInfoLoaded(it) }
        viewModel.renew.observe(this) { onUiStatusChanged(it) }
    }

    override fun initData() {
        val ad = adResource
        if (ad != null) {
            loadTimedAd(viewModel, ad)
        } else {
            finish()
        }
    }

    /**
     * Created on first use in initView; it holds the SKU list and the selection that onPayClick
     * reads.
     */
    private val styleVerticalAdapter: SkuStyleVipImgAdapter by lazy {
        SkuStyleVipImgAdapter(R.layout.layout_sku_vip_vertical_style_e)
    }

    private val popupHalfAlterDialog: PopupHalfAlterImgDialog by lazy { PopupHalfAlterImgDialog(this) }

    override fun initView() {
        binding = viewBinding as ActivityVipSkuEBinding
        binding.nameText.linkifyProtocolText()
        binding.list.adapter = styleVerticalAdapter
        // Registering the timer view as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(binding.lottieTimer)
        binding.lottieTimer.apply {
            setButtonClickListener { onPayClick(it) }
        }
        // The avatar view is the close control; bindSubSkuInfo loads close_img into it.
        binding.avatar.setOnClickListener { onCloseClick(it) }
    }

    private var subSkuInfo: SubSkuInfo? = null

    /**
     * Before any SKU info is bound, for example while loading, closing simply finishes the page.
     */
    private fun onCloseClick(view: View) {
        subSkuInfo?.let {
            handleVipExit(this, viewModel, it, loaded)
        } ?: finish()
    }


    override fun finish() {
        super.finish()
        // Every finish path, including load failures and the 1048593 event, leaves with the
        // bottom_out exit animation and no enter animation.
        overridePendingTransition(0, R.anim.bottom_out)
    }

    private fun onPayClick(view: View) {
        val subscribe = styleVerticalAdapter.getSelectedSubscribe()
        if (subscribe == null) {
            // With nothing selected, only a toast is shown and no payment starts.
            ToastUtil.showToast("请选择一种订阅类型")
            return
        }
        PayCenter.getInstance().pay(this, subscribe)
    }


    private fun onUiStatusChanged(status: Resource<SubSkuInfo>) {
        loaded = true
        applyUiStatus(status, popupHalfAlterDialog)
    }

    /**
     * Both a failed result and a successful result with null data close the page, so the page only
     * stays open with bound SKU info.
     */
    private fun onSkuInfoLoaded(skuInfo: Resource<SubSkuInfo>) {
        if (skuInfo.isSuccess) {
            val subSkuInfo = skuInfo.data
            if (subSkuInfo != null) {
                bindSubSkuInfo(subSkuInfo)
                preloadSkuBackgrounds(subSkuInfo, this)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }


    private fun bindSubSkuInfo(subSkuInfo: SubSkuInfo?) {
        if (subSkuInfo != null) {
            this.subSkuInfo = subSkuInfo
            val feedback = subSkuInfo.feedback
            // Only the first feedback URL is shown; a null or empty list leaves coverImage
            // untouched.
            val first = feedback?.firstOrNull()
            first?.let { GlideImageHelper.loadUrl(this, it, binding.coverImage) }

            // An empty or null title hides timeText entirely rather than showing blank text.
            if (TextUtils.isEmpty(subSkuInfo.title)) {
                binding.timeText.visibility = View.GONE
            } else {
                binding.timeText.visibility = View.VISIBLE
                binding.timeText.text = subSkuInfo.title
            }
            styleVerticalAdapter.setNewData(subSkuInfo.sku_list)
            // The banner URL goes into the closeIcon view, while close_img goes into the avatar
            // view with the bundled close icon as placeholder.
            GlideImageHelper.loadUrl(this, subSkuInfo.banner, binding.closeIcon)
            GlideImageHelper.loadUrlWithPlaceholder(
                this,
                subSkuInfo.close_img,
                binding.avatar,
                R.mipmap.icon_vip_sku_close
            )
            binding.lottieTimer.bindPayButton(subSkuInfo.pay_button)
        }
    }

    /**
     * super is not called, so system back does nothing; the page is left only through the close
     * view or a finishing path.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this page
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        when (event?.eventCode) {
            1048673,
            1048674 -> {
                // Ignored until SKU info has been bound by a successful load.
                subSkuInfo?.let {
                    retainOnClose(viewModel, it)
                }
            }

            1048593 -> finish()
        }
    }

}
