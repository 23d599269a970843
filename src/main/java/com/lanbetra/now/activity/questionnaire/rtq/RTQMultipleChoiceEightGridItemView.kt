/*
 * A grid cell for one answer that inflates its own layout and binds an answer entity. On a tap it
 * toggles that answer's selection and reports the resulting comma-joined id list through the
 * listener. It reads and redraws the shared adapter, so selection state lives in the entities'
 * isSelected flags rather than in the views.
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
import com.lanbetra.now.databinding.LayoutViewRtqMultipleChoiceEightGridBinding

class RTQMultipleChoiceEightGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutViewRtqMultipleChoiceEightGridBinding = DataBindingUtil.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* layoutId = */
        R.layout.layout_view_rtq_multiple_choice_eight_grid,
        /* parent = */
        this,
        /* attachToParent = */
        true)

    @SuppressLint("NotifyDataSetChanged")
    fun bindItem(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        listener: ((valid: Boolean, data: String) -> Unit)?
    ) {
        binding.setAnswer(item)
        // Applies the binding at once so a recycled cell shows the new item right away.
        binding.executePendingBindings()
        setOnClickListener {
            var data: String = ""
            val list: MutableList<Int> = mutableListOf()

            // The first pass collects the ids of the answers already selected, in adapter order.
            adapter.items.forEach {
                if (it is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    val model: RTQEntity.QuestionListEntity.AnswerListEntity = it
                    if (model.isSelected) {
                        list.add(model.answer_id)
                    }
                }
            }

            // The second pass toggles the tapped id. It is removed if that answer was selected and
            // appended if not. With ids 1, 2, 3 where 1 and 3 are selected, tapping 2 gives [1, 3,
            // 2] and data "1,3,2", while tapping 3 gives [1] and "1".
            adapter.items.forEach {
                if (it is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    val model: RTQEntity.QuestionListEntity.AnswerListEntity = it
                    if (item.answer_id == model.answer_id) {
                        if (model.isSelected) {
                            list.remove(model.answer_id)
                        } else {
                            list.add(model.answer_id)
                        }
                    }
                }
            }

            data = if (list.size > 0) {
                list.joinToString(",")
            } else {
                ""
            }

            // The flag flips only after the list is built, because both passes above read the old
            // selection state.
            item.isSelected = !item.isSelected
            adapter.notifyDataSetChanged()

            val valid: Boolean = (item.isSelected || list.size > 0)
            listener?.invoke(valid, data)
        }
    }

}
