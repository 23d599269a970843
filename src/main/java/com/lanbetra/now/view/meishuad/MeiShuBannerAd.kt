/*
 * Fetches a banner ad as soon as the view is constructed and shows it in this layout once the ad
 * is ready. The loader is kept so that an observed lifecycle reaching ON_DESTROY can destroy it.
 */
package com.lanbetra.now.view.meishuad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanbetra.now.ActivityStackManager
import com.meishu.sdk.core.ad.banner.BannerAdListener
import com.meishu.sdk.core.ad.banner.BannerAdLoader
import com.meishu.sdk.core.ad.banner.IBannerAd
import com.meishu.sdk.core.loader.AdPlatformError

class MeiShuBannerAd @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), BannerAdListener, LifecycleObserver {

    private var adLoader: BannerAdLoader? = null

    init {
        removeAllViews()
        // Loading starts during construction, before the view is attached or measured, and is tied
        // to whichever activity is current at that moment.
        adLoader = BannerAdLoader(ActivityStackManager.getInstance().getCurrentActivity(), "MEISHU_BANNER_AD_POS_ID",
            this).apply {
            loadAd()
        }
    }

    override fun onAdReady(ad: IBannerAd?) {
        ad?.apply {
            setCloseButtonVisible(false)
            // These are this layout's measured sizes, so if the ad becomes ready before the first
            // measure pass, both values are 0.
            setWidthAndHeight(measuredWidth, measuredHeight)
            addView(adView)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPlay() {
        adLoader?.destroy()
    }

    /**
     * The other callbacks do nothing, so a failed load leaves the layout empty.
     */
    override fun onAdLoaded(ad: IBannerAd?) {
    }

    override fun onAdClosed() {
    }

    override fun onAdError() {
    }

    override fun onAdExposure() {
    }

    override fun onAdPlatformError(error: AdPlatformError?) {
    }

    override fun onAdRenderFail(errorMessage: String?, errorCode: Int) {
    }
}
