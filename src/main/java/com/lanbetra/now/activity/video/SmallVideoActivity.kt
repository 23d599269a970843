/*
 * Shows a paged list of short videos for one course page and category, taken from the intent that
 * Launcher.start builds. The first page is requested with a loading dialog, and pull-to-refresh
 * and load-more both go to SmallVideoModel. Every result comes back through the model's videoList
 * LiveData into handleResult. There the dialog and refresh indicator are closed, then the list is
 * replaced, extended or marked as ended by status. A failed load shows a retry view only when
 * nothing is listed yet.
 */
package com.lanbetra.now.activity.video

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.SmallVideoAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.databinding.ActivitySmallVideoBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SmallVideoActivity : BaseVMActivity<SmallVideoModel>() {
    companion object Launcher {
        /**
         * The extra keys written here must match the ones readIntentExtras reads, where both ids
         * fall back to 0 if missing.
         */
        fun start(context: Context, title: String, coursePageId: Int, categoryId: Int) {
            context.startActivity(Intent(context, SmallVideoActivity::class.java).apply {
                putExtra("", title)
                putExtra("course_page_id", coursePageId)
                putExtra("course_category_id", categoryId)
            })
        }
    }

    private lateinit var mBind: ActivitySmallVideoBinding

    private var mTile: String? = null

    private var coursePageId: Int = 0
    private var categoryId: Int = 0

    private val smallVideoAdapter by lazy { SmallVideoAdapter() }

    /**
     * Built lazily once, so initView removes and re-adds this same instance; the six dp values go
     * to GridSpacingItemDecoration in this order.
     */
    private val itemDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(0F),
            DisplayUtils.dpToPx(20F),
            DisplayUtils.dpToPx(0F),
            DisplayUtils.dpToPx(20F),
            DisplayUtils.dpToPx(0F),
            DisplayUtils.dpToPx(20F),
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_small_video

    override fun createViewModel(): SmallVideoModel = ViewModelProvider(this).get(
        SmallVideoModel::class.java
    )

    override fun observeData() {
        viewModel.videoList.observe(this) { handleResult(it) }
    }

    override fun readIntentExtras(intent: Intent?) {
        if (hasExtra("")) mTile = intent?.getStringExtra("")
        intent?.let {
            if (hasExtra("course_page_id")) coursePageId = it.getIntExtra("course_page_id", 0)
            if (hasExtra("course_category_id")) categoryId = it.getIntExtra("course_category_id", 0)
        }
    }

    override fun loadData() {
        DialogUtils.showDefaultLoading()
        // The loading dialog opened here is closed in handleResult by whatever result comes back,
        // success or failure.
        viewModel.loadFirstPage(coursePageId, categoryId)
    }

    override fun initView() {
        mBind = createBinding() as ActivitySmallVideoBinding

        ToolbarHelper.setToolbar(this, mTile, NavIconType.BACK, true)

        mBind.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBind.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        mBind.recyclerView.apply {
            // Removing first keeps a repeated initView call from stacking the decoration twice.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            adapter = smallVideoAdapter
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadFirstPage(coursePageId, categoryId)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // No page number is passed; the repository advances its own counter, so after a refresh
        // the next load-more asks for page 2.
        viewModel.loadNextPage(coursePageId, categoryId)
    }

    private fun onEmptyRetry(view: View) {
        loadData()
    }

    private fun handleResult(resource: Resource<List<SmallVideo>>) {
        DialogUtils.dismissTipDialog()
        // Runs for every result, load-more ones included, while finishLoadMore is reached only for
        // MORESUCCESS with data and for MOREFAIL.
        mBind.refreshLayout.finishRefresh()
        if (resource.isSuccess) {
            when (resource.status) {
                Status.REFRESHSUCCESS -> smallVideoAdapter.setNewData(resource.data)
                Status.MORESUCCESS -> resource.data?.run {
                    // Appends at the current end: with 30 items held and 30 received, the new ones
                    // take positions 30 to 59.
                    smallVideoAdapter.addData(smallVideoAdapter.data.size, this)
                    mBind.refreshLayout.finishLoadMore()
                }
                Status.NOMOREDATA -> mBind.refreshLayout.setNoMoreData(true)
                else -> {
                }
            }
        } else {
            when (resource.status) {
                Status.MOREFAIL -> mBind.refreshLayout.finishLoadMore(false)
                // If items are already shown, a failed refresh leaves them in place and adds no
                // retry view.
                Status.FAILED -> if (smallVideoAdapter.data.isNullOrEmpty()) {
                    smallVideoAdapter.setEmptyView(EmptyViewHelper.createRetryView(this, this::onEmptyRetry))
                }
                else -> {
                }
            }
        }
    }
}
