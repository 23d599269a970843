/*
 * This page runs the same flow as the list-based sku page but pays for one sku: the first one in
 * sku_list. It has no list and no rules text. It reads the same intent extra, loads with
 * loadTimedAd, and binds the order and renew LiveData through two private handlers. It uses the
 * same close-then-retain rule driven by payStarted and pendingRefresh, and reacts to the same bus
 * event codes.
 */
package com.lanbetra.now.activity.member

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.ActivityVipSkuHBinding
import com.lanbetra.now.ext.preloadSkuBackgrounds
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel

class VipSkuHActivity : BaseVMActivity<PaymentViewModel>() {

    private lateinit var binding: ActivityVipSkuHBinding
    /**
     * Refreshed on every bind, and the pay button sends whatever it holds at the time of the tap.
     */
    private var subscribe: Subscribe? = null
    /**
     * Set by the close-image tap, and it gates pendingRefresh in onDialogStatus.
     */
    private var payStarted = false
    private var pendingRefresh = false
    private var adResource: AdResourceBean? = null
    private var subSkuInfo: SubSkuInfo? = null
    private val popupDialog by lazy { PopupHalfAlterImgDialog(this) }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_sku_h
    }

    override fun readIntentExtras(intent: Intent?) {
        if (hasIntentExtra("ad_resource")) {
            adResource = intent?.getSerializableExtra("ad_resource") as AdResourceBean
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            0,
            R.anim.bottom_out
        )
    }

    override fun observeViewModel() {
        viewModel.order.observe(this) {
            onSubInfoStatus(it)
        }
        viewModel.renew.observe(this) {
            onDialogStatus(it)
        }
    }

    private fun onDialogStatus(it: Resource<SubSkuInfo>) {
        // A renew result that comes back after a close tap makes the next tap exit.
        applyUiStatus(it, popupDialog)
        if (payStarted) {
            pendingRefresh = true
        }
    }

    /**
     * Null info leaves subscribe and subSkuInfo as they were.
     */
    private fun bindSubInfo(info: SubSkuInfo?) {
        info?.let {
            subSkuInfo = it
            // An empty sku_list leaves subscribe null.
            subscribe = it.sku_list.firstOrNull()
            binding.timerView.bindPayButton(info.pay_button)
            GlideImageHelper.loadUrl(
                this, info.banner, binding.endIcon
            )

            GlideImageHelper.loadUrlWithPlaceholder(
                this, info.close_img,
                binding.startIcon,
                R.mipmap.icon_vip_sku_close
            )
        }
    }

    private fun onSubInfoStatus(it: Resource<SubSkuInfo>) {
        // Unlike the list page, a failed load changes nothing, so the close image just finishes
        // because subSkuInfo is still null.
        if (it.isSuccess) {
            it.data?.let { subInfo ->
                preloadSkuBackgrounds(subInfo, this)
                bindSubInfo(subInfo)
            }
        }
    }

    override fun onBackPressed() {
        // back press is ignored on this page
    }

    override fun initView() {
        binding = viewBinding as ActivityVipSkuHBinding
        // timerView is added as a lifecycle observer so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(binding.timerView)
        binding.timerView.setButtonClickListener {
            PayCenter.getInstance().pay(this, subscribe)
        }
        binding.startIcon.setOnClickListener {
            // The first tap with the alert on requests the retain page. The tap after a renew
            // result arrives exits through handleVipExit.
            subSkuInfo?.let {
                payStarted = true
                handleVipExit(this, viewModel, it, pendingRefresh)
            } ?: finish()
        }
    }

    override fun onEventMainThread(msg: BaseEvent?) {
        super.onEventMainThread(msg)
        // Either of the first two codes requests the retain page with flag 1, and the third closes
        // the page.
        if (msg?.eventCode == 1048673 || msg?.eventCode == 1048674) {
            subSkuInfo?.let {
                retainOnClose(viewModel, it)
            }
        } else if (msg?.eventCode == 1048593) {
            finish()
        }
    }

    override fun initData() {
        // A missing ad resource closes the page before any load starts.
        if (adResource == null) {
            finish()
        } else {
            adResource?.let {
                loadTimedAd(viewModel, it)
            }
        }

    }
}
