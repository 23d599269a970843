/*
 * Binds single-choice answers of the start-up questionnaire: onCreateView makes a full-width
 * QuestionnaireSingleChoiceItemView, and onBindView hands it the answer, the registered adapter
 * and the optional onAction callback, which takes no arguments.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.QuestionnaireSingleChoiceItemView
import com.lanbetra.now.bean.StartUpQuestionnaireEntity

class QuestionnaireSingleChoiceDelegate(private val onAction: (() -> Unit)?) :
    ViewDelegate<StartUpQuestionnaireEntity.AnswerListEntity, QuestionnaireSingleChoiceItemView>() {
    override fun onBindView(
        view: QuestionnaireSingleChoiceItemView,
        item: StartUpQuestionnaireEntity.AnswerListEntity
    ) {
        // onAction may be null; the delegate passes it on and never calls it itself.
        view.bind(item,adapter, onAction)
    }

    override fun onCreateView(context: Context): QuestionnaireSingleChoiceItemView {
        val questionnaireChoiceItemView = QuestionnaireSingleChoiceItemView(context)
        // Uses LinearLayoutCompat params rather than ConstraintLayout params, but the row is still
        // full width and wraps its height.
        questionnaireChoiceItemView.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return  questionnaireChoiceItemView
    }

}
