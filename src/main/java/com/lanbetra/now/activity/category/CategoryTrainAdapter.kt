/*
 * Binds CategoryNavigationItemEntity rows of the training list. It copies text fields and the
 * thumbnail straight into the layout_item_training views, with no branching on their content, and
 * opens the item on click.
 */
package com.lanbetra.now.activity.category

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

class CategoryTrainAdapter :
    BaseQuickAdapter<CategoryNavigationItemEntity, BaseViewHolder>(R.layout.layout_item_training) {
    override fun convert(holder: BaseViewHolder, entity: CategoryNavigationItemEntity?) {
        entity?.let {
            val riv_img = holder.getView<RoundedImageView>(R.id.train_img)
            val train_title_txt = holder.getView<TextView>(R.id.train_title_txt)
            val train_subtitle_txt = holder.getView<TextView>(R.id.train_subtitle_txt)
            val train_sign_up_time_txt = holder.getView<TextView>(R.id.train_sign_up_time_txt)
            val train_sign_up_user_txt = holder.getView<TextView>(R.id.train_sign_up_user_txt)
            val train_state_txt = holder.getView<SuperTextView>(R.id.train_state_txt)
            val train_click_txt = holder.getView<SuperTextView>(R.id.train_click_txt)

            GlideImageHelper.loadUrl(mContext, it.thumb_img, riv_img)

            train_title_txt.text = entity.title
            train_subtitle_txt.text = entity.description

            // tex and baoming fill the two sign-up lines, while subtitle and button_title fill the
            // two SuperTextView labels below.
            train_sign_up_time_txt.text = entity.tex
            train_sign_up_user_txt.text = entity.baoming

            train_state_txt.text = entity.subtitle
            train_click_txt.text = entity.button_title

            // Unlike CategoryReadAdapter, there is no VIP or free check here: every row opens its
            // item, with layoutPosition taken at click time.
            holder.itemView.setOnClickListener {
                entity.openCategoryItem(mContext, holder.layoutPosition)
            }
        }

    }
}
