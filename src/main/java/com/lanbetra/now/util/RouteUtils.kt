package com.lanbetra.now.util

import android.content.Context
import com.lanbetra.now.bean.CommonRouteEntity

/**
 * Opens a function entry (home icons, category tiles) the way a banner with the same tag opens.
 */
object RouteUtils {

    val router: RouteUtils get() = this

    /**
     * [type] is the route tag; the jump URL, or the id when there is none, is its argument.
     */
    fun navigate(
        context: Context?, type: String?, id: Int, title: String?, jumpUrl: String?,
        pageId: Int, categoryId: Int, pageTitle: String? = null
    ) {
        context ?: return
        val doNext = if (jumpUrl.isNullOrEmpty()) id.toString() else jumpUrl
        val entity = CommonRouteEntity(type, doNext, title, pageId, categoryId)
        entity.page_title = pageTitle
        BannerRouter.goNextBannerOrWebView(context, entity)
    }
}
