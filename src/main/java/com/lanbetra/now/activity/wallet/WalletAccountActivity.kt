/*
 * Lists the user's bound wallet accounts. loadData asks WalletViewModel for the bindings,
 * bindingsLive delivers them to onAccountsLoaded, and the list is handed to WalletAccountAdapter.
 * Each successful load is also posted on LiveEventBus under "change_wallet_account", so any
 * listener on that key receives the same list.
 */
package com.lanbetra.now.activity.wallet

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.WalletAccountAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.ActivityWalletAccountBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.WalletViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class WalletAccountActivity : BaseVMActivity<WalletViewModel>() {

    /**
     * Lazy, so mVModel is read on first use of the adapter rather than when the activity is
     * constructed.
     */
    private val accountAdapter: WalletAccountAdapter by lazy {
        WalletAccountAdapter(2, mVModel)
    }
    private lateinit var mBind: ActivityWalletAccountBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletAccountActivity::class.java))
        }
    }

    override fun loadData() {
        mVModel.loadBindings()
    }

    override fun observeData() {
        mVModel.bindingsLive.observe(this, ::onAccountsLoaded)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onAccountsLoaded(result: Resource<*>) {
        DialogUtils.dismissTipDialog()

        if (result.isSuccess()) {
            val data = result.data() as List<*>?
            if (data != null) {
                accountAdapter.setNewData(data as MutableList<com.lanbetra.now.bean.UserBinding>)

                LiveEventBus.get<List<*>>("change_wallet_account").post(data)
            }
        } else {
            result.message()?.let { ToastUtil.showToast(it) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_account
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelProvider(this)[WalletViewModel::class.java]
    }

    override fun initView() {
        mBind = getBinding() as ActivityWalletAccountBinding

        ToolbarHelper.createTitleWithFlag(
            this,
            getString(R.string.string_account_management),
            NavIconType.BACK,
            true
        )

        mBind.recyclerView.adapter = accountAdapter
    }

}
