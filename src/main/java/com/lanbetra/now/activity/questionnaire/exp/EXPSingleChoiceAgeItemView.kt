/*
 * Shows one age answer in a ConstraintLayout through data binding and, when tapped, makes that
 * answer the only selected entry among all answers held by the given adapter. setItemData is meant
 * to run on every bind, and each call replaces the click listener with one that captures the new
 * item, adapter and callback.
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
import com.lanbetra.now.databinding.LayoutViewExpSingleChoiceAgeBinding
import com.lanbetra.now.ext.setSafeClickListener

/**
 * 实验单选
 * 年龄选择
 */
class EXPSingleChoiceAgeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewExpSingleChoiceAgeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_exp_single_choice_age,
            this, true
        )

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((String) -> Unit)?
    ) {

        binding.setAnswer(item)
        setSafeClickListener {
            adapter.items.forEach {
                if (it is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    // Every answer entity in the list is rewritten, so a previously selected row
                    // is cleared; items of other types are left alone.
                    it.isSelected = item.answer_id == it.answer_id
                    if (it.isSelected)
                        // The callback runs once per matching entry, so with ids [3, 5, 5] a tap
                        // on 5 calls it twice.
                        block?.invoke(item.answer_id.toString())
                }
            }
            adapter.notifyDataSetChanged()
        }
        binding.executePendingBindings()
    }
}
