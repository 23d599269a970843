/*
 * Shows one single-choice answer through data binding. On click it marks this answer as the only
 * selected one in the shared adapter list, reports its id to the listener and redraws the whole
 * list.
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
import com.lanbetra.now.databinding.LayoutViewExpSingleChoiceLeftBinding
import com.lanbetra.now.ext.setSafeClickListener

class EXPSingleChoiceLeftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child and the binding
     * stays valid for the view's life.
     */
    private val binding: LayoutViewExpSingleChoiceLeftBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_view_exp_single_choice_left, this,
        true
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        listener: ((String) -> Unit)?
    ) {
        binding.answer = item
        setSafeClickListener {
            // Only the clicked answer stays selected
            for (entity in adapter.items) {
                if (entity is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    // Every answer entity in the adapter is rewritten, so any earlier selection is
                    // cleared and other item types are skipped. For ids 3, 5 and 7, clicking 5
                    // leaves only 5 selected and calls the listener once with "5". Duplicate ids
                    // would select and report each copy.
                    entity.isSelected = item.answer_id == entity.answer_id
                    if (entity.isSelected) {
                        listener?.invoke(item.answer_id.toString())
                    }
                }
            }
            // A full refresh is used because any row, not just this one, may have changed its
            // selection state.
            adapter.notifyDataSetChanged()
        }
        // Applies the new answer binding at once instead of at the next frame, so a reused row
        // does not briefly show the previous answer.
        binding.executePendingBindings()
    }

}
