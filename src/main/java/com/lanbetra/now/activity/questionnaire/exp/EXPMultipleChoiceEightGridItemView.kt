/*
 * Renders one answer cell by inflating its binding layout into itself and binding the answer
 * entity to it. A tap toggles the entity's selected flag and adds or removes its id in the shared
 * answerList. It then redraws every cell through the adapter and passes the callback whether
 * anything is selected, along with the comma-joined ids.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutViewExpMultipleChoiceEightGridBinding

class EXPMultipleChoiceEightGridItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewExpMultipleChoiceEightGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_exp_multiple_choice_eight_grid, this, true)

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: RTQEntity.QuestionListEntity.AnswerListEntity, adapter: MultiTypeAdapter, action: ((Boolean, String) -> Unit)?, answerList: MutableList<Int>) {
        binding.answer = item
        binding.executePendingBindings()
        setOnClickListener {
            // The selected flag lives on the entity rather than the view, so it survives when a
            // recycled view is bound again.
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                answerList.add(item.answer_id)
            } else if(answerList.contains(item.answer_id)) {
                answerList.remove(item.answer_id)
            }
            // For example, ids [5, 9] become "5,9", and an empty list gives an empty string.
            val answerIds = if (answerList.size > 0) answerList.joinToString(",") else ""
            adapter.notifyDataSetChanged()
            // After a deselect, the first argument is still true if other answers remain selected.
            action?.invoke(item.isSelected || answerList.size > 0, answerIds)
        }
    }
}
