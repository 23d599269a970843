/*
 * Shows a refreshable list of tests for one category id. initData shows the loading view and asks
 * TestingModel for that category's tests. The observer on the model's testings data then ends the
 * refresh, shows the content, and either hands a non-empty list to TestingAdapter or sets a retry
 * empty view. Pull-to-refresh runs the same initData path, and load-more is turned off.
 */
package com.lanbetra.now.fragment

import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.testing.TestingModel
import com.lanbetra.now.adapter.TestingAdapter
import com.lanbetra.now.adapter.decoration.CommonItemDecoration
import com.lanbetra.now.util.DisplayUtil
import com.lanbetra.now.view.EmptyViewUtils
import kotlinx.android.synthetic.main.fragment_testing_list.*
import unnamed.BaseVMFragment

class TestingFragment : BaseVMFragment<TestingModel>(false) {

    /**
     * Category passed to getTesting; it stays 0 unless newInstance receives a non-null id.
     */
    private var testingCategoryId: Int = 0
    /**
     * Assigned only in initView, so the observer in startObserve throws if it runs before
     * initView.
     */
    private lateinit var testingAdapter: TestingAdapter

    override fun initVM(): TestingModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TestingModel::class.java)
    }

    override fun initView() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener({
            initData()
        })


        // The adapter gets the same fragment-scoped model that loads the data.
        testingAdapter = TestingAdapter(mViewModel)

        recycler.adapter = testingAdapter
        recycler.addItemDecoration(CommonItemDecoration(0, DisplayUtil.dip2px(20f), 0, DisplayUtil.dip2px(20f), 0, DisplayUtil.dip2px(20f)))

    }

    override fun initData() {
        loadingHelper.showLoadingView()
        mViewModel.getTesting(this.testingCategoryId)
    }


    override fun startObserve() {
        mViewModel?.let {
            it.testings.observe(this, {
                smartRefreshLayout.finishRefresh()
                loadingHelper.showContentView()
                // A success with a null or empty list takes the else branch, just like a failure.
                if (it.isSuccess && it.successData != null && it.successData!!.isNotEmpty()) {
                    testingAdapter.setNewData(it.successData)
                } else {
                    // Empty or failed result: show an empty view that retries on click
                    testingAdapter.setEmptyView(EmptyViewUtils.getEmptyView(requireContext()) { initData() })
                }
            })
        }


    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_testing_list
    }

    companion object {
        @JvmStatic
        fun newInstance(integer: Int?): TestingFragment {
            return TestingFragment().apply {
                if (integer != null) {
                    this.testingCategoryId = integer
                }
            }
        }
    }
}
