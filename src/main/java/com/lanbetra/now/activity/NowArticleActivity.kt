/*
 * Shows a paged, pull-to-refresh list of articles under a title passed in the launch intent.
 * Refresh resets pageNo to 1 and load-more advances it before asking HomeViewModel for that page.
 * The answer arrives through homeArticleJson, and onPageLoaded reads the current pageNo to decide
 * whether to replace, append or roll back. pageNo is shared between the request side and the
 * result side, so each result is judged by the page asked for last.
 */
package com.lanbetra.now.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.now.R
import com.lanbetra.now.adapter.home.ArticleAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.NowArticle
import com.lanbetra.now.databinding.ActivityNowArticleBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NowArticleActivity : BaseVMActivity<HomeViewModel>() {
    private val pageSize = 10
    /**
     * Page number of the latest request, starting at 1; only onRefresh, onLoadMore and the
     * rollback in onPageLoaded change it.
     */
    private var pageNo = 1

    private val decoration by lazy { SpacingUtils.createSpacingDecoration(this, 20f, 20f, 15f, 20f, 20f) }

    /**
     * List given to the adapter; onPageLoaded changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val articles by lazy { mutableListOf<NowArticle>() }
    private val adapter by lazy { ArticleAdapter("全部列表", articles) }

    private lateinit var mBind: ActivityNowArticleBinding

    private fun requestPage() {
        viewModel.loadArticles(pageNo, pageSize)
    }

    private fun onRefresh(it: RefreshLayout) {
        pageNo = 1
        requestPage()
    }

    /**
     * Increments before requesting, so from page 2 this asks for page 3; if that load fails,
     * onPageLoaded drops it back to 2.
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
            val page = resource.data as BasePage<NowArticle>?
            page?.let {
                if (pageNo == 1) {
                    mBind.refreshLayout.finishRefresh()
                    articles.run {
                        clear()
                        addAll(it.list)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    if (!it.list.isNullOrEmpty()) {
                        articles.addAll(it.list)
                        adapter.notifyDataSetChanged()
                        mBind.refreshLayout.finishLoadMore()
                    } else {
                        mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        // Runs after the success branch, so a failed load of page 4 sets pageNo to 3 and reports
        // the load-more as failed; on page 1 nothing is rolled back.
        if ((!resource.isSuccess || resource.data == null) && pageNo > 1) {
            pageNo -= 1
            mBind.refreshLayout.finishLoadMore(false)
        }
    }

    override fun initData() {
        requestPage()
    }

    override fun observeData() {
        viewModel.homeArticleJson
            .observe(this) {
                // Observed with the activity as lifecycle owner, so results arrive only while it
                // is started.
                onPageLoaded(it)
            }
    }

    override fun createViewModel() =
        ViewModelProvider(this).get(HomeViewModel::class.java)

    override fun initView() {
        mBind = inflateBinding()

        // Reads the extra that Launcher.start writes; it is null when the activity is started
        // without it.
        ToolbarHelper.createTitle(this, intent.getStringExtra("title"), NavIconType.BACK)

        mBind.recyclerView.run {
            layoutManager = LinearLayoutManager(this@NowArticleActivity)
            // Qualified because inside run the bare name adapter is the RecyclerView's own
            // property.
            adapter = this@NowArticleActivity.adapter
            addItemDecoration(decoration)
        }
        mBind.refreshLayout.run {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            setEnableLoadMore(true)
        }
    }

    override fun getLayoutId() = R.layout.activity_now_article

    override fun initIntent(intent: Intent?) {
    }

    companion object Launcher {
        fun start(context: Context, title: String) {
            context.startActivity(Intent(context, NowArticleActivity::class.java).apply {
                putExtra("title", title)
            })
        }
    }

}
