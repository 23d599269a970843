/*
 * Shows one answer of a single-choice question as a button whose text is built in two parts, title
 * and sub_title, and makes a tap select only that answer. bind sets the binding variable, rebuilds
 * the button text from the answer's isSelected flag, and installs a click listener. That listener
 * rewrites isSelected on every AnswerEntity in the shared MultiTypeAdapter, then refreshes the
 * whole list so every row is bound again with its new flag.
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
import com.lanbetra.now.databinding.LayoutViewQuestionnaireTransformationDrawingSingleChoiceBinding
import com.jaychang.st.f_2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class QuestionnaireTransformationDrawingSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutViewQuestionnaireTransformationDrawingSingleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: AnswerEntity, adapter: MultiTypeAdapter, onSelected: ((String) -> Unit)?) {
        binding.setAnswer(item)
        // The two branches make the same calls with the same numbers and differ only in the color
        // resources given to i: white for both parts when selected, color_2d3142 for the title and
        // color_8d8d8d8 for the sub_title when not.
        if (item.isSelected) {
            val spanText =
                f_2.c(context.getString(R.string.string_string_line_feed, item.title, item.sub_title))
            spanText.b(item.title)
            spanText.g(16)
            spanText.i(R.color.white)
            spanText.b(item.sub_title)
            spanText.g(12)
            spanText.i(R.color.white)
            binding.button.text = spanText
        } else {
            val spanText =
                f_2.c(context.getString(R.string.string_string_line_feed, item.title, item.sub_title))
            spanText.b(item.title)
            spanText.g(16)
            spanText.i(R.color.color_2d3142)
            spanText.b(item.sub_title)
            spanText.g(12)
            spanText.i(R.color.color_8d8d8d8)
            binding.button.text = spanText
        }
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous answer.
        binding.executePendingBindings()
        // Replaced on every bind so the listener captures the answer now shown, not one from an
        // earlier use of this recycled view.
        setOnClickListener { v ->
            adapter.items.forEach {
                if (it is AnswerEntity) {
                    // Only rows whose answer_id equals the tapped one end up selected. With ids 1,
                    // 2, 3 and a tap on 2, the flags become false, true, false and onSelected gets
                    // "2"; tapping an already selected answer keeps it selected and calls
                    // onSelected again.
                    it.isSelected = item.answer_id == it.answer_id
                    if (it.isSelected) {
                        onSelected?.invoke(item.answer_id.toString())
                    }
                }
            }
            // Rebinds every row, since any of them may have changed its isSelected flag.
            adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_questionnaire_transformation_drawing_single_choice, this, true)
    }
}
