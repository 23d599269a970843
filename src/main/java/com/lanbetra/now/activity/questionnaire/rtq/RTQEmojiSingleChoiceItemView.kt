/*
 * A single answer tile for the emoji question. It binds one answer, and on click it makes that
 * answer the only selected one across the whole adapter list before passing its id to the
 * callback.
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
import com.lanbetra.now.databinding.LayoutViewRtqEmojiSingleChoiceBinding
import com.lanbetra.now.ext.setSafeClickListener

class RTQEmojiSingleChoiceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs,defStyleAttr,defStyleRes){

    private var binding: LayoutViewRtqEmojiSingleChoiceBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_rtq_emoji_single_choice,
        this,
        true
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(item: RTQEntity.QuestionListEntity.AnswerListEntity,adapter: MultiTypeAdapter,block: ((String) -> Unit)?){
        binding.setAnswer(item)
        setSafeClickListener{
            adapter.items.forEach {
                if (it is RTQEntity.QuestionListEntity.AnswerListEntity){
                    // Every answer with the same answer_id becomes selected and every other one is
                    // cleared. The callback runs once per match, so duplicate ids call it more
                    // than once.
                    it.isSelected = item.answer_id == it.answer_id
                    if (it.isSelected==true)block?.invoke(item.answer_id.toString())
                }
            }
            // Rebinds all rows so the previous selection is redrawn as unselected.
            adapter.notifyDataSetChanged()
        }
        // Applies the new answer to the views right away instead of on the next frame, so a
        // recycled view does not briefly show its old answer.
        binding.executePendingBindings()
    }
}
