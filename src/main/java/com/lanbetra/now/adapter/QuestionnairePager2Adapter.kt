/*
 * Shows the second subject's options as a grid of image cards where up to maxSize option ids (3 by
 * default) can be chosen. Each card loads plan_img, and its foreground view and top icon follow
 * whether its option_id is in selectedIds. A tap toggles that id, refusing to add past the cap
 * with a toast. Every tap then passes the item's subtitle to the listener and redraws all cards.
 * clearSelection empties the ids and redraws.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.makeramen.roundedimageview.RoundedImageView

class QuestionnairePager2Adapter(private val maxSize:Int = 3) : BaseQuickAdapter<Questionnaire.SubjectsBean.OptionsBean, BaseViewHolder>(R.layout.layout_questionnaire_page_2) {

    /**
     * 保存选中的多项选项ID
     * */
    val selectedIds:MutableList<Int> = ArrayList()

    /**
     * Holds a single callback; setListener replaces it, and null stops the reports.
     */
    private var listener: ItemCallback<String>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection(){
        selectedIds.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: Questionnaire.SubjectsBean.OptionsBean) {

        val tvTitle = helper.getView<TextView>(R.id.question_name_txt)
        val ivImage = helper.getView<RoundedImageView>(R.id.question_img_view)

        /*
        * 选项勾选图标
        * */
        val drawableFg = ContextCompat.getDrawable(mContext, R.mipmap.icon_question_top_selected)

        /*
         * 标题
         * */
        tvTitle.text = item.option_title

        /*
         * 图片
         * */
        GlideImageHelper.loadUrl(mContext, item.plan_img, ivImage)

        /*
         * 勾选框以及背景色
         * */
        if (selectedIds.contains(item.option_id)){
            // The foreground view question_img_view_fg and the title's top drawable are both
            // driven by the same selection check, so they always change together.
            helper.setGone(R.id.question_img_view_fg,true)
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawableFg,null,null)
        } else {
            helper.setGone(R.id.question_img_view_fg,false)
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,null,null)
        }

        // item click
        helper.itemView.setOnClickListener {
            // With maxSize 3 and selectedIds [2, 5, 8], tapping 5 leaves [2, 8], while tapping a
            // new id 9 shows the toast and leaves the list unchanged.
            if (selectedIds.contains(item.option_id)){
                selectedIds.remove(item.option_id)
            } else {
                if (selectedIds.size >= maxSize){
                    ToastUtil.showLong(mContext.getString(R.string.string_select_as_most_three))
                }else {
                    selectedIds.add(item.option_id)
                }
            }
            // Called after every tap, including one the cap refused, so the listener cannot tell
            // from this call whether the selection changed.
            listener?.onResult(item.subtitle)
            notifyDataSetChanged()
        }
    }

    fun setListener(listener1: ItemCallback<String>?) {
        listener = listener1
    }


}
