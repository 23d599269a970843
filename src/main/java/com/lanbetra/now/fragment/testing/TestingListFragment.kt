/*
 * Shows the testings of one category type in a grid that can be pulled to refresh. initView reads
 * the type from the arguments and sets up the refresh layout and adapter, and observeViewModel
 * subscribes to the category data of this fragment's own TestingModel. loadData runs on pull and
 * on retry: it shows the loading view and asks the model for that type. Each result ends both the
 * refresh and the loading view, then fills the list or shows an error view.
 */
package com.lanbetra.now.fragment.testing

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.testing.TestingModel
import com.lanbetra.now.adapter.TestingAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.databinding.FragmentTestingListBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TestingListFragment : BaseMvvmFragment<TestingModel>() {
    companion object {
        @JvmStatic
        fun newInstance(testingType: Int?) = TestingListFragment().apply {
            // A null type keeps the default 0 instead of overwriting it. The type is also kept in
            // the arguments, so a fragment rebuilt by the system gets it back in initView.
            testingType?.let { this.testingType = it; arguments = bundleOf("testingType" to it) }
        }
    }

    /**
     * Set in initView and used by onTestingDataChanged, so results must not arrive before initView
     * has run.
     */
    private lateinit var mBind: FragmentTestingListBinding
    private lateinit var testingAdapter: TestingAdapter
    private var testingType = 0

    private fun onRefresh(it: RefreshLayout) = loadData()
    private fun onTestingDataChanged(resource: Resource<List<Testing>>) {
        mBind.refreshLayout.finishRefresh()
        getLoadingHelper().hideLoading()
        // A successful but null or empty list gets the same error view as a failure, so the retry
        // button also appears when the category has no testings.
        if (resource.isSuccess() && !resource.data.isNullOrEmpty()) {
            testingAdapter.setNewData(resource.data)
        } else {
            testingAdapter.setEmptyView(EmptyViewHelper.createErrorView(requireContext()) { onRetryClick(it) })
        }
    }

    private fun onRetryClick(view: View) = loadData()
    override fun getLayoutId(): Int = R.layout.fragment_testing_list
    override fun loadData() {
        getLoadingHelper().showLoading()
        getViewModel().loadCategoryTestings(testingType)
    }

    override fun initView() {
        // The argument wins over the field; when the key is missing, getInt falls back to the
        // value newInstance set, or 0.
        arguments?.let { testingType = it.getInt("testingType", testingType) }
        mBind = getViewBinding() as FragmentTestingListBinding
        mBind.refreshLayout.apply {
            // There is no paging here; only pull-to-refresh reloads the list.
            setEnableLoadMore(false)
            setOnRefreshListener { l -> onRefresh(l) }
        }
        testingAdapter = TestingAdapter(getViewModel())
        mBind.recyclerView.apply {
            adapter = testingAdapter
            addItemDecoration(GridSpacingItemDecoration(
                0, DisplayUtils.dpToPx(20f),
                0, DisplayUtils.dpToPx(20f),
                0, DisplayUtils.dpToPx(20f)
            ))
        }
    }

    override fun observeViewModel() {
        getViewModel()?.apply {
            getCategoryTestingsData().observe(this@TestingListFragment) { resource -> onTestingDataChanged(resource) }
        }
    }

    /**
     * NewInstanceFactory needs TestingModel to have a no-argument constructor, and scoping to this
     * fragment gives each fragment instance its own model, kept across configuration changes.
     */
    override fun createViewModel(): TestingModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            TestingModel::class.java
        )
    }
}
