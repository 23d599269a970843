/*
 * Shows FAQ entries as a question title above its answer, one row per FAQTableDetailBean, with no
 * click handling. Both texts are set on every bind, so a reused row never keeps the previous
 * entry's text.
 */
package com.lanbetra.now.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.FAQTableDetailBean

class TrainingCampFaqAdapter : BaseQuickAdapter<FAQTableDetailBean, BaseViewHolder>(R.layout.layout_training_fq_item) {

    override fun convert(helper: BaseViewHolder, faq: FAQTableDetailBean) {
        val faqTitle: TextView = helper.getView(R.id.faq_title_txt)
        val faqAnswer: TextView = helper.getView(R.id.faq_answer_txt)

        faqTitle.text = faq.question_title
        faqAnswer.text = faq.question_answer
    }
}
