/*
 * Shows plan entries in a grid and lets the user pick one, backed by the shared HomeViewModel.
 * initView builds the loading helper and list, initData starts loading routes, and observeData
 * routes results to the loading states or the adapter. Tapping a plan opens a confirmation dialog,
 * and a confirmed choice calls loadTab. Any later emission on tabs closes the activity.
 */
package com.lanbetra.now.activity.main

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.VipPlanListAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.databinding.LayoutAcVipPlanListBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.view.dialog.HomePracticeVipPlanListAlterDialog
import com.lanbetra.now.viewmodel.HomeViewModel
import kotlin.LazyThreadSafetyMode

class VipPlanListActivity : BaseVMActivity<HomeViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VipPlanListActivity::class.java))
        }
    }

    override fun getLayoutId(): Int =
        R.layout.layout_ac_vip_plan_list

    override fun handleIntent(intent: Intent?) {

    }

    /**
     * Assigned in initView and used by initData and the observers, so initView has to run before
     * either of them.
     */
    private lateinit var loadingHelper: LoadingHelper
    private lateinit var binding: LayoutAcVipPlanListBinding

    /**
     * Built on first access, which is the assignment in initView on the main thread, so no
     * synchronization is used.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        VipPlanListAdapter { planId, _ ->
            HomePracticeVipPlanListAlterDialog(this, {
                // Only a confirmed dialog result triggers the load; dismissing or declining leaves
                // the list as it is.
                if (it) {
                    viewModel.loadTab(planId)
                }
            }).show()
        }
    }

    /**
     * A success with null data changes nothing, so the loading view stays up; an empty list shows
     * the empty view, and any failure shows the error view.
     */
    private fun handlePlanList(activity: VipPlanListActivity, resource: Resource<List<PageRouteData>>) {
        if (resource.isSuccess) {
            resource.data?.let {
                if (it.isEmpty()) {
                    activity.loadingHelper.showEmptyView()
                } else {
                    activity.loadingHelper.showContentView()
                    // Replaces the adapter's items with the new list rather than adding to them.
                    activity.adapter.setNewData(it)
                }
            }
        } else {
            activity.loadingHelper.showErrorView()
        }
    }

    /**
     * Runs for any tabs result, success or failure, so choosing a plan always closes this screen.
     */
    private fun handleFinish(activity: VipPlanListActivity, resource: Resource<*>) {
        activity.finish()
    }

    override fun initData() {
        loadingHelper.showLoadingView()
        // Reload the plan list when the user retries
        loadingHelper.setRetryTask {
            viewModel.loadRoutes()
        }
        // The retry task repeats this same call, so an error view can start a fresh load.
        viewModel.loadRoutes()
    }

    override fun observeData() {
        viewModel.routes.observe(this) {
            handlePlanList(this, it)
        }
        viewModel.tabs.observe(this) {
            handleFinish(this, it)
        }
    }

    override fun createViewModel(): HomeViewModel =
        ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun initView() {
        loadingHelper = ToolbarHelper.setToolbar(this, getString(R.string.string_membership_plan_txt), NavIconType.BACK, true)
        binding = getDataBinding() as LayoutAcVipPlanListBinding
        binding.recyclerView.apply {
            // Each of the six spacing values is given in dp and converted to pixels with toPx.
            addItemDecoration(
                GridSpacingItemDecoration(
                    24.toPx(),
                    24.toPx(),
                    20.toPx(),
                    24.toPx(),
                    20.toPx(),
                    24.toPx()
                )
            )
            adapter = this@VipPlanListActivity.adapter
        }
    }

}
