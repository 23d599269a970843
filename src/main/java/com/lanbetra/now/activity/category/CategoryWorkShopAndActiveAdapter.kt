/*
 * Binds workshop and activity cards in a BaseQuickAdapter list. convert fills the banner image,
 * label, title, days text and subtitle from one CategoryNavigationItemEntity, then wires the row
 * click to openCategoryItem. Most visibility choices depend on status, and status 3 shows the
 * finish overlay. Rows are recycled, so each branch below sets or clears its views on every bind.
 */
package com.lanbetra.now.activity.category

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class CategoryWorkShopAndActiveAdapter : BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.layout_active_item_view) {
    override fun convert(holder: BaseViewHolder, entity: CategoryNavigationItemEntity?) {
        // A null entry binds nothing and leaves the row's views as they were.
        if (entity != null) {
            val bgImg = holder.getView<RoundedImageView>(R.id.active_item_bg_img)
            val finishGroup = holder.getView<Group>(R.id.active_item_bg_img_finish_group)
            val planTxt = holder.getView<TextView>(R.id.active_item_plan_txt)
            val signTxt = holder.getView<TextView>(R.id.active_item_sign_txt)
            val titleTxt = holder.getView<TextView>(R.id.active_item_title)
            val daysTxt = holder.getView<TextView>(R.id.active_item_days_txt)

            GlideImageHelper.loadUrl(mContext, entity.banner, bgImg)
            // Status 3 shows the finish overlay group, and any other status hides it.
            finishGroup.visibility = if (entity.status == 3) View.VISIBLE else View.GONE
            // The label text is shown only when the label is non-empty, and is otherwise removed
            // from the layout.
            if (!TextUtils.isEmpty(entity.label)) {
                planTxt.visibility = View.VISIBLE
                planTxt.text = entity.label
            } else {
                planTxt.visibility = View.GONE
            }
            titleTxt.text = entity.title
            // Status 1 and 2 set the days text. Any other status clears it.
            when (entity.status) {
                1 -> {
                    daysTxt.visibility = View.VISIBLE
                    // With tex "A" and baoming "B" this reads "A · B", and with an empty tex only
                    // "B" is shown.
                    daysTxt.text =
                        if (TextUtils.isEmpty(entity.tex)) entity.baoming else "${entity.tex} · ${entity.baoming}"
                }
                2 -> {
                    // Status 2 shows baoming alone and removes the days text when baoming is
                    // empty.
                    if (TextUtils.isEmpty(entity.baoming)) {
                        daysTxt.visibility = View.GONE
                    } else {
                        daysTxt.visibility = View.VISIBLE
                        daysTxt.text = entity.baoming
                    }
                }
                else -> daysTxt.text = ""
            }
            if (TextUtils.isEmpty(entity.subtitle)) {
                signTxt.visibility = View.GONE
            } else {
                // INVISIBLE keeps the sign text's space while hiding it, unlike the GONE used when
                // there is no subtitle.
                if (entity.status == 3) {
                    signTxt.visibility = View.INVISIBLE
                    // finished items with a subtitle get no click listener
                    holder.itemView.setOnClickListener(null)
                    return
                } else {
                    signTxt.visibility = View.VISIBLE
                    signTxt.text = entity.subtitle
                }
            }
            // All other non-null entries, including status 3 without a subtitle, open their item
            // when tapped.
            holder.itemView.setOnClickListener {
                onItemClick(entity)
            }
        }
    }

    private fun onItemClick(item: CategoryNavigationItemEntity) {
        item.openCategoryItem(mContext)
    }
}
