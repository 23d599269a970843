/*
 * Shows a single title row whose style is fixed per adapter. With isHideImg the underline image is
 * hidden and the title is bold; otherwise the underline shows and the title has normal weight.
 */
package com.lanbetra.now.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutJoiningTitleViewBinding
import com.lanbetra.now.ext.bindViewBinding

class JoiningTitleAdapter(string: MutableList<String>? = null, private val isHideImg: Boolean = false) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_joining_title_view, string) {
    override fun convert(helper: BaseViewHolder, item: String?) {

        // View binding comes from the holder, and both branches set visibility and typeface, so
        // recycled rows carry no previous style.
        val unlerline = helper.bindViewBinding(LayoutJoiningTitleViewBinding::bind)
        if (isHideImg) {
            unlerline.imgUnderLine.visibility = View.GONE
            unlerline.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD) //粗体
        } else {
            unlerline.imgUnderLine.visibility = View.VISIBLE
            unlerline.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)//正常
        }
        unlerline.tvTitle.text = item
    }
}
