/*
 * Binds CategoryNavigationItemEntity rows of the read list. convert fills the image, title,
 * subtitle, a badge and a styled count line, then sets a click handler. Badge choice and click
 * routing both depend on type_new and on the user's VIP status from UserManager. A non-free entry
 * therefore shows no free badge and sends non-VIP users to SubscribeActivity instead of opening.
 */
package com.lanbetra.now.activity.category

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper
import com.jaychang.st.f_2
import com.makeramen.roundedimageview.RoundedImageView

class CategoryReadAdapter :
    BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.layout_item_category_read) {

    override fun convert(holder: BaseViewHolder, entity: CategoryNavigationItemEntity?) {
        entity?.let {
            val rivImg = holder.getView<RoundedImageView>(R.id.rivImg)
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            val tvReadNumber = holder.getView<TextView>(R.id.tvReadNumber)
            val imNew = holder.getView<AppCompatImageView>(R.id.im_article_new)
            GlideImageHelper.loadUrl(mContext, it.thumb_img, rivImg)
            tvTitle.text = it.title
            tvContent.text = it.subtitle

            // The order of these checks matters: the new flag wins over free. An entry that is
            // both new and free shows the new icon even to non-VIP users, and the free icon
            // appears only for non-VIP users.
            when {
                entity.isShow_new_flag -> {
                    imNew.visibility = View.VISIBLE
                    imNew.setImageResource(R.mipmap.icon_course_status_new)
                }
                "free" == entity.type_new -> {
                    if (!UserManager.getInstance().isVip()) {
                        imNew.visibility = View.VISIBLE
                        imNew.setImageResource(R.mipmap.icon_course_status_free)
                    } else {
                        imNew.visibility = View.GONE
                    }
                }
                else -> {
                    imNew.visibility = View.GONE
                }
            }

            // duration_title must be empty or a plain integer string: "12" gives 12, and an empty
            // value gives 0. The same number fills string_read_number and is passed again as text.
            val duration = if (!TextUtils.isEmpty(it.duration_title)) {
                it.duration_title.toInt()
            } else {
                0
            }
            val durationText = f_2.c(
                mContext
                    .getString(
                        R.string.string_read_number,
                        duration
                    )
            )
            durationText.b("$duration")
            durationText.i(R.color.main_color)
            tvReadNumber.text = durationText

            // layoutPosition is read when the click happens, so the position stays current after
            // rows move.
            holder.itemView.setOnClickListener {
                // Free entries open for everyone; any other type_new opens only for VIP users.
                if ("free" != entity.type_new && !UserManager.getInstance().isVip()) {
                    SubscribeActivity.launcher.start(mContext)
                } else {
                    entity.openCategoryItem(mContext, holder.layoutPosition)
                }
            }
        }
    }
}
