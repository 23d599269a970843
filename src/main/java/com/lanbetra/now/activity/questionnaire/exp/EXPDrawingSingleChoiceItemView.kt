/*
 * Renders one answer through a data-bound layout inflated into this ConstraintLayout and handles
 * selection on tap. setItemData binds the answer and installs a click handler that walks the
 * adapter's answer items, marking those whose id matches.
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
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity
import com.lanbetra.now.databinding.LayoutViewExpDrawingSingleChoiceBinding
import com.lanbetra.now.ext.setSafeClickListener

class EXPDrawingSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewExpDrawingSingleChoiceBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_exp_drawing_single_choice,
        this,
        true
    )
    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((Pair<String, String>) -> Unit)?
    ) {
        binding.setAnswer(item)
        // Marks only the tapped answer as selected and reports its id and level
        setSafeClickListener {
            adapter.items.filterIsInstance<AnswerListEntity>().map { entity ->
                entity.isSelected = item.answer_id == entity.answer_id
                if (entity.isSelected) {
                    block?.invoke(Pair(item.answer_id.toString(), item.level))
                }
            }
            // Redraws every row so the earlier selection is cleared on screen.
            adapter.notifyDataSetChanged()
        }
        // Applies the new answer to the views at once instead of on the next frame, which matters
        // for recycled rows.
        binding.executePendingBindings()
    }
}
