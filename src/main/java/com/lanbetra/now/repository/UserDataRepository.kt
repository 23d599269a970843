/*
 * Starts each wallet and binding request on a WalletApi service from the shared RetrofitClient and
 * composes it with SchedulerTransformers.ioToMain. It then subscribes an observer that writes into
 * the LiveData the caller passed in. The methods return at once, and results arrive later through
 * that LiveData. The class keeps no state of its own, and each call subscribes a new observer.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.bean.WalletBean
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.net.WalletApi

class UserDataRepository : BaseRepository() {
    fun requestPageByType(
        currentPage: Int,
        pageType: String,
        mutableList: MutableLiveData<Resource<Any>>
    ) {
        RetrofitClient.getInstance().createService(WalletApi::class.java)
            .requestWithType(currentPage, pageType).compose(SchedulerTransformers.ioToMain())
            .subscribe(ObjectResultObserver(mutableList))
    }

    /**
     * date and time may be null. Failures reach the LiveData with their message through
     * UserBindingsObserver.
     */
    fun requestBindingsInRange(
        pageType: String,
        date: String?,
        time: String?,
        mutableList: MutableLiveData<Resource<MutableList<UserBinding>>>
    ) {
        RetrofitClient.getInstance().createService(WalletApi::class.java)
            .getBindingsWithParams(pageType, date, time).compose(SchedulerTransformers.ioToMain())
            .subscribe(UserBindingsObserver(mutableList))
    }

    /**
     * Uses the observer that drops the failure message and posts nothing when the list is null.
     */
    fun requestBindingsByType(
        pageType: String,
        mutableList: MutableLiveData<Resource<MutableList<UserBinding>>>
    ) {
        RetrofitClient.getInstance().createService(WalletApi::class.java)
            .getBindingsByType(pageType).compose(SchedulerTransformers.ioToMain())
            .subscribe(UserBindingsSilentObserver(mutableList))
    }

    /**
     * Results and failures, with their message, go to the given LiveData through
     * WalletRecordObserver.
     */
    fun requestWalletByAmount(
        currentAmount: Double,
        pageType: String,
        mutableList: MutableLiveData<Resource<WalletBean>>
    ) {
        RetrofitClient.getInstance().createService(WalletApi::class.java)
            .getWalletByAmount(currentAmount, pageType).compose(SchedulerTransformers.ioToMain())
            .subscribe(WalletRecordObserver(mutableList))
    }
    fun requestAllBindings(
        mutableList: MutableLiveData<Resource<MutableList<UserBinding>>>
    ) {
        RetrofitClient.getInstance().createService(WalletApi::class.java)
            .getBindings().compose(SchedulerTransformers.ioToMain())
            .subscribe(AllUserBindingsObserver(mutableList))
    }

    fun requestDealFlowMonths(mutableList: MutableLiveData<Resource<MutableList<Any>>>) {
        // A new empty list for each call is handed to DealFlowObserver, which fills and posts it,
        // so repeated calls never append to an earlier result.
        val list: MutableList<Any> = ArrayList()
        RetrofitClient.getInstance().createService(WalletApi::class.java)
                .getDealFlow().compose(SchedulerTransformers.ioToMain())
                .subscribe(DealFlowObserver(mutableList, list))
    }
    fun requestWalletBalance(mutableList: MutableLiveData<Resource<WalletBean>>) {
        RetrofitClient.getInstance().createService(WalletApi::class.java)
                .getWallet().compose(SchedulerTransformers.ioToMain())
                .subscribe(WalletBalanceObserver(mutableList))
    }
}
