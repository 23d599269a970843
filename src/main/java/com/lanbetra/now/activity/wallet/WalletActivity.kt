/*
 * Shows the user's wallet and reloads it after a successful withdrawal. loadData asks
 * WalletViewModel for wallet info, and its walletInfoLive is observed into bindWallet, which puts
 * a successful result on the data-bound layout. The layout calls ClickHandler with the current
 * bean, which opens WithdrawalActivity for a result under request code 10053. A RESULT_OK for that
 * code starts another load.
 */
package com.lanbetra.now.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.WalletBean
import com.lanbetra.now.databinding.ActivityWalletBinding
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.viewmodel.WalletViewModel

/**
 * Main controller of the my_wallet
 */
class WalletActivity : BaseVMActivity<WalletViewModel>() {

    private lateinit var binding: ActivityWalletBinding

    override fun parseIntent(intent: Intent?) {
    }

    override fun loadData() {
        viewModel.loadWalletInfo()
    }

    override fun observeViewModel() {
        viewModel.walletInfoLive.observe(this, this::bindWallet)
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    override fun initView() {
        // binding is lateinit, so it is assigned here, and reading it from bindWallet or
        // ClickHandler before this runs would throw.
        binding = getDataBinding() as ActivityWalletBinding
        binding.handler = ClickHandler()
        ToolbarHelper.createTitleWithClick(this, getString(R.string.string_my_wallet), NavIconType.BACK,
                getString(R.string.string_deal_flow), View.OnClickListener { onDealFlowClick() }, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10053 is the code the withdrawal click passes to WithdrawalActivity.start, so only a
        // successful return from that screen reloads the balance.
        if (resultCode == Activity.RESULT_OK && requestCode == 10053) {
            viewModel.loadWalletInfo()
        }
    }

    private fun onDealFlowClick() {
        DealFlowActivity.start(this)
    }

    private fun bindWallet(result: Resource<*>) {
        // A failed result is ignored, so the last bound bean stays on screen.
        if (result.isSuccess()) {
            binding.bean = result.data as WalletBean?
        }
    }

    inner class ClickHandler {
        fun onClick(view: View, bean: WalletBean?) {
            when (view.id) {
                // Until a bean has been bound, a tap on withdrawal does nothing, because the
                // screen needs the wallet it is given.
                R.id.wallet_withdrawal_txt -> bean?.let {
                    WithdrawalActivity.start(this@WalletActivity, it, 10053)
                }
                R.id.withdrawal_explain_txt -> WebViewActivity.launch(this@WalletActivity, UrlConfig.walletUrl, null)
                else -> {
                }
            }
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, WalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_wallet
}
