/*
 * Binds QuestionnaireTransformationEntity.AnswerEntity items to
 * QuestionnaireTransformationSingleChoiceItemView rows: onCreateView creates each full-width row,
 * and onBindView hands the view the item, the registered adapter and the nullable onSelected
 * callback.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.QuestionnaireTransformationSingleChoiceItemView
import com.lanbetra.now.bean.QuestionnaireTransformationEntity

/**
 * onSelected takes a String produced by the item view; this delegate stores it but never invokes
 * it.
 */
class QuestionnaireTransformationSingleChoiceDelegate(private val onSelected: ((String) -> Unit)?) :
    ViewDelegate<QuestionnaireTransformationEntity.AnswerEntity, QuestionnaireTransformationSingleChoiceItemView>() {
    override fun onBindView(
        view: QuestionnaireTransformationSingleChoiceItemView,
        item: QuestionnaireTransformationEntity.AnswerEntity
    ) {
        // The adapter from the ViewDelegate base is passed along with the item, so the view can
        // act on the list it sits in, not just its own row.
        view.bind(item, adapter, onSelected)
    }

    override fun onCreateView(context: Context): QuestionnaireTransformationSingleChoiceItemView {
        val questionnaireTransformationSingleChoiceItemView =
            QuestionnaireTransformationSingleChoiceItemView(context)
        // Rows fill the list width and wrap their height; these params are set only at creation.
        questionnaireTransformationSingleChoiceItemView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return questionnaireTransformationSingleChoiceItemView
    }

}
