/*
 * Binds multiple-choice answers of the start-up questionnaire: onCreateView makes a full-width
 * QuestionnaireMultipleChoiceItemView, and onBindView passes it the answer, the owning adapter and
 * the optional onCheckChanged callback.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.QuestionnaireMultipleChoiceItemView
import com.lanbetra.now.bean.StartUpQuestionnaireEntity

class QuestionnaireMultipleChoiceDelegate(private val onCheckChanged: ((Boolean) -> Unit)?) :
    ViewDelegate<StartUpQuestionnaireEntity.AnswerListEntity, QuestionnaireMultipleChoiceItemView>() {
    override fun onBindView(
        view: QuestionnaireMultipleChoiceItemView,
        item: StartUpQuestionnaireEntity.AnswerListEntity
    ) {
        // The adapter comes from the ViewDelegate base and is the one this delegate is registered
        // with; it and the nullable onCheckChanged are passed on unchanged, so all handling of
        // checks lives in the item view.
        view.bind(item, adapter, onCheckChanged)
    }

    override fun onCreateView(context: Context): QuestionnaireMultipleChoiceItemView {
        val questionnaireMultipleChoiceItemView = QuestionnaireMultipleChoiceItemView(context)
        questionnaireMultipleChoiceItemView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return questionnaireMultipleChoiceItemView
    }

}
