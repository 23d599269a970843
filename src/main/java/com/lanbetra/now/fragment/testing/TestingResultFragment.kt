/*
 * Shows either new or popular testings in a grid, chosen by testingType, and a pull reloads the
 * same kind. loadData asks the fragment's own TestingModel for one of the two lists.
 * observeViewModel subscribes to both result streams and routes each through handleResult.
 * handleResult ends the refresh, then either replaces the list or shows an error view whose retry
 * calls loadData again. Unlike the category list, no loading view is shown here, and a successful
 * empty list is passed to the adapter as it is.
 */
package com.lanbetra.now.fragment.testing

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.testing.TestingModel
import com.lanbetra.now.adapter.TestingResultAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.databinding.FragmentTestingListBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TestingResultFragment : BaseMvvmFragment<TestingModel>() {
    private lateinit var mBind: FragmentTestingListBinding
    private lateinit var testingResultAdapter: TestingResultAdapter
    /**
     * 0 requests new testings in loadData; any other value requests popular ones. Also kept in the
     * arguments, so a fragment rebuilt by the system gets it back in initView.
     */
    private var testingType = 0
    companion object {
        @JvmStatic
        fun newInstance(testingType: Int?) =
            TestingResultFragment().apply { testingType?.let { this.testingType = it; arguments = bundleOf("testingType" to it) } }
    }

    private fun onRefresh(it: RefreshLayout) = loadData()
    private fun handleResult(resource: Resource<List<Testing>>) {
        mBind.refreshLayout.finishRefresh()
        // Success replaces the data even when it is null or empty; only a failure shows the error
        // view.
        if (resource.isSuccess()) testingResultAdapter.setNewData(resource.data)
        else testingResultAdapter.setEmptyView(EmptyViewHelper.createErrorView(requireContext()) { onRetryClick(it) })
    }

    private fun onRetryClick(view: View) = loadData()
    /**
     * Both streams share one handler, so a result from either one replaces whatever the list
     * showed before.
     */
    private fun onListLoaded(resource: Resource<List<Testing>>) = handleResult(resource)
    private fun onMoreLoaded(resource: Resource<List<Testing>>) = handleResult(resource)
    override fun getLayoutId(): Int = R.layout.fragment_testing_list
    override fun loadData() {
        // For example, newInstance(0) or newInstance(null) loads new testings, while
        // newInstance(3) loads popular ones.
        if (testingType == 0) getViewModel().loadNewTestings()
        else getViewModel().loadPopular()
    }

    override fun initView() {
        arguments?.let { testingType = it.getInt("testingType", testingType) }
        mBind = getViewBinding() as FragmentTestingListBinding
        testingResultAdapter = TestingResultAdapter(getViewModel())
        mBind.refreshLayout.apply {
            setOnRefreshListener { l -> onRefresh(l) }
            setEnableLoadMore(false)
            setEnableRefresh(true)
        }
        mBind.recyclerView.apply {
            adapter = testingResultAdapter
            addItemDecoration(GridSpacingItemDecoration(
                0, DisplayUtils.dpToPx(12f),
                0, DisplayUtils.dpToPx(12f),
                0, DisplayUtils.dpToPx(12f)
            ))
        }
    }

    override fun observeViewModel() {
        getViewModel()?.apply {
            // Both streams are observed whatever testingType is, so a value posted to the other
            // stream would also reach this list.
            getNewData().observe(this@TestingResultFragment) { resource -> onListLoaded(resource) }
            getPopularData().observe(this@TestingResultFragment) { resource -> onMoreLoaded(resource) }
        }
    }

    /**
     * The model is scoped to this fragment's ViewModelStore, so it and its LiveData survive this
     * fragment's configuration changes and are not shared with other fragments.
     */
    override fun createViewModel(): TestingModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            TestingModel::class.java)
    }
}
