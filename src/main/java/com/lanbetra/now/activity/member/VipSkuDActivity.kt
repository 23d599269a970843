/*
 * Purchase page opened through start with an AdResourceBean. It slides in from the bottom and
 * slides out downward on every finish. Without that extra, initData closes the page at once;
 * otherwise loadTimedAd drives the view model. The view model's order data fills the banner, close
 * image, image plan list and bottom timer pay button, while its renew data goes to applyUiStatus
 * together with the half-screen dialog. skuInfo is set only by a successful order result, and the
 * close button and events check it before acting. The payClicked and payResultPending flags carry
 * state from a close tap to the next exit.
 */
package com.lanbetra.now.activity.member

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.SkuStyleVipImgAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.databinding.ActivityVipSkuDBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.linkifyProtocolText
import com.lanbetra.now.ext.preloadSkuBackgrounds
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel

// D type, with bottom bar and img list.

class VipSkuDActivity : BaseVMActivity<PaymentViewModel>() {

    companion object {
        fun start(context: Context, adResourceBean: AdResourceBean) {
            context.startActivity(Intent(context, VipSkuDActivity::class.java).apply {
                putExtra("ad_resource", adResourceBean)
            })
            (context as Activity).overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
        }
    }

    private val skuStyleVipImgAdapter: SkuStyleVipImgAdapter by lazy {
        SkuStyleVipImgAdapter(
            R.layout.layout_sku_vip_vertical_style_d
        )
    }
    private lateinit var binding: ActivityVipSkuDBinding

    private var adResource: AdResourceBean? = null
    private var skuInfo: SubSkuInfo? = null

    override fun handleIntent(intent: Intent?) {
        if (hasIntentExtra("ad_resource")) {
            // If the extra is absent, adResource stays null and initData finishes the page.
            adResource = intent?.getSerializableExtra("ad_resource") as AdResourceBean
        }
    }

    override fun initData() {
        adResource?.also {
            loadTimedAd(viewModel, it)
        } ?: kotlin.run {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun observeViewModel() {
        viewModel.order.observe(this) {
            onSkuInfoResult(it)
        }

        viewModel.renew.observe(this) {
            onUiStateChanged(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_sku_d
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun finish() {
        super.finish()
        // This runs for every exit path, including the close button and event 1048593, so the page
        // always slides out downward.
        overridePendingTransition(0, R.anim.bottom_out)
    }

    override fun initView() {
        binding = inflateBinding()
        binding.subProtocolPrivacy.linkifyProtocolText()

        binding.recyclerView.apply {
            disableItemAnimations()
            adapter = skuStyleVipImgAdapter
        }

        // The timer view receives this activity's lifecycle callbacks.
        lifecycle.addObserver(binding.bottomTimerView)

        binding.bottomTimerView.setOnClickListener {
            PayCenter.getInstance().pay(this, skuStyleVipImgAdapter.getSelectedSubscribe())
        }

        binding.closeView.setOnClickListener {
            // Before any SKU data arrives, the close button just finishes. After that, it marks
            // payClicked and passes the current payResultPending to handleVipExit.
            if (skuInfo != null) {
                payClicked = true
                handleVipExit(
                    this,
                    viewModel,
                    skuInfo!!,
                    payResultPending
                )
            } else {
                finish()
            }
        }
    }

    private fun onSkuInfoResult(resource: Resource<*>) {
        if (resource.isSuccess) {
            (resource.data as SubSkuInfo?)?.also {
                // Backgrounds are preloaded before the list binds to the new data.
                preloadSkuBackgrounds(it, this)
                showSkuInfo(it)
            }
        }
    }

    private fun showSkuInfo(info: SubSkuInfo?) {
        if (info == null) {
            return
        }
        // This is the only place skuInfo is assigned, so everything that checks skuInfo for null
        // depends on a successful order result.
        skuInfo = info
        GlideImageHelper.loadImage(this, info.banner, binding.bannerView)
        GlideImageHelper.loadUrlWithPlaceholder(this, info.close_img, binding.closeView, R.mipmap.icon_vip_sku_close)
        skuStyleVipImgAdapter.setNewData(info.sku_list)
        // The pay button is configured from the same response as the list.
        binding.bottomTimerView.bindPayButton(info.pay_button)
    }

    // Back navigation is ignored on this page.
    override fun onBackPressed() {
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event?.eventCode == 1048673 ||
            event?.eventCode == 1048674) {
            // Both codes reach retainOnClose only once SKU data has loaded; before that they do
            // nothing.
            skuInfo?.also {
                retainOnClose(viewModel, it)
            }
        } else if (event?.eventCode == 1048593) {
            finish()
        }
    }

    private fun onUiStateChanged(resource: Resource<SubSkuInfo>) {
        applyUiStatus(resource, popupHalfAlterDialog)
        // Example: a close tap sets payClicked, then the next renew update sets payResultPending,
        // so a later close tap passes true to handleVipExit. Renew updates that arrive before any
        // close tap leave the flag false.
        if (payClicked) {
            payResultPending = true
        }
    }

    private var payResultPending = false
    private var payClicked = false

    private val popupHalfAlterDialog: PopupHalfAlterImgDialog by lazy {
        PopupHalfAlterImgDialog(this)
    }
}
