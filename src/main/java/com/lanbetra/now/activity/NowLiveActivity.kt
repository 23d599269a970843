/*
 * Shows a paged, pull-to-refresh list of live entries, with a header that shows the intent's title
 * and a back icon that closes the screen. Refresh resets pageNo to 1 and load-more advances it
 * before asking HomeViewModel for that page. Results come back through homeLiveJson into
 * onPageLoaded, which reads the same pageNo to decide whether to replace, append or roll back. A
 * result is therefore judged by whichever page was requested last.
 */
package com.lanbetra.now.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.now.R
import com.lanbetra.now.adapter.home.HomeRecommendLivingAdapter
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.Live
import com.lanbetra.now.databinding.ActivityNowLiveBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NowLiveActivity : BaseVMActivity<HomeViewModel>() {

    private lateinit var mBind: ActivityNowLiveBinding
    private val pageSize = 10
    /**
     * Page number of the latest request, starting at 1; only onRefresh, onLoadMore and the
     * rollback in onPageLoaded change it.
     */
    private var pageNo = 1

    private val decoration by lazy { SpacingUtils.createSpacingDecoration(this, 20f, 20f, 15f, 20f, 20f) }

    /**
     * List handed to the adapter; onPageLoaded changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val lives by lazy { mutableListOf<Live>() }
    private val adapter by lazy { HomeRecommendLivingAdapter(lives) }

    private fun requestPage() {
        viewModel.loadLivePage(pageNo, pageSize)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh(it: RefreshLayout) {
        pageNo = 1
        requestPage()
    }

    /**
     * Increments before requesting, so a failure at page 3 is undone in onPageLoaded and the next
     * load-more asks for page 3 again.
     */
    private fun onLoadMore(it: RefreshLayout) {
        pageNo += 1
        requestPage()
    }

    // The first page replaces the list; later pages append or mark that nothing more is left.
    private fun onPageLoaded(resource: Resource<*>) {
        // The cast below does not check the element type; a non-null data value that is not a
        // BasePage throws ClassCastException.
        if (resource.isSuccess) {
            // Failed results, or success with null data, leave the list untouched; a later
            // page steps pageNo back so the same page is asked for again.
            val page = resource.data as BasePage<Live>?
            page?.let {
                val refreshLayout = mBind.refreshLayout
                if (pageNo == 1) {
                    refreshLayout.finishRefresh()
                    lives.run {
                        clear()
                        addAll(it.list)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    if (!it.list.isNullOrEmpty()) {
                        lives.addAll(it.list)
                        adapter.notifyDataSetChanged()
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        // Runs after the success branch, so a failed load of page 2 sets pageNo back to 1 and
        // reports the load-more as failed.
        if ((!resource.isSuccess || resource.data == null) && pageNo > 1) {
            pageNo -= 1
            mBind.refreshLayout.finishLoadMore(false)
        }
    }

    override fun initData() {
        requestPage()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        viewModel.homeLiveJson
            .observe(this) {
                onPageLoaded(it)
            }
    }

    override fun createViewModel() =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(HomeViewModel::class.java)

    override fun initView() {
        mBind = inflateBinding()
        mBind.emptyBinding.run {
            // Null when the activity is started without a title extra.
            subtitleText.text = intent.getStringExtra("title")
            iconImage.setOnClickListener { onBackClick(it) }
        }
        mBind.recyclerView.run {
            layoutManager = LinearLayoutManager(this@NowLiveActivity)
            // Qualified because inside run the bare name adapter is the RecyclerView's own
            // property.
            adapter = this@NowLiveActivity.adapter
            addItemDecoration(decoration)
        }
        mBind.refreshLayout.run {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            setEnableLoadMore(true)
        }
    }

    override fun getLayoutId() = R.layout.activity_now_live

    override fun initIntent(intent: Intent?) {
    }

}
