/*
 * Turns each answer option into an EXPSingleChoiceAgeItemView row for a MultiType list, sized full
 * width and wrap height, and on every bind gives the row its option, the owning adapter and the
 * string callback.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity

class SingleChoiceAgeBinder(private val listener: ((String) -> Unit)?)  : ViewDelegate<RTQEntity.QuestionListEntity.AnswerListEntity, EXPSingleChoiceAgeItemView>() {

    override fun onBindView(view: EXPSingleChoiceAgeItemView, item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        // The callback may be null and is passed on unchanged.
        view.setItemData(item, adapter,listener)
    }

    override fun onCreateView(context: Context) = EXPSingleChoiceAgeItemView(context).apply {
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

}
