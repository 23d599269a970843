/*
 * Turns each answer option into an EXPDrawingSingleChoiceItemView row in a MultiType list; a row
 * is created once per holder and rebound with each new option.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity

class DrawingSingleChoiceBinder(private val listener: ((Pair<String,String>) -> Unit)?)  : ViewDelegate<RTQEntity.QuestionListEntity.AnswerListEntity, EXPDrawingSingleChoiceItemView>() {

    override fun onBindView(view: EXPDrawingSingleChoiceItemView, item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        // The nullable pair callback is forwarded as is, so a null listener reaches the row as
        // null.
        view.setItemData(item, adapter,listener)
    }

    override fun onCreateView(context: Context) = EXPDrawingSingleChoiceItemView(context).apply {
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

}
