/*
 * Lists Question tags with a check icon and lets the user pick up to two of them by id. The chosen
 * ids live in selectIds and survive rebinds. Each click toggles the item's id, repaints that row
 * and passes a copy of the whole selection to the listener.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Question
import com.lanbetra.now.util.ImageLoader
import com.lanbetra.now.util.ToastUtils

/**
 * 快速分类Adapter
 */
class FastQuestionAdapter : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.layout_item_question) {

    /**
     * A HashSet keeps the same id from being added twice, but it has no order, so the list sent to
     * the listener has no fixed order.
     */
    private val selectIds = HashSet<Int?>()
    private var clickSelectListener: ClickSelectListener? = null // 点击选择回调

    fun setClickSelectListener(clickSelectListener: ClickSelectListener?) {
        this.clickSelectListener = clickSelectListener
    }

    override fun convert(helper: BaseViewHolder, item: Question) {
        val position = helper.getLayoutPosition()
        val id = item.id
        val leftImg: ImageView = helper.getView(R.id.question_logo_img)
        helper.setText(R.id.question_name_txt, item.tag_name)
        ImageLoader.loadImageUrl(mContext, item.icon, leftImg)
        if (selectIds.contains(id)) {
            helper.setImageResource(R.id.question_checked_img, R.mipmap.icon_selected_on)
        } else {
            helper.setImageResource(R.id.question_checked_img, R.mipmap.icon_selected_no)
        }
        helper.itemView.setOnClickListener {
            if (selectIds.contains(id)) {
                selectIds.remove(id)
                notifyItemChanged(position)
            } else {
                // Adding a third id is refused with a toast, and the listener is not called.
                // Removing an id is always allowed.
                if (selectIds.size >= 2) {
                    ToastUtils.showLongToastCenter("一次最多选2个哦")
                    return@setOnClickListener
                }
                selectIds.add(id)
                notifyItemChanged(position)
            }
            if (clickSelectListener != null) {
                clickSelectListener!!.onSelectList(ArrayList(selectIds))
            }
        }
    }

    interface ClickSelectListener {
        fun onSelectList(selectedList: MutableList<Int?>?)
    }

}
