/*
 * Answer row for a multiple-choice questionnaire question, capped at three selections. bind pushes
 * the answer into the data binding and installs a click handler that scans the adapter's whole
 * item list. The adapter passed in must therefore hold the sibling answers of the same question.
 * After toggling, the entire list is redrawn and the listener is told whether any answer is still
 * selected.
 */
package com.lanbetra.now.adapter.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.databinding.LayoutViewQuestionnaireMultipleChoiceBinding
import com.lanbetra.now.util.ToastUtil

class QuestionnaireMultipleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewQuestionnaireMultipleChoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_view_questionnaire_multiple_choice,this,true)

    @SuppressLint("NotifyDataSetChanged")
    fun bind(
        item:StartUpQuestionnaireEntity.AnswerListEntity,
        adapter:MultiTypeAdapter,
        listener:((Boolean)->Unit)?
    ){
        binding.setAnswer(item)
        binding.executePendingBindings()
        setOnClickListener {
            // The first pass collects every answer that is currently selected, including this one
            // if it is.
            val selectedAnswers = arrayListOf<StartUpQuestionnaireEntity.AnswerListEntity>()
            adapter.items.forEach { beanItem ->
                if (beanItem is StartUpQuestionnaireEntity.AnswerListEntity){
                    if (beanItem.isSelected){
                        selectedAnswers.add(beanItem)
                    }
                }
            }
            adapter.items.forEach { bean->
                if (bean is StartUpQuestionnaireEntity.AnswerListEntity){
                    if (item.answer_id == bean.answer_id){
                        if (bean.isSelected){
                            selectedAnswers.remove(bean)
                        }else{
                            // Example: with three answers already selected, tapping a fourth
                            // unselected one shows the limit toast and returns before isSelected
                            // flips, so nothing changes.
                            if (selectedAnswers.size>=3){
                                ToastUtil.show(context.getString(R.string.string_select_as_most_three))
                                return@setOnClickListener
                            }
                            selectedAnswers.add(bean)
                        }
                    }
                }
            }
            item.isSelected = !item.isSelected
            adapter.notifyDataSetChanged()
            // True if this answer is now selected or others remain selected; deselecting the last
            // one gives false.
            listener?.let { it(item.isSelected || selectedAnswers.size>0) }
        }
    }

}
