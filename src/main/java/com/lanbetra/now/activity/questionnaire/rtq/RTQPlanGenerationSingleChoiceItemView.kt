/*
 * Item view for one answer of a single-choice list. It inflates its data-binding layout into
 * itself and shows the answer. A click makes this answer the selected one among all answer items
 * in the shared adapter, reports its id and redraws the list.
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
import com.lanbetra.now.databinding.LayoutViewRtqPlanGenerationSingleChoiceDialogOneBinding

class RTQPlanGenerationSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewRtqPlanGenerationSingleChoiceDialogOneBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_rtq_plan_generation_single_choice_dialog_one,
            this,
            true
        )

    /**
     * The adapter is passed in so that a click can change every item's selection, not just this
     * one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bind(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        onSelected: ((String) -> Unit)?
    ) {
        binding.setAnswer(item)
        // Applies the new answer at once, so a recycled view does not show the previous answer for
        // a frame.
        binding.executePendingBindings()
        setOnClickListener {
            // Each answer item's isSelected is set by comparing ids, which clears every other
            // selection; if several items share the clicked id, onSelected fires once for each of
            // them.
            adapter.items.forEach { any ->
                if (any is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    any.isSelected = item.answer_id == any.answer_id
                    if (any.isSelected) {
                        onSelected?.invoke(item.answer_id.toString())
                    }
                }
            }
            // A full refresh, because the item that lost its selection may be anywhere in the
            // list.
            adapter.notifyDataSetChanged()
        }
    }
}
