/*
 * Answer row for a single-choice questionnaire question. Clicking it marks this answer selected
 * and every other answer in the adapter unselected by comparing answer_id. It then redraws the
 * whole list and calls the optional listener with no arguments.
 */
package com.lanbetra.now.adapter.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.databinding.LayoutViewQuestionnaireSingleChoiceBinding

class QuestionnaireSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutViewQuestionnaireSingleChoiceBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_questionnaire_single_choice, this, true)

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: StartUpQuestionnaireEntity.AnswerListEntity, adapter: MultiTypeAdapter, listener: (()->Unit)?) {
        binding.setAnswerItem(item)
        binding.executePendingBindings()
        setOnClickListener {
            adapter.items.forEach {
                if (it is StartUpQuestionnaireEntity.AnswerListEntity){
                    // Answers sharing this answer_id all become selected and the rest are cleared,
                    // so tapping the current answer again keeps it selected.
                    it.isSelected = item.answer_id == it.answer_id
                }
            }
            adapter.notifyDataSetChanged()
            listener?.let { it() }
        }
    }



}
