/*
 * Drives the subscription screens by forwarding member, SKU, order and renewal queries to
 * SubSkuRepository. Each query writes to its own private holder behind a read-only LiveData, so
 * results from different queries never share a stream.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.MemberBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.SubSkuRepository

class PaymentViewModel : BaseViewModel<Any?>() {

    private val payRepository: SubSkuRepository by lazy { SubSkuRepository() }

    private val memberBannerJson = MutableLiveData<Resource<MemberBean>>()
    val member: LiveData<Resource<MemberBean>> = memberBannerJson

    /**
     * type has a default but mindId does not, so a caller that wants the default type must name
     * mindId.
     */
    fun loadMember(type: Int = 0, mindId: Int) {
        payRepository.loadVipBanner(type, mindId, memberBannerJson)
    }

    // The subscribe page reloads its member data for the page it was opened from.
    fun loadRenew(pageOrigin: Int) = loadMember(0, pageOrigin)

    private val skuJson = MutableLiveData<Resource<SubSkuInfo>>()
    val sku: LiveData<Resource<SubSkuInfo>> = skuJson

    /**
     * The SKU lookup result arrives on sku.
     */
    fun loadSku(skuId: Int) {
        payRepository.loadSkuById(skuId, skuJson)
    }

    private val orderJson = MutableLiveData<Resource<SubSkuInfo>>()
    val order: LiveData<Resource<SubSkuInfo>> = orderJson

    /**
     * Forwards to querySubSku, and the result arrives on order rather than on sku.
     */
    fun createOrder(subType: Int, timeType: Int, purchaseType: Int, uuid: Long) {
        payRepository.querySubSku(subType, timeType, purchaseType, uuid, orderJson)
    }

    private val renewJson = MutableLiveData<Resource<SubSkuInfo>>()
    val renew: LiveData<Resource<SubSkuInfo>> = renewJson

    /**
     * Overloads the one-argument loadRenew by arity. This version queries the order SKU into
     * renew, while the single-Int version reloads member.
     */
    fun loadRenew(purchaseType: Int, subSkuId: Int, memberFlag: Int) {
        payRepository.queryOrderSku(purchaseType, subSkuId, memberFlag, renewJson)
    }
}
