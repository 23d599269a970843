/*
 * This page slides up from the bottom, loads sku info for the AdResourceBean from its intent, and
 * lets the user pay for the sku picked in a list. initData starts the load with loadTimedAd. The
 * order LiveData then fills the banner, close image, pay button, rules text and sku list, while
 * the renew LiveData fills the retain dialog. Back presses do nothing, so the page closes only
 * through its close image or bus events. A first close tap may request a retain offer, and a
 * second tap after that renew result arrives leaves the page.
 */
package com.lanbetra.now.activity.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.SkuStyleVipImgAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.databinding.ActivityVipSkuGBinding
import com.lanbetra.now.ext.linkifyProtocolText
import com.lanbetra.now.ext.preloadSkuBackgrounds
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PopupActivityRulesAlterDialog
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel
import com.jaychang.st.Range
import com.jaychang.st.SimpleText

class VipSkuGActivity : BaseVMActivity<PaymentViewModel>() {

    private lateinit var binding: ActivityVipSkuGBinding
    private var skuAdapter: SkuStyleVipImgAdapter? = null
    /**
     * This is set by the close-image tap, not by payment, and only after it is set do renew
     * results mark pendingRefresh.
     */
    private var payStarted = false
    /**
     * Once true, the next close tap exits instead of requesting the retain page again.
     */
    private var pendingRefresh = false
    private var adResource: AdResourceBean? = null
    private var subSkuInfo: SubSkuInfo? = null
    /**
     * The dialog is created on the first renew result that reaches applyUiStatus.
     */
    private val popupDialog by lazy { PopupHalfAlterImgDialog(this) }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_sku_g
    }

    override fun readIntentExtras(intent: Intent?) {
        if (hasIntentExtra("ad_resource")) {
            // If the extra is absent, adResource stays null and initData closes the page.
            adResource = intent?.getSerializableExtra("ad_resource") as AdResourceBean
        }
    }

    override fun finish() {
        super.finish()
        // Every finish path, bus-driven or not, uses the bottom_out exit animation, which matches
        // the bottom_in used by start.
        overridePendingTransition(
            0,
            R.anim.bottom_out
        )
    }

    override fun observeViewModel() {
        viewModel.order.observe(this) {
            if (it.isSuccess) {
                it.data?.let { info ->
                    if (!TextUtils.isEmpty(info.rule)) {
                        val ruleText =
                            SimpleText.from(getString(R.string.string_read_challenge_activity_rules))
                        ruleText.b(getString(R.string.string_challenge_activity_rules))
                        ruleText.i(R.color.main_color)
                        ruleText.onClick(binding.textView) { sequence, range, o ->
                            onRuleLinkClick(info, sequence, range, o)
                        }
                        binding.textView.text = ruleText
                    } else {
                        binding.textView.linkifyProtocolText()
                    }
                    preloadSkuBackgrounds(info, this)
                    bindSubInfo(info)
                }
            } else {
                // A failed load puts back the protocol text, replacing anything a previous success
                // set.
                binding.textView.linkifyProtocolText()
            }
        }
        // Renew results come only from showRetainPage. One triggered by a bus event before any
        // close tap leaves pendingRefresh false.
        viewModel.renew.observe(this) {
            applyUiStatus(it, popupDialog)
            if (payStarted) {
                pendingRefresh = true
            }
        }
    }

    private fun bindSubInfo(info: SubSkuInfo?) {
        info?.let {
            subSkuInfo = it
            binding.lottieView.bindPayButton(info.pay_button)
            GlideImageHelper.loadUrl(
                this, info.banner, binding.imageTwo
            )

            GlideImageHelper.loadUrlWithPlaceholder(
                this, info.close_img,
                binding.imageOne,
                R.mipmap.icon_vip_sku_close
            )
            // Style 1 shows a vertical list with item layout b. Any other value shows a horizontal
            // list with layout a. A new adapter is built on each bind.
            if (it.style == 1) {
                skuAdapter = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_b)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            } else {
                skuAdapter = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_a)
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.recyclerView.adapter = skuAdapter
            skuAdapter?.setNewData(it.sku_list)

            // The list is shown only for two or more skus. With one sku or none it is hidden,
            // though the adapter still holds the data.
            if (it.sku_list.size > 1) {
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // back press is ignored on this page
    }

    override fun initView() {
        binding = viewBinding as ActivityVipSkuGBinding
        lifecycle.addObserver(binding.lottieView)
        binding.textView.linkifyProtocolText()
        binding.lottieView.setButtonClickListener {
            // With no selected subscription, payment is not started and a toast asks the user to
            // pick one.
            val subscribe = skuAdapter?.getSelectedSubscribe()
            if (subscribe != null) {
                PayCenter.getInstance().pay(this, subscribe)
            } else {
                ToastUtil.showToast(getString(R.string.string_please_select_subscribe))
            }
        }
        binding.imageOne.setOnClickListener {
            // Before sku info arrives, a tap just finishes. Afterwards the first tap, with the
            // alert on, sees pendingRefresh false and requests the retain page. The renew result
            // then sets pendingRefresh, so the second tap exits.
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
        // Without an ad resource there is nothing to load, so the page closes right away.
        if (adResource == null) {
            finish()
        } else {
            adResource?.let {
                loadTimedAd(viewModel, it)
            }
        }
    }

    private fun onRuleLinkClick(entity: SubSkuInfo, sequence: CharSequence, range: Range, o: Any?) {
        // Each click builds a new rules dialog showing the rule of the info bound when the link
        // was set.
        val activityRulesDialog = PopupActivityRulesAlterDialog(this)
        activityRulesDialog.showContent(entity.rule)
    }

    companion object Launcher {
        /**
         * startActivity runs first, then the context is cast to Activity to apply the bottom
         * slide-in transition.
         */
        fun start(context: Context, adResourceBean: AdResourceBean) {
            val intent = Intent(context, VipSkuGActivity::class.java)
            intent.putExtra(
                "ad_resource",
                adResourceBean
            )
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.bottom_in,
                R.anim.bottom_out
            )
        }
    }
}
