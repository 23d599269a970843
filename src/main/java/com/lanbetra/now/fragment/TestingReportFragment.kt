/*
 * Shows a refreshable list of Testing results taken from one of two model lists, chosen by a
 * category id. The id comes from newInstance and is read back from the arguments in initView,
 * before initData uses it to pick the request. Both lists feed one setData, which ends the refresh
 * and then either replaces the adapter's items or sets an empty view whose click reruns initData.
 */
package com.lanbetra.now.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.R
import com.lanbetra.now.activity.testing.TestingModel
import com.lanbetra.now.adapter.TestingResultAdapter
import com.lanbetra.now.adapter.decoration.CommonItemDecoration
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.util.DisplayUtil
import com.lanbetra.now.view.EmptyViewUtils
import kotlinx.android.synthetic.main.fragment_testing_list.*
import unnamed.BaseVMFragment

class TestingReportFragment : BaseVMFragment<TestingModel>(false) {

    /**
     * Defaults to 0, which selects the report list in initData.
     */
    private var testingCategoryId: Int = 0
    private lateinit var testingResultAdapter: TestingResultAdapter

    override fun initVM(): TestingModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(TestingModel::class.java)
    }

    override fun initView() {
        // The current field value is the fallback, so a bundle without the key leaves the id
        // unchanged.
        arguments?.let { testingCategoryId = it.getInt("testingCategoryId", testingCategoryId) }
        smartRefreshLayout.setOnRefreshListener({
            initData()
        })
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)

        // Assigned here before any observer can call setData, which needs it.
        testingResultAdapter = TestingResultAdapter(mViewModel)

        recycler.adapter = testingResultAdapter
        recycler.addItemDecoration(
            CommonItemDecoration(
                0,
                DisplayUtil.dip2px(12f),
                0,
                DisplayUtil.dip2px(12f),
                0,
                DisplayUtil.dip2px(12f)
            )
        )
    }

    override fun initData() {
        // Category 0 loads the report list, any other category the paid list
        if (testingCategoryId == 0) {
            mViewModel.getTestingReport()
        } else {
            mViewModel.getTestingPay()
        }

    }


    override fun startObserve() {
        mViewModel?.let {
            // Both observers share setData, and initData only requests the list that matches the
            // category.
            it.testingReportList.observe(this, {
                setData(it)

            })
            it.testingPayList.observe(this, {
                setData(it)

            })
        }
    }

    /**
     * Unlike TestingFragment, a success with a null or empty list goes straight to setNewData
     * instead of the empty view. This fragment never touches loadingHelper, so setData has no
     * loading view to hide.
     */
    private fun setData(it: UiStatus<List<Testing>>) {
        smartRefreshLayout.finishRefresh()
        if (it.isSuccess) {
            testingResultAdapter.setNewData(it.successData)
        } else {
            // A failure leaves any earlier items and the category unchanged, so tapping retry
            // repeats the same request.
            testingResultAdapter.setEmptyView(EmptyViewUtils.getEmptyView(requireContext()) { initData() })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_testing_list
    }

    companion object {
        @JvmStatic
        fun newInstance(integer: Int?): TestingReportFragment {
            return TestingReportFragment().apply {
                // A null id keeps category 0, which selects the report list. The id is also kept in
                // the arguments, so a fragment rebuilt by the system gets it back in initView.
                if (integer != null) {
                    this.testingCategoryId = integer
                    // Only a non-null id is stored, so a recreated fragment built with null reads
                    // no key and stays at 0.
                    arguments = bundleOf("testingCategoryId" to integer)
                }
            }
        }
    }
}
