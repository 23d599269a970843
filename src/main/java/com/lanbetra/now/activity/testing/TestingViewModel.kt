/*
 * Fetches psychological testing data and order status, then delivers each outcome into a LiveData
 * that the caller supplies. Every Rx load builds an OrderService through RetrofitClient, applies
 * the ioToMain transformer, and subscribes one of the observers nested below. Those observers are
 * the only code that writes to the LiveData. The list and count observers wrap results in a
 * Resource marked REFRESHSUCCESS or FAILED, while the detail observer posts the bare Testing. The
 * order check goes through CoinManager with an HttpCallback instead of Rx. The class keeps no
 * state of its own, so each call fills only the LiveData passed to it.
 */
package com.lanbetra.now.activity.testing

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.OrderCoin
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.bean.TestingCategory
import com.lanbetra.now.bean.TestingSales
import com.lanbetra.now.manager.CoinManager
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.HttpCallback
import com.lanbetra.now.net.OrderService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.ToastUtil

/**
 * 心理测评 ViewModel
 */
class TestingViewModel : BaseRepository() {

    /**
     * 查询订单并回传价格是否为0
     */
    fun checkOrderPaid(orderId: Int, liveData: MutableLiveData<Boolean>) {
        // The result comes back through OrderCoinObserver, so the caller must observe liveData to
        // learn the outcome.
        CoinManager.getInstance().queryOrder(orderId, OrderCoinObserver(liveData))
    }

    /**
     * 加载心理测评列表
     */
    fun loadTestingList(liveData: MutableLiveData<Resource<List<Testing>>>) {
        // A new OrderService is requested on every call. ioToMain delivers to the observer on the
        // main thread, which is why the observers can assign liveData.value directly.
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .testingBanners
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TestingListObserver(liveData))
    }
    
    /**
     * 加载心理测评分类列表
     */
    fun loadTestingCategories(liveData: MutableLiveData<Resource<List<TestingCategory>>>) {
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .testingCategories
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TestingCategoryListObserver(liveData))
    }

    /**
     * 加载心理测评详情
     */
    fun loadTesting(testingId: Int, liveData: MutableLiveData<Testing>) {
        // Unlike the list loaders, this target holds a bare Testing with no Resource status, so
        // the page cannot tell a failure from a slow response.
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .getTestingDetail(testingId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TestingObserver(liveData))
    }

    fun loadRecommendedTestings(liveData: MutableLiveData<Resource<List<Testing>>>) {
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .testingMeasure
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(RecommendedTestingObserver(liveData))
    }
    
    fun loadPopularTestings(liveData: MutableLiveData<Resource<List<Testing>>>) {
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .testingReport
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(PopularTestingObserver(liveData))
    }

    /**
     * 加载测评销量总数
     */
    fun loadTestingSalesCount(liveData: MutableLiveData<Resource<Int>>) {
        // The Int inside the Resource is the total field of the returned TestingSales.
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .testingSales
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(TestingSalesObserver(liveData))
    }

    /**
     * 按分类加载测评列表
     */
    fun loadTestingsByCategory(categoryId: Int, liveData: MutableLiveData<Resource<List<Testing>>>) {
        // categoryId is passed unchanged to getTestingList, and the response is handled like the
        // other list loads.
        RetrofitClient.getInstance().createService(OrderService::class.java)
            .getTestingList(categoryId)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(CategoryTestingListObserver(liveData))
    }

    class OrderCoinObserver(private val liveData: MutableLiveData<Boolean>) :
        HttpCallback<OrderCoin>() {
        override fun onSuccess(bean: OrderCoin?) {
            bean?.let {
                liveData.value = java.lang.Float.compare(it.pay_price, 0.0f) == 0
                liveData.value = false
            }
        }

        /**
         * Only a non-empty message reports failure. An empty string leaves liveData unchanged and
         * shows no toast, so an observer waiting for a Boolean gets nothing.
         */
        override fun onError(msg: String) {
            if (!TextUtils.isEmpty(msg)) {
                liveData.value = false
                ToastUtil.showToast(msg)
            }
        }
    }

    class TestingListObserver(private val liveData: MutableLiveData<Resource<List<Testing>>>) :
        BaseObserver<BaseResult<List<Testing>>>() {
        /**
         * super.showMessage runs first, so the base observer still handles the text, and then the
         * same text travels in the FAILED Resource.
         */
        override fun showMessage(s: String?) {
            super.showMessage(s)
            liveData.value = Resource(false, null, s, Status.FAILED)
        }

        /**
         * A null response or a null result list emits nothing, so the previous Resource stays in
         * place instead of becoming an empty success.
         */
        override fun onSuccess(listBaseResult: BaseResult<List<Testing>>?) {
            listBaseResult?.let { result ->
                result.result?.let { list ->
                    liveData.value = Resource(true, list, null, Status.REFRESHSUCCESS)
                }
            }
        }
    }
    
    class TestingCategoryListObserver(private val liveData: MutableLiveData<Resource<List<TestingCategory>>>) :
        BaseObserver<BaseResult<List<TestingCategory>>>() {
        override fun showMessage(s: String?) {
            super.showMessage(s)
            liveData.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(listBaseResult: BaseResult<List<TestingCategory>>?) {
            listBaseResult?.let { result ->
                result.result?.let { list ->
                    liveData.value = Resource(true, list, null, Status.REFRESHSUCCESS)
                }
            }
        }
    }

    class TestingObserver(private val liveData: MutableLiveData<Testing>) :
        BaseObserver<BaseResult<Testing>>() {
        /**
         * postValue queues delivery to the main thread, so several quick responses can collapse
         * into the last one. With no showMessage override, errors leave liveData as it was.
         */
        override fun onSuccess(result: BaseResult<Testing>?) {
            result?.let { testingResult ->
                testingResult.result?.let { testing ->
                    liveData.postValue(testing)
                }
            }
        }
    }
    
    class RecommendedTestingObserver(private val liveData: MutableLiveData<Resource<List<Testing>>>) :
        BaseObserver<BaseResult<List<Testing>>>() {
        override fun showMessage(s: String?) {
            super.showMessage(s)
            liveData.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(listBaseResult: BaseResult<List<Testing>>?) {
            listBaseResult?.let { result ->
                result.result?.let { list ->
                    liveData.value = Resource(true, list, null, Status.REFRESHSUCCESS)
                }
            }
        }
    }
    
    class PopularTestingObserver(private val liveData: MutableLiveData<Resource<List<Testing>>>) :
        BaseObserver<BaseResult<List<Testing>>>() {
        override fun showMessage(s: String?) {
            super.showMessage(s)
            liveData.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(listBaseResult: BaseResult<List<Testing>>?) {
            listBaseResult?.let { result ->
                result.result?.let { list ->
                    liveData.value = Resource(true, list, null, Status.REFRESHSUCCESS)
                }
            }
        }
    }

    class TestingSalesObserver(private val liveData: MutableLiveData<Resource<Int>>) :
        BaseObserver<BaseResult<TestingSales>>() {
        /**
         * Unlike the list observers, super.showMessage is not called, so whatever BaseObserver
         * does with the message is skipped and only the FAILED Resource is emitted.
         */
        override fun showMessage(s1: String?) {
            liveData.value = Resource(false, null, s1, Status.FAILED)
        }

        override fun onSuccess(result: BaseResult<TestingSales>?) {
            // For example, a body whose TestingSales has a total of 37 emits Resource(true, 37,
            // null, REFRESHSUCCESS). A null body or a null result emits a success of 0, so success
            // never carries a null count.
            val total = result?.result
            if (total != null) {
                liveData.value = Resource(true, total.total, null, Status.REFRESHSUCCESS)
            } else {
                liveData.value = Resource(true, 0, null, Status.REFRESHSUCCESS)
            }
        }
    }
    
    class CategoryTestingListObserver(private val liveData: MutableLiveData<Resource<List<Testing>>>) :
        BaseObserver<BaseResult<List<Testing>>>() {
        /**
         * As in TestingSalesObserver, the base showMessage handling is bypassed, so only the
         * FAILED Resource reports the error.
         */
        override fun showMessage(s: String?) {
            liveData.value = Resource(false, null, s, Status.FAILED)
        }

        override fun onSuccess(listBaseResult: BaseResult<List<Testing>>?) {
            listBaseResult?.let { result ->
                result.result?.let { list ->
                    liveData.value = Resource(true, list, null, Status.REFRESHSUCCESS)
                }
            }
        }
    }
}
