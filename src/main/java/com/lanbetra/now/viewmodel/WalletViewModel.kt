/*
 * Backs wallet and payment screens. It loads the balance, pay records and account bindings, tops
 * up the wallet and creates a meditation class, each time passing a MutableLiveData to
 * UserDataRepository, which fills it. authorize runs a third-party login and, on success, feeds
 * the returned openId and unionid into bindAccount. Several calls share one target: bindAccount,
 * unbindAccount and loadBindings all write bindings, and recharge and loadWalletInfo both write
 * walletInfo. The pay-way list is the only data built locally.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.R
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.PayWaySelect
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.bean.WalletBean
import com.lanbetra.now.enums.LoginType
import com.lanbetra.now.enums.PayWay
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.UserDataRepository
import com.lanbetra.now.share.AuthCallback
import com.lanbetra.now.share.AuthorResult
import com.lanbetra.now.share.ThirdPartyLogin
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil

class WalletViewModel : BaseViewModel<Any?>() {
    private val walletRepository by lazy { UserDataRepository() }
    private val walletInfo = MutableLiveData<Resource<WalletBean>>()
    private val bindings = MutableLiveData<Resource<MutableList<UserBinding>>>()
    private val payRecords = MutableLiveData<Resource<MutableList<Any>>>()
    private val payWaySelects = MutableLiveData<MutableList<PayWaySelect>?>()
    private val payResult = MutableLiveData<Resource<Any>>()
    val walletInfoLive: LiveData<Resource<WalletBean>>
        get() = walletInfo
    val bindingsLive: LiveData<Resource<MutableList<UserBinding>>>
        get() = bindings
    val payRecordsLive: LiveData<Resource<MutableList<Any>>>
        get() = payRecords
    val payWaySelectsLive: LiveData<MutableList<PayWaySelect>?>
        get() = payWaySelects
    val payResultLive: LiveData<Resource<Any>>
        get() = payResult

    fun authorize(type: String) {
        // "zfb" maps to the Alipay login type and "wx" to WeChat. Any other string gives platform
        // 0, which is still passed to ThirdPartyLogin.
        val platform = when (type) {
            "zfb" -> LoginType.ALIPAY.value()
            "wx" -> LoginType.WECHAT.value()
            else -> 0
        }
        // On a non-null result the dialog is left open here and bindAccount takes over; the null,
        // cancel and failure paths each dismiss it.
        DialogUtils.showDefaultLoading()
        ThirdPartyLogin.login(platform, object : AuthCallback {
            override fun onSuccess(result: AuthorResult?) {
                result?.let {
                    // Passes the caller's type string, not the numeric platform, so the repository
                    // receives the same value authorize was given.
                    bindAccount(type, it.openId, it.unionid)
                } ?: run {
                    DialogUtils.dismissTipDialog()
                }
            }

            override fun onCancel() {
                DialogUtils.dismissTipDialog()
                ToastUtil.showToast("取消授权")
            }

            override fun onFailure(message: String?) {
                DialogUtils.dismissTipDialog()
                ToastUtil.showToast(message)
            }
        })
    }

    fun createMeditationClass(meditationClassCreate: MeditationClassCreateEntity) {
        // Only team_id and create_type from the entity are sent, and the response goes to
        // payResult.
        walletRepository.requestPageByType(
            meditationClassCreate.team_id,
            meditationClassCreate.create_type,
            payResult
        )
    }

    fun bindAccount(type: String, openId: String?, unionId: String?) {
        walletRepository.requestBindingsInRange(type, openId, unionId, bindings)
    }

    fun unbindAccount(type: String) {
        walletRepository.requestBindingsByType(type, bindings)
    }

    fun recharge(amount: Double, type: String) {
        walletRepository.requestWalletByAmount(amount, type, walletInfo)
    }

    fun loadPayWays() {
        // Builds a fixed list of three options: balance first, then Alipay, then WeChat. Each call
        // replaces the previous list.
        payWaySelects.value = arrayListOf(
            PayWaySelect(R.mipmap.icon_pay_way_balance, "余额支付", PayWay.BALANCE.value()),
            PayWaySelect(R.mipmap.icon_pay_way_ali, "支付宝支付", PayWay.ZFB.value()),
            PayWaySelect(R.mipmap.icon_pay_way_wechat, "微信支付", PayWay.WX.value())
        )
    }

    fun loadBindings() {
        walletRepository.requestAllBindings(bindings)
    }

    fun loadPayRecords() {
        walletRepository.requestDealFlowMonths(payRecords)
    }

    fun loadWalletInfo() {
        walletRepository.requestWalletBalance(walletInfo)
    }
}
