/*
 * Provides one shared observer for ad-resource UI statuses; its onChanged ignores every update, so
 * registering it consumes results without touching any view.
 */
package com.lanbetra.now.activity.member

import androidx.lifecycle.Observer
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.bean.AdResourceBean

internal class AdResourceObserver private constructor() : Observer<UiStatus<AdResourceBean>> {
    companion object {
        val instance = AdResourceObserver()
    }

    override fun onChanged(status: UiStatus<AdResourceBean>) {
        // Ad resources are not shown on this page
    }
}
