/*
 * Binds one gender answer into this ConstraintLayout and, on tap, marks it as the sole selected
 * answer in the adapter's list, reports its id through the optional callback, and redraws every
 * row. Each setItemData call installs a fresh click listener bound to the item passed in.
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
import com.lanbetra.now.databinding.LayoutViewExpSingleChoiceGenderBinding
import com.lanbetra.now.ext.setSafeClickListener

/**
 * 实验单选
 */
class EXPSingleChoiceGenderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewExpSingleChoiceGenderBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_exp_single_choice_gender,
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
                    // Selection is decided by answer_id equality, so entries that share the tapped
                    // id are all marked selected.
                    it.isSelected = item.answer_id == it.answer_id
                    if (it.isSelected)
                        block?.invoke(item.answer_id.toString())
                }
            }
            // Every row is refreshed, because the tap can change the selection state of rows other
            // than this one.
            adapter.notifyDataSetChanged()
        }
        // Applies the new answer to the views right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
