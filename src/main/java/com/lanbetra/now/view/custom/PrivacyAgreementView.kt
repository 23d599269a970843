/*
 * A text view whose content is built once in init from a SimpleText chain over string resources,
 * the white and main_color colour resources, and two click lambdas. The two lambdas open
 * WebViewActivity with the privacy URL and the user service URL from UrlConfig.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.link.UrlConfig
import com.jaychang.st.SimpleText

class PrivacyAgreementView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        // Each lambda ignores its three arguments and passes an empty string as the last argument
        // to WebViewActivity.launch.
        val spanTextBuilder = SimpleText.c(context.getString(R.string.string_agree_privacy_agreement))
            .b(context.getString(R.string.string_login_agree))
            .i(R.color.white)
            .b(context.getString(R.string.string_privacy_agreement_text))
            .i(R.color.main_color)
            .f(this) { _, _, _ ->
                WebViewActivity.launch(context, UrlConfig.privacyUrl, "")
            }
            .b(context.getString(R.string.string_agree_and_text))
            .i(R.color.white)
            .b(context.getString(R.string.string_user_agreement_text))
            .i(R.color.main_color)
            .f(this) { _, _, _ ->
                WebViewActivity.launch(context, UrlConfig.userServiceUrl, "")
            }
        // The built result is set as the text only here, so later changes to the resources are not
        // picked up by an existing view.
        this.text = spanTextBuilder
    }

}
