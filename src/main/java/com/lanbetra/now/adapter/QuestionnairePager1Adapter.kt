/*
 * Shows the first subject's options as a single-choice list, keeping only the chosen option_id.
 * Each row draws a selected or default icon by comparing its id with selectedId. A tap stores the
 * id, reports it to the select listener and redraws the whole list, so only the matching row stays
 * marked.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.Questionnaire

class QuestionnairePager1Adapter : BaseQuickAdapter<Questionnaire.SubjectsBean.OptionsBean, BaseViewHolder>(R.layout.layout_questionnaire_page_1) {
    /*
    * 保存选中的选项
    * */
    var selectedId:Int = 0
        private set

    /**
     * Holds a single callback; setOnSelectListener replaces any earlier one.
     */
    private var listener: ((Int) -> (Unit))? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: Questionnaire.SubjectsBean.OptionsBean) {
        val tvTitle = helper.getView<SuperTextView>(R.id.tv_title)
        tvTitle.text = item.option_title

        // 选择框
        if (item.option_id == selectedId){
            tvTitle.M(ContextCompat.getDrawable(mContext, R.mipmap.icon_question_one_selected))
        } else {
            tvTitle.M(ContextCompat.getDrawable(mContext, R.mipmap.icon_question_one_default))
        }

        helper.itemView.setOnClickListener {
            selectedId = item.option_id
            listener?.invoke(selectedId)
            // A full refresh is needed so the row selected before also switches back to the
            // default icon.
            notifyDataSetChanged()
        }
    }

    fun setOnSelectListener(select:(Int) -> (Unit)){
        this.listener = select
    }

}
