/*
 * Shows sleep history as a pull-to-refresh, paginated list of month titles and record cards, fed
 * by SleepMonitorViewModel.historyLive. initView wires the toolbar, the adapter's row types and
 * the refresh and load-more listeners. initData then starts the first refreshHistory. initObserver
 * maps each result status onto the loading helper, the empty-state group and the refresh layout,
 * while addItems flattens results into the list the adapter renders. A deletion event posted by
 * SleepRecordingActivity removes the matching record and refetches when at most one row remains.
 */
package com.lanbetra.now.activity.monitor.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.commlibrary.utils.ViewType
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarAdapter
import com.lanbetra.now.adapter.loading.setToolbar
import com.lanbetra.now.bean.AllSleepHistoryEntity
import com.lanbetra.now.databinding.LayoutAcAllSleepHistoryBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.EmptyUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AllSleepHistoryActivity : BaseVMActivity<SleepMonitorViewModel>() {
    private val adapter = MultiTypeAdapter()
    /**
     * Mixed rows: String month titles and ListEntity records. This same list object is handed to
     * adapter.items, so edits show after notifyDataSetChanged.
     */
    private val items = arrayListOf<Any>()
    private lateinit var binding: LayoutAcAllSleepHistoryBinding
    private lateinit var loadingHelper: LoadingHelper

    companion object Launcher {

        /**
         * Launches with no extras, matching the empty initIntent.
         */
        fun start(context: Context) {
            val intent = Intent(context, AllSleepHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initIntent(intent: Intent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_all_sleep_history
    }

    override fun initViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_0C0E1A)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        loadingHelper = setToolbar(
            this, getString(R.string.string_all_sleep_history), NavIconType.BACK_SLEEP_MONITORING_REPORT_COURSE, "",
            null, true
        )
        // The cast assumes the title adapter is a ToolbarAdapter and throws otherwise. It is
        // needed to recolor the title.
        val adapter1 = loadingHelper.getAdapter(ViewType.TITLE) as ToolbarAdapter
        adapter1.setTitleColors(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.main_color))
        binding = getDataBinding() as LayoutAcAllSleepHistoryBinding
        // Binders are chosen by row class, so only String and ListEntity objects may be put into
        // items.
        adapter.register(String::class.java, SleepHistoryTitleBinder())
        adapter.register(AllSleepHistoryEntity.ListEntity::class.java, SleepHistoryContentBinder())
        adapter.items = items
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(8.toPx(), 8.toPx(), 0, 0, 0, 0))
        binding.recyclerView.adapter = adapter
        // Pull-down reloads from the start and pull-up asks for the next page. Both answer through
        // historyLive.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getViewModel().refreshHistory()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getViewModel().loadMoreHistory()
            }

        })
        binding.icon.setOnClickListener {
            onBackClick()
        }
    }

    private fun onBackClick() {
        finish()
    }

    override fun initData() {
        // The error view's reload shows a loading dialog, and every observer emission dismisses it
        // first.
        loadingHelper.setOnReloadListener {
            DialogUtils.showDefaultLoading()
            getViewModel().refreshHistory()
        }
        getViewModel().refreshHistory()
    }

    /**
     * hasData true shows the list and hides group. The default false shows the empty-state group
     * instead.
     */
    private fun toggleEmptyView(hasData: Boolean = false) {
        if (hasData) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.group.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.group.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        getViewModel().historyLive.observe(this) {
            DialogUtils.dismissTipDialog()
            when {
                it.isSuccess -> when (it.status) {
                    Status.REFRESHSUCCESS -> {
                        loadingHelper.showContentView()
                        // An unchecked cast. With a null list the views stay as they were, but the
                        // refresh is still finished.
                        val resultData = it.data as List<AllSleepHistoryEntity>?
                        if (resultData != null) {
                            // An empty list shows the empty state without clearing items.
                            if (EmptyUtils.isEmpty(resultData)) toggleEmptyView(false)
                            else {
                                toggleEmptyView(true)
                                addItems(resultData, true)
                            }
                        }
                        binding.refreshLayout.finishRefresh()
                    }
                    Status.MORESUCCESS -> {
                        if (EmptyUtils.isNotEmpty(this@AllSleepHistoryActivity)) {
                            val resultData = it.data as List<AllSleepHistoryEntity>?
                            if (resultData != null) {
                                // refresh is false here, so the page is appended to the existing
                                // rows.
                                addItems(resultData, false)
                            }
                        }
                        binding.refreshLayout.finishLoadMore()
                    }
                    Status.NOMOREDATA -> {
                        // Ends load-more and stops further load-more requests.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    Status.EMPTYDATA -> {
                        loadingHelper.showContentView()
                        toggleEmptyView(false)
                        // Also disables load-more, since there is nothing to page through.
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    else -> {
                    }
                }
                else -> when (it.status) {
                    Status.FAILED -> {
                        // Shows the error view, whose reload listener was set in initData.
                        loadingHelper.showErrorView()
                        binding.refreshLayout.finishRefresh(false)
                    }
                    Status.MOREFAIL -> {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(mData: List<AllSleepHistoryEntity>, refresh: Boolean = false) {
        if (refresh) items.clear()
        mData.forEach {
            if (!TextUtils.isEmpty(it.month_title))
                items.add(it.month_title)
            if (it.list != null && it.list!!.isNotEmpty())
                items.addAll(it.list!!)
        }
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onEventMainThread(events: BaseEvent?) {
        super.onEventMainThread(events)
        // posted when a sleep record has been deleted
        if (events?.eventCode == 1048697) {
            // Read as Int? to match the id SleepRecordingActivity posts with this code.
            val id = events.result as Int?
            var index = 0
            // index follows the loop position. The loop breaks right after removeAt, so the
            // for-each iterator is never advanced over the changed list.
            for (item in items) {
                if (item is AllSleepHistoryEntity.ListEntity) {
                    if (id != null) {
                        if (id == item.id) {
                            items.removeAt(index)
                            adapter.notifyDataSetChanged()
                            // At most one row left means only a month title or nothing remains, so
                            // the list is refetched. Deleting a from ["Jan",a] leaves size 1.
                            if (items.size <= 1) getViewModel().refreshHistory()
                            break
                        }
                    }
                }
                index++
            }
        }
    }


}
