/*
 * Helpers shared by the VIP sku pages for closing, loading and the retain offer. When the close
 * alert is on, leaving a page first asks the view model for a retain offer through loadRenew;
 * otherwise the page exits. The close_retain_page value written onto the source object is what
 * showRetainPage forwards, so it must be set before that call. The other helpers start the sku
 * load through createOrder, post a close pair on the event bus, and bind a successful renew result
 * to the half-screen dialog.
 */
@file:JvmName("VipPaymentKt")

package com.lanbetra.now.activity.member

import android.app.Activity
import android.text.TextUtils
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.bean.AdBaseSource
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Requests the retain page with close_retain_page = 1
 * when the close page alert is enabled for [adResourceBean].
 */
fun retainOnClose(paymentViewModel: PaymentViewModel, adResourceBean: AdBaseSource) {
    if (adResourceBean.isClose_page_alert) {
        adResourceBean.close_retain_page = 1
        showRetainPage(paymentViewModel, adResourceBean)
    }
}

/**
 * The page exits when the alert is off, or when pendingRefresh shows that a renew result has come
 * back since the close tap was first handled.
 */
fun handleVipExit(
    activity: Activity,
    paymentViewModel: PaymentViewModel,
    adResourceBean: AdBaseSource,
    pendingRefresh: Boolean
) {
    // On a first close with the alert on, the page asks for the retain page with flag 0, where
    // retainOnClose uses 1.
    if (adResourceBean.isClose_page_alert && !pendingRefresh) {
        adResourceBean.close_retain_page = 0
        showRetainPage(paymentViewModel, adResourceBean)
    } else {
        // MainActivity is launched with the configured default tab only when it is not in the
        // stack, so finishing this page never leaves the app without its home screen.
        if (!ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
            MainActivity.launch(
                activity,
                ConfigManager.getInstance().config.app_default_tab
            )
        }
        activity.finish()
        // The program page is opened from whatever the stack reports as current, because this
        // activity has just been asked to finish.
        if (!TextUtils.isEmpty(adResourceBean.vip_program_url)) {
            WebViewActivity.launch(
                ActivityStack.getInstance().currentActivity,
                adResourceBean.vip_program_url,
                null
            )
        }
    }
}

fun showRetainPage(paymentViewModel: PaymentViewModel, source: AdBaseSource?) {
    // A null source makes no request.
    source?.let {
        paymentViewModel.loadRenew(
            it.source_type, it.source_id,
            it.close_retain_page
        )
    }
}

/**
 * Loads the sku info for [adResourceBean], passing its template and countdown.
 */
fun loadTimedAd(paymentViewModel: PaymentViewModel, adResourceBean: AdBaseSource) {
    paymentViewModel.createOrder(
        adResourceBean.source_type,
        adResourceBean.source_id,
        adResourceBean.template_id_429,
        adResourceBean.countdown
    )
}

fun postCloseBottomAd(sourceId: Int, close_retain_page: Int) {
    // Observers that use the same key and the Pair<Int, Int> type receive (sourceId,
    // close_retain_page).
    LiveEventBus.get<Pair<Int, Int>>("close_bottom_ad_event")
        .post(Pair(sourceId, close_retain_page))
}

fun applyUiStatus(it: Resource<SubSkuInfo>, popupDialog: PopupHalfAlterImgDialog) {
    // Failed results and successful ones without data leave the dialog untouched.
    if (it.isSuccess) {
        it.data?.let { subInfo ->
            popupDialog.bind(subInfo)
        }
    }
}
