/*
 * Shows the user's transaction flow as a list that can mix plain text rows and DealFow.DealFowBean
 * records, each drawn by its own registered delegate. loadData asks WalletViewModel for the
 * records, and payRecordsLive delivers them to onFlowLoaded. The loading helper from the toolbar
 * then switches between the content view and the empty view.
 */
package com.lanbetra.now.activity.wallet

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.delegate.DealFlowDelegate
import com.lanbetra.now.adapter.delegate.SimpleTextDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.DealFow
import com.lanbetra.now.databinding.ActivityDealFlowBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.viewmodel.WalletViewModel

class DealFlowActivity : BaseVMActivity<WalletViewModel>() {

    private lateinit var mBind: ActivityDealFlowBinding
    private val adapter = MultiTypeAdapter()
    private lateinit var loadingHelper: LoadingHelper

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DealFlowActivity::class.java))
        }
    }

    override fun loadData() {
        mVModel.loadPayRecords()
    }

    override fun observeData() {
        mVModel.payRecordsLive.observe(this, ::onFlowLoaded)
    }

    /**
     * Expects a list payload: a null payload throws at the !!, and items of types not registered
     * in initView cannot be bound. Each result replaces all items at once. It also needs
     * loadingHelper, which is set in initView, to exist already.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onFlowLoaded(result: Resource<*>) {
        val data = result.data()!! as List<Any>
        if (data.isNotEmpty()) {
            loadingHelper.showContentView()
            adapter.items = data
            adapter.notifyDataSetChanged()
        } else {
            loadingHelper.showEmptyView()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deal_flow
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelProvider(this)[WalletViewModel::class.java]
    }

    override fun initView() {
        // The loading helper returned by the toolbar setup is kept so that onFlowLoaded can switch
        // views later.
        loadingHelper = ToolbarHelper.createTitleWithFlag(this, getString(R.string.string_deal_flow), NavIconType.BACK, true)

        mBind = getBinding() as ActivityDealFlowBinding

        adapter.register(String::class.java, SimpleTextDelegate())
        adapter.register(DealFow.DealFowBean::class.java, DealFlowDelegate())
        mBind.recyclerView.adapter = adapter
    }

}
