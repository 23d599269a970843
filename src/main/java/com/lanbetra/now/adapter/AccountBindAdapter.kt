/*
 * Binds each UserBinding into an account row. Rows whose show flag is off are hidden through
 * ViewHolderHelper. Visible rows load the icon, set the name and style the status label by whether
 * the account is already bound. The bound state gets a trailing arrow drawable, grey text and the
 * existing-binding wording; the unbound state clears the drawable and uses white text on the main
 * color with the to-bind wording.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.holder.ViewHolderHelper
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper

class AccountBindAdapter : BaseQuickAdapter<UserBinding, BaseViewHolder>(R.layout.layout_account_binding_item) {

    override fun convert(helper: BaseViewHolder, item: UserBinding?) {
        if (item == null) return
        val icon = helper.getView<ImageView>(R.id.account_binding_icon)
        val name = helper.getView<TextView>(R.id.account_binding_title)
        val status = helper.getView<SuperTextView>(R.id.account_binding_status)

        if (item.isIs_show) {
            ViewHolderHelper.setViewVisible(helper.itemView, true)

            GlideImageHelper.loadUrl(mContext, item.icon, icon)
            name.text = item.name
            // Both branches set the drawable, text color, the same styling calls, padding and
            // text, so a recycled row that switches state keeps nothing from its previous item.
            if (item.isIs_binding) {
                status.run {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourcesCompat.getDrawable(mContext.resources, R.mipmap.icon_user_setting_more, null), null
                    )
                    setTextColor(ContextCompat.getColor(mContext, R.color.color_8d8d8d8))
                    U(ContextCompat.getColor(mContext, R.color.white))
                    I(DisplayUtils.dpToPx(10f))
                    // These padding values are raw pixels, unlike the 10dp value converted just
                    // above.
                    setPadding(12, 6, 12, 6)
                    text = context.getString(R.string.string_account_is_binding)
                }
            } else {
                status.run {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    U(ContextCompat.getColor(mContext, R.color.main_color))
                    I(DisplayUtils.dpToPx(10f))
                    setPadding(12, 6, 12, 6)
                    text = context.getString(R.string.string_account_to_bind)
                }
            }
        }else {
            ViewHolderHelper.setViewVisible(helper.itemView, false)
        }
    }
}
