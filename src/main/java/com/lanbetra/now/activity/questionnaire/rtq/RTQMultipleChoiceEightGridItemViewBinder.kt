/*
 * Provides full-width answer views for the eight-grid multiple-choice layout to a
 * MultiTypeAdapter. Each bind forwards the answer, the owning adapter and an optional (Boolean,
 * String) callback to the view's bindItem.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity

class RTQMultipleChoiceEightGridItemViewBinder(
    private val listener: ((Boolean, String) -> Unit)?,
) : ViewDelegate<AnswerListEntity, RTQMultipleChoiceEightGridItemView>() {

    override fun onCreateView(context: Context): RTQMultipleChoiceEightGridItemView {
        return RTQMultipleChoiceEightGridItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onBindView(
        view: RTQMultipleChoiceEightGridItemView,
        item: AnswerListEntity
    ) {
        // Unlike the single-choice delegates, this one takes a callback with an extra Boolean, and
        // the view's bindItem receives it unchanged.
        view.bindItem(item, adapter, listener)
    }
}
