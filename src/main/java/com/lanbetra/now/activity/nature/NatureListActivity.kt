/*
 * Shows a four-column grid of course items loaded through SleepViewModel for a page id and
 * category id passed in the launching Intent. start writes both ids as extras, and parseIntent
 * reads them back. initData and observeViewModel use loadingHelper and mBind, which initView
 * assigns. The first load, pull-to-refresh and the error-view reload all call requestCourseList
 * with the same ids. Every result comes back through the courseList observer, which stops the
 * refresh and either fills the adapter or shows the error view.
 */
package com.lanbetra.now.activity.nature

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper.setToolbar
import com.lanbetra.now.databinding.ActivityNatureListBinding
import com.lanbetra.now.fragment.sleep.NatureAdapter
import com.lanbetra.now.fragment.sleep.SleepViewModel
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils

/**
 * @describe 大自然声
 **/
class NatureListActivity : BaseVMActivity<SleepViewModel>() {
    /**
     * Both ids default to 0 when the extra is missing, and they never change afterwards, so every
     * reload repeats the same query.
     */
    private var pageId = 0
    private var categoryId = 0
    private lateinit var mBind: ActivityNatureListBinding
    private lateinit var loadingHelper: LoadingHelper
    /**
     * Lazy creation lets initView attach the adapter before any data exists; the courseList
     * observer fills it later.
     */
    private val natureAdapter by lazy {
        NatureAdapter()
    }

    override fun initData() {
        // A retry from the error view sends exactly the same request as the first load.
        loadingHelper.setOnReloadListener { viewModel.requestCourseList(pageId, categoryId) }
        loadingHelper.showLoadingView()
        viewModel.requestCourseList(pageId, categoryId)
    }

    override fun observeViewModel() {
        // Each result ends any pull-to-refresh in progress, whether it succeeded or failed.
        viewModel.courseList.observe(this) { resource ->
            mBind.refreshLayout.finishRefresh()
            loadingHelper.showContentView()
            // On failure the error view replaces the content, and the reload listener set in
            // initData can request the list again.
            if (resource.isSuccess()) {
                natureAdapter.setNewData(resource.data)
            } else {
                loadingHelper.showErrorView()
            }
        }
    }

    /**
     * With a null Intent both ids stay at 0.
     */
    override fun parseIntent(it: Intent?) {
        if (it == null) {
            return
        }
        // These keys must match the ones that start writes.
        if (hasExtra("course_page_id")) {
            pageId = it.getIntExtra("course_page_id", 0)
        }
        if (hasExtra("course_category_id")) {
            categoryId = it.getIntExtra("course_category_id", 0)
        }
    }

    override fun createViewModel(): SleepViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[SleepViewModel::class.java]
    }

    override fun initView() {
        // setToolbar gives back the LoadingHelper that switches between the loading, content and
        // error states.
        loadingHelper = setToolbar(this, "大自然声", NavIconType.BACK, true)
        mBind = getDataBinding<ActivityNatureListBinding>()
        mBind.refreshLayout.setOnRefreshListener { viewModel.requestCourseList(pageId, categoryId) }
        val reListView = mBind.recyclerView
        // The spacing values are given in dp and converted to pixels here, so the gaps scale with
        // screen density.
        reListView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(10f),
                DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f)
            )
        )
        reListView.layoutManager = GridLayoutManager(this, 4)
        reListView.adapter = natureAdapter
    }

    override fun getLayoutId(): Int = R.layout.activity_nature_list

    companion object {
        @JvmStatic
        fun start(context: Context, pageId: Int, categoryId: Int) {
            val intent = Intent(context, NatureListActivity::class.java)
            intent.putExtra("course_page_id", pageId)
            intent.putExtra("course_category_id", categoryId)
            context.startActivity(intent)
        }
    }
}
