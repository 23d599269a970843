/*
 * Supplies plan-generation answer views to a MultiTypeAdapter as full-width, content-height rows.
 * Each bind passes the answer, the owning adapter and the optional string callback to the view's
 * bind method.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity

class RTQPlanGenerationSingleChoiceItemViewBinder(
    private val listener: ((String) -> Unit)?,
) : ViewDelegate<AnswerListEntity, RTQPlanGenerationSingleChoiceItemView>() {

    /**
     * Layout params are created here because the view is constructed directly and has no parent to
     * supply them.
     */
    override fun onCreateView(context: Context): RTQPlanGenerationSingleChoiceItemView {
        return RTQPlanGenerationSingleChoiceItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onBindView(view: RTQPlanGenerationSingleChoiceItemView, item: AnswerListEntity) {
        view.bind(item, adapter, listener)
    }
}
