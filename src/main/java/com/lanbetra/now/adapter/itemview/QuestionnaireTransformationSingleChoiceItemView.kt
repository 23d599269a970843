/*
 * Shows one answer of a single-choice question. A tap marks it as the only selected AnswerEntity
 * in the shared MultiTypeAdapter, reports its answer_id as a string and rebinds the list. The view
 * sets no text itself; what it shows comes from the layout bound to the answer.
 */
package com.lanbetra.now.adapter.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.bean.QuestionnaireTransformationEntity.AnswerEntity
import com.lanbetra.now.databinding.LayoutViewQuestionnaireTransformationSingleChoiceBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class QuestionnaireTransformationSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutViewQuestionnaireTransformationSingleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: AnswerEntity, adapter: MultiTypeAdapter, onSelected: ((String) -> Unit)?) {
        binding.setAnswer(item)
        binding.executePendingBindings()
        setOnClickListener { v ->
            adapter.items.forEach {
                if (it is AnswerEntity) {
                    // Every other AnswerEntity is cleared. onSelected fires once for each row
                    // whose id matches, even if the tapped one was already selected.
                    it.isSelected = item.answer_id == it.answer_id
                    if (it.isSelected) {
                        onSelected?.invoke(item.answer_id.toString())
                    }
                }
            }
            // A full refresh is needed because the previously selected row must be redrawn too,
            // not just this one.
            adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_questionnaire_transformation_single_choice, this, true)
    }
}
