/*
 * Item view for one answer in the six-grid question, where several answers can be selected at
 * once. It inflates its data-binding layout into itself and shows the answer. A click toggles this
 * answer, rebuilds the list of selected ids from all the adapter's items and redraws the list. It
 * then reports whether anything is still selected, together with the ids joined by commas.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutViewRtqSingleChoiceSixGridBinding

class RTQSingleChoiceSixGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewRtqSingleChoiceSixGridBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_rtq_single_choice_six_grid,
            this,
            true
        )

    @SuppressLint("NotifyDataSetChanged")
    fun bind(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        onSelected: ((Boolean, String) -> Unit)?
    ) {
        binding.setSelectedAnswer(item)
        binding.executePendingBindings()
        setOnClickListener {
            // The first pass collects the ids that are selected before the toggle.
            val selected = mutableListOf<Int>()
            adapter.items.forEach { any ->
                if (any is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    if (any.isSelected) {
                        selected.add(any.answer_id)
                    }
                }
            }
            // The second pass applies the coming toggle to the id list. With 3 and 5 selected,
            // clicking 5 leaves [3], and clicking 7 gives [3, 5, 7].
            adapter.items.forEach { any ->
                if (any is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    if (item.answer_id == any.answer_id) {
                        if (any.isSelected) {
                            selected.remove(any.answer_id)
                        } else {
                            selected.add(any.answer_id)
                        }
                    }
                }
            }
            // With nothing selected the string is empty, which the fragment treats as no answer.
            val sb = if (selected.size > 0) selected.joinToString(",") else ""
            item.isSelected = !item.isSelected
            adapter.notifyDataSetChanged()
            // The toggle has already run, so the flag is false only when nothing is selected, for
            // example after the last selected answer is clicked again.
            onSelected?.invoke(item.isSelected || selected.size > 0, sb)

        }
    }
}
