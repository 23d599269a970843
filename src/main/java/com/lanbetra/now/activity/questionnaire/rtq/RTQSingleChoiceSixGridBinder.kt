/*
 * Plugs the six-grid single-choice answer view into a MultiType list. onCreateView builds an item
 * view that fills the parent's width and wraps its height, and onBindView hands each answer
 * entity, the delegate's adapter and the optional listener to that view.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity

/**
 * The listener may be null and is passed as-is on every bind.
 */
class RTQSingleChoiceSixGridBinder(private val choiceListener: ((selectedItem: Boolean, itemPosition: String) -> Unit)?) :
    ViewDelegate<RTQEntity.QuestionListEntity.AnswerListEntity,RTQSingleChoiceSixGridItemView>(){
    override fun onBindView(
        view: RTQSingleChoiceSixGridItemView,
        item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        view.bind(item,adapter,choiceListener)
    }

    override fun onCreateView(context: Context): RTQSingleChoiceSixGridItemView {
        return RTQSingleChoiceSixGridItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
