package com.lanbetra.now.util

import android.app.Activity
import android.content.Context
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.view.dialog.VipFullAlterDialog

/**
 * Opens, shows and reports the app's ad resources. The id of the last opened ad is kept as the ad
 * counter and sent with orders until the purchase pages reset it.
 */
object AdResourceUtils {

    /** The action codes of the ad statistics report. */
    enum class AdAction(val value: Int) {
        SHOW(1),
        CLICK(2),
        CLOSE(3)
    }

    private var adCounter = 0

    fun getAdCounter(): Int = adCounter

    fun resetAdCounter() {
        adCounter = 0
    }

    /** Reports the click and routes to the ad's target by its tag. */
    @JvmStatic
    fun openAd(context: Context?, ad: AdResourceBean?) {
        if (context == null || ad == null) return
        adCounter = ad.id
        report(ad, AdAction.CLICK)
        CommonUtil.goNextBannerOrWebView(context, ad.tag, ad.lessionsID, ad.title, ad.sub_title)
    }

    fun handleClick(context: Context?, ad: AdResourceBean?) = openAd(context, ad)

    fun reportAdShow(ad: AdResourceBean?) = report(ad, AdAction.SHOW)

    fun trackExposure(ad: AdResourceBean?) = reportAdShow(ad)

    fun reportAdClose(ad: AdResourceBean?) = report(ad, AdAction.CLOSE)

    /** Shows the ad in the full-screen alert; the dialog applies the ad's pop rules. */
    fun showAlertAd(activity: Activity?, ad: AdResourceBean?) {
        if (activity == null || activity.isFinishing || ad == null) return
        VipFullAlterDialog(activity).showAd(ad)
    }

    private fun report(ad: AdResourceBean?, action: AdAction) {
        ad ?: return
        ActionRepository.getInstance().setTrackLike(ad.id, action.value)
    }
}
