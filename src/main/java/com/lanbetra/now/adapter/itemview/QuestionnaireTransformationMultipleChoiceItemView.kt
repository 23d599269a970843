/*
 * Shows one answer of a multiple-choice question, toggles it on tap and reports the resulting
 * selection to the caller. Selection lives in each AnswerEntity's isSelected flag inside the
 * shared MultiTypeAdapter. The click handler reads those flags before changing anything and then
 * adjusts the list for the tapped answer, so the reported ids match the state after the tap.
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
import com.lanbetra.now.databinding.LayoutViewQuestionnaireTransformationMultipleChoiceBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class QuestionnaireTransformationMultipleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutViewQuestionnaireTransformationMultipleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: AnswerEntity, adapter: MultiTypeAdapter, onSelectChanged: ((Boolean, String) -> Unit)?) {
        binding.setAnswer(item)
        binding.executePendingBindings()
        setOnClickListener { v ->
            val answer_ids = ArrayList<Int>()
            adapter.items.forEach {
                if (it is AnswerEntity) {
                    if (it.isSelected) {
                        answer_ids.add(it.answer_id)
                    }
                }
            }
            adapter.items.forEach {
                if (it is AnswerEntity && item.answer_id == it.answer_id) {
                    if (it.isSelected) {
                        answer_ids.remove(it.answer_id)
                    } else {
                        answer_ids.add(it.answer_id)
                    }
                }
            }
            val option_ids = if (answer_ids.size > 0) {
                answer_ids.joinToString(",")
            } else {
                ""
            }
            // Flipped only after the list is built, because the loop above chooses remove or add
            // from the old flag.
            item.isSelected = !item.isSelected
            adapter.notifyDataSetChanged()
            // The Boolean is true while any answer stays selected. Tapping the only selected
            // answer sends false and an empty string.
            onSelectChanged?.invoke((item.isSelected || answer_ids.size > 0), option_ids)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_questionnaire_transformation_multiple_choice, this, true)
    }
}
