/*
 * Adapts answer options to EXPSingleChoiceLeftItemView rows in a MultiType list; each new row
 * spans the parent width with content height and is rebound for every option it shows.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity

class SingleChoiceLeftBinder(private val listener: ((String) -> Unit)?)  : ViewDelegate<RTQEntity.QuestionListEntity.AnswerListEntity, EXPSingleChoiceLeftItemView>() {

    override fun onBindView(view: EXPSingleChoiceLeftItemView, item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        // The option, the owning adapter and the string callback, which may be null, are handed to
        // the row unchanged.
        view.setItemData(item, adapter,listener)
    }

    override fun onCreateView(context: Context) = EXPSingleChoiceLeftItemView(context).apply {
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

}
