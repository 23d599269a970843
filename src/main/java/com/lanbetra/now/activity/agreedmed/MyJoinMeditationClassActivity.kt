/*
 * Lists the meditation classes the user takes part in, with pull-to-refresh and paged loading.
 * Swipe gestures and the loading view's retry call refresh or loadMore on
 * MyJoinMeditationClassViewModel, which publishes every page through one items LiveData.
 * bindObservers reads the Resource status to tell a first page from a later one. It then updates
 * the items list, the adapter, the loading state and the refresh header or footer. The items list
 * is changed in place, so each change must be followed by the matching adapter notify call.
 */
package com.lanbetra.now.activity.agreedmed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.DailyMeditationClassJoinDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.MeditationClassJoinEntity
import com.lanbetra.now.databinding.LayoutAcMyJoinMeditationClassBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.DisplayUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyJoinMeditationClassActivity :
    BaseVMActivity<MyJoinMeditationClassViewModel>() {

    private lateinit var binding: LayoutAcMyJoinMeditationClassBinding

    private val adapter = MultiTypeAdapter()
    /**
     * Handed to the adapter in initView and changed in place below, so the adapter keeps showing
     * this same list.
     */
    private var items = ArrayList<Any>()

    /**
     * Assigned in initView and used in initData, so initView must run first or the lateinit access
     * throws.
     */
    private lateinit var loadingHelper: LoadingHelper

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyJoinMeditationClassActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_ac_my_join_meditation_class

    override fun parseIntent(intent: Intent?) {}

    override fun initView() {
        //标题
        loadingHelper = ToolbarHelper.createTitleWithFlag(
            this,
            getString(R.string.string_i_participate_in),
            NavIconType.BACK,
            true
        )
        binding = getBinding() as LayoutAcMyJoinMeditationClassBinding

        // Each MeditationClassJoinEntity in items is drawn by DailyMeditationClassJoinDelegate.
        adapter.register(MeditationClassJoinEntity::class.java, DailyMeditationClassJoinDelegate())
        adapter.items = items
        binding.recyclerView.adapter = adapter
        // Spacing values are given in dp and converted to pixels.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                DisplayUtils.dpToPx(10f),
                DisplayUtils.dpToPx(20f),
                0,
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(10f)
            )
        )

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
    }

    override fun createViewModel(): MyJoinMeditationClassViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(MyJoinMeditationClassViewModel::class.java)

    override fun initData() {
        loadingHelper.showLoading()
        // The error view's retry reloads the list from the start, the same as a pull-to-refresh.
        loadingHelper.setRetryTask { viewModel.refresh() }

        viewModel.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindObservers() {
        viewModel.items.observe(this, {
            if (it.isSuccess()) {
                when (it.status) {
                    // A first page replaces all items. An empty list only switches to the empty
                    // view and leaves the old items in place. A null list changes nothing, but the
                    // refresh still ends.
                    Status.REFRESHSUCCESS -> {
                        it.data?.let { list ->
                            if (list.isEmpty()) {
                                loadingHelper.showEmpty()
                            } else {
                                loadingHelper.showContent()
                                items.clear()
                                items.addAll(list)
                                // A full reset is used because the whole list was replaced.
                                adapter.notifyDataSetChanged()
                            }
                        }
                        binding.refreshLayout.finishRefresh()
                    }
                    Status.MORESUCCESS -> {
                        // An empty or null page adds nothing, but the load-more animation still
                        // ends.
                        if (!it.data.isNullOrEmpty()) {
                            it.data?.let { list ->
                                // Append the next page after the current items
                                val size = items.size
                                // With 10 items and a page of 5, the page goes to positions 10 to
                                // 14, and exactly that range is announced.
                                items.addAll(size, list)
                                adapter.notifyItemRangeInserted(size, list.size)
                            }
                        }
                        binding.refreshLayout.finishLoadMore()
                    }
                    // Ends load-more with the footer in its no-more-data state.
                    Status.NOMOREDATA -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    // An empty first page shows the empty view and ends the refresh in the
                    // no-more-data state.
                    Status.EMPTYDATA -> {
                        loadingHelper.showEmpty()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    else -> {
                    }
                }
            } else {
                when (it.status) {
                    // A failed first page shows the error view, whose retry runs refresh.
                    // finishRefresh(false) ends the header as failed. Statuses not listed in
                    // either branch are ignored.
                    Status.FAILED -> {
                        loadingHelper.showError()
                        binding.refreshLayout.finishRefresh(false)
                    }
                    // A failed later page keeps the current list and only ends the footer as
                    // failed.
                    Status.MOREFAIL -> binding.refreshLayout.finishLoadMore(false)
                    else -> {
                    }
                }
            }
        })
    }

}
