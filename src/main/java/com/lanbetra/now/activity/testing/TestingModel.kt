/*
 * Holds the LiveData behind the testing screens and the actions their views call. Each load method
 * hands one of its private MutableLiveData fields to a lazily built TestingViewModel, and screens
 * observe that same object through the matching getter. Report and paid lists go through
 * TestingRepository.instance into public UiStatus LiveData instead. The action methods open web
 * pages, detail or list screens, and route a purchase through login, a free-order check or
 * payment.
 */
package com.lanbetra.now.activity.testing

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.member.PaymentActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.bean.TestingCategory
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource

class TestingModel : BaseViewModel<Any>() {

    /**
     * Built on first use by repository(), so a screen that calls no load method never creates it.
     */
    private val testingRepository = lazy { TestingViewModel() }

    private val testedCount = MutableLiveData<Resource<Int>>()
    private val categories = MutableLiveData<Resource<List<TestingCategory>>>()
    private val categoryTestings = MutableLiveData<Resource<List<Testing>>>()
    private val recommendedTestings = MutableLiveData<Resource<List<Testing>>>()
    private val newTestings = MutableLiveData<Resource<List<Testing>>>()
    private val popularTestings = MutableLiveData<Resource<List<Testing>>>()
    private val selectedTesting = MutableLiveData<Testing>()
    private val buyResult = MutableLiveData<Boolean>()

    /**
     * Each alias holds the same object as the field it copies, so values the repository sets reach
     * observers of the getters.
     */
    private val testedCountData = testedCount
    private val categoriesData = categories
    private val categoryTestingsData = categoryTestings
    private val selectedTestingData = selectedTesting
    private val recommendedData = recommendedTestings
    private val newData = newTestings
    private val popularData = popularTestings
    private val buyResultData = buyResult

    /**
     * The report and paid lists of TestingReportFragment, loaded through TestingRepository.
     */
    val testingReportList = MutableLiveData<UiStatus<List<Testing>>>()
    val testingPayList = MutableLiveData<UiStatus<List<Testing>>>()

    fun getTestingReport() = TestingRepository.instance.getTestingReport(testingReportList)

    fun getTestingPay() = TestingRepository.instance.getTestingMeasure(testingPayList)

    private fun repository(): TestingViewModel {
        return testingRepository.value
    }

    /**
     * 分类
     * */
    fun loadCategories() {
        repository().loadTestingCategories(categories)
    }

    fun getSelectedTestingData(): MutableLiveData<Testing> {
        return selectedTestingData
    }

    /**
     * 单个分类的测评列表
     * */
    fun loadCategoryTestings(position: Int) {
        repository().loadTestingsByCategory(position, categoryTestings)
    }

    fun getRecommendedData(): MutableLiveData<Resource<List<Testing>>> {
        return recommendedData
    }

    /**
     * banner（推荐）
     * */
    fun loadRecommended() {
        repository().loadTestingList(recommendedTestings)
    }

    fun getCategoriesData(): MutableLiveData<Resource<List<TestingCategory>>> {
        return categoriesData
    }

    fun loadSelected(testing_id: Int) {
        repository().loadTesting(testing_id, selectedTesting)
    }

    fun getBuyResultData(): MutableLiveData<Boolean> {
        return buyResultData
    }

    /**
     * 热门
     * */
    fun loadPopular() {
        repository().loadRecommendedTestings(popularTestings)
    }

    fun getPopularData(): MutableLiveData<Resource<List<Testing>>> {
        return popularData
    }

    /**
     * 最新
     * */
    fun loadNewTestings() {
        repository().loadPopularTestings(newTestings)
    }

    fun getNewData(): MutableLiveData<Resource<List<Testing>>> {
        return newData
    }

    fun getTestedCountData(): MutableLiveData<Resource<Int>> {
        return testedCountData
    }

    /**
     * 测试过的数量
     * */
    fun loadTestedCount() {
        repository().loadTestingSalesCount(testedCount)
    }

    fun getCategoryTestingsData(): MutableLiveData<Resource<List<Testing>>> {
        return categoryTestingsData
    }

    fun openReport(view: View, testing: Testing) {
        // Prefers the report page; an empty or null report_url falls back to the testing page.
        if (!TextUtils.isEmpty(testing.report_url)) {
            WebViewActivity.launch(view.context, testing.report_url, "")
        } else {
            WebViewActivity.launch(view.context, testing.testing_url, "")
        }
    }

    fun openDetail(view: View, testing: Testing) {
        TestingDetailActivity.start(view.context, testing)
    }

    fun openTestingList(view: View) {
        TestingActivity.start(view.context)
    }

    /**
     * 选择
     * */
    fun selectTesting(testing: Testing) {
        // Setting value must happen on the main thread; observers such as TestingDetailActivity
        // then rebind to this testing.
        selectedTesting.value = testing
    }

    fun purchaseOrOpen(view: View, testing: Testing) {
        // If not logged in, the login dialog opens and nothing else runs. view.context must be an
        // Activity for this cast.
        if (!UserManager.getInstance().isLogin) {
            LoginHelper.getInstance().startLoginWithPhone(
                view.context as Activity, LoginHelper.TYPE_DIALOG
            )
            return
        }
        // With no testing_url the testing still has to be bought; a testing_url means it can be
        // opened directly.
        if (TextUtils.isEmpty(testing.testing_url)) {
            // The price is compared as text, so only exactly "0.00" takes the free path; "0" or
            // "0.0" goes to payment.
            if ("0.00" == testing.discount_price) {
                // The paid-check result lands in buyResult, which the detail screen observes in
                // order to reload.
                repository().checkOrderPaid(testing.id, buyResult)
            } else {
                PaymentActivity.launch(view.context, "pay_type_testing", 0, testing)
            }
        } else {
            WebViewActivity.launch(view.context, testing.testing_url, null)
        }


    }

}
