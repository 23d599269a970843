/*
 * Subscription purchase page that requests SKU set 2 from the view model on startup and, on
 * success, fills a vertical plan list, banner and the first feedback image. The buy button hands
 * the adapter's selected plan to PayCenter, or shows a toast if none is chosen. The close image,
 * and two event codes, open an ad popup built from cancel_alert_sku. Once that popup has been
 * shown, the close image finishes the page instead. Back presses do nothing, so the page can only
 * close through the close image or an event.
 */
package com.lanbetra.now.activity.member

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.SkuStyleVerticalAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.databinding.ActivityVipSkuCBinding
import com.lanbetra.now.ext.linkifyProtocolText
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.AdPopupDialog
import com.lanbetra.now.viewmodel.PaymentViewModel

class VipSkuCActivity : BaseVMActivity<PaymentViewModel>() {

    private val styleVerticalAdapter: SkuStyleVerticalAdapter by lazy {
        SkuStyleVerticalAdapter(R.layout.layout_sku_vip_vertical_style_a)
    }
    private lateinit var binding: ActivityVipSkuCBinding

    override fun handleIntent(intent: Intent?) {

    }

    override fun initData() {
        // Results arrive through viewModel.sku, which observeViewModel routes to onSkuInfoResult.
        viewModel.loadSku(2)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun observeViewModel() {
        viewModel.sku.observe(this) {
            onSkuInfoResult(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_sku_c
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun initView() {
        binding = inflateBinding()
        binding.subProtocolPrivacy.linkifyProtocolText()
        binding.recyclerView.adapter = styleVerticalAdapter
        binding.actionView.setOnClickListener {
            val sku = styleVerticalAdapter.getSelectedSubscribe()
            if (sku != null) {
                PayCenter.getInstance().pay(this, sku)
            } else {
                // Runs when no plan is selected; the toast asks the user to pick a subscription
                // type.
                ToastUtil.showToast("请选择一种订阅类型")
            }
        }
        binding.imageView.setOnClickListener {
            // The first tap shows the popup. Any tap after the popup has been shown, whether by a
            // click or by an event, closes the page.
            if (cancelAlertShown) {
                finish()
            } else {
                showCancelAlert()
            }
        }
    }

    private fun onSkuInfoResult(resource: Resource<*>) {
        if (resource.isSuccess) {
            // Non-success resources are ignored, so the page keeps whatever it showed before. Null
            // data is dropped in showSkuInfo.
            showSkuInfo(resource.data as SubSkuInfo?)
        }
    }

    private fun showSkuInfo(info: SubSkuInfo?) {
        if (info == null) {
            return
        }
        // Kept for showCancelAlert; if the popup opens before a successful load, it receives null.
        cancelAlertSku = info.cancel_alert_sku
        info.feedback?.firstOrNull()?.also {
            GlideImageHelper.loadImage(this, it, binding.avatarView)
        }
        GlideImageHelper.loadImage(this, info.banner, binding.iconView)
        styleVerticalAdapter.setNewData(info.sku_list)
    }

    // Back navigation is ignored on this page.
    override fun onBackPressed() {

    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Codes 1048673 and 1048674 both open the popup, and 1048593 closes the page. The
        // superclass handler always runs first.
        if (event?.eventCode == 1048673) {
            showCancelAlert()
        } else if (event?.eventCode == 1048674) {
            showCancelAlert()
        } else if (event?.eventCode == 1048593) {
            finish()
        }
    }

    private var cancelAlertSku: AdResourceBean? = null

    private val popupVipCenterAlterDialog: AdPopupDialog by lazy {
        AdPopupDialog(this)
    }

    private var cancelAlertShown = false

    private fun showCancelAlert() {
        // This stops the popup from opening twice when a click and an event overlap.
        // cancelAlertShown is only set after an actual show.
        if (popupVipCenterAlterDialog.isShowing) {
            return
        }

        popupVipCenterAlterDialog.show(cancelAlertSku)
        cancelAlertShown = true
    }
}
