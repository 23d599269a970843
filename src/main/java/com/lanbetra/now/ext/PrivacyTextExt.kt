/*
 * Replaces a TextView's text with a fixed consent sentence in which the two bracketed agreement
 * titles are shown in main_color and made clickable, each opening WebViewActivity on its own
 * UrlConfig address.
 */
package com.lanbetra.now.ext

import android.widget.TextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.link.UrlConfig
import com.jaychang.st.SimpleText

fun TextView.linkifyProtocolText() {
    val builder = SimpleText.c("开通会员前阅读《会员服务协议》和《自动续订服务协议》")
    val defaultMembershipProtocol = "《会员服务协议》"
    builder.b(defaultMembershipProtocol)
    builder.i(R.color.main_color)
    builder.f(this) { text, range, data ->
        WebViewActivity.launch(context, UrlConfig.membershipPrivacyUrl, null)
    }

    val defaultAutoSubscribePolicy = "《自动续订服务协议》"
    builder.b(defaultAutoSubscribePolicy)
    builder.i(R.color.main_color)
    builder.f(this) { text, range, data ->
        WebViewActivity.launch(context, UrlConfig.autoSubscribeUrl, null)
    }
    // The text is set only after both titles are configured, so the view receives both links from
    // the one builder.
    setText(builder)
}

/** Called as PrivacyTextExt.linkifyProtocolText(view) by Kotlin callers. */
object PrivacyTextExt {
    fun linkifyProtocolText(view: TextView) = view.linkifyProtocolText()
}
