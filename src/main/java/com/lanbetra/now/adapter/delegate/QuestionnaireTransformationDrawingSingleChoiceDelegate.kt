/*
 * Binds QuestionnaireTransformationEntity.AnswerEntity items to
 * QuestionnaireTransformationDrawingSingleChoiceItemView rows: onCreateView builds each full-width
 * row once, and onBindView gives the view the item, the registered adapter and the nullable
 * onDrawingSelected callback.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.QuestionnaireTransformationDrawingSingleChoiceItemView
import com.lanbetra.now.bean.QuestionnaireTransformationEntity

/**
 * onDrawingSelected takes a String that the item view supplies; the delegate neither calls it nor
 * checks it for null.
 */
class QuestionnaireTransformationDrawingSingleChoiceDelegate(private val onDrawingSelected: ((String) -> Unit)?) :
    ViewDelegate<QuestionnaireTransformationEntity.AnswerEntity, QuestionnaireTransformationDrawingSingleChoiceItemView>() {
    override fun onBindView(
        view: QuestionnaireTransformationDrawingSingleChoiceItemView,
        item: QuestionnaireTransformationEntity.AnswerEntity
    ) {
        // Runs on each bind, recycled rows included, so state from an earlier item stays unless
        // the view's bind overwrites it.
        view.bind(item, adapter, onDrawingSelected)
    }

    override fun onCreateView(context: Context): QuestionnaireTransformationDrawingSingleChoiceItemView {
        val questionnaireTransformationDrawingSingleChoiceItemView = QuestionnaireTransformationDrawingSingleChoiceItemView(context)
        // Row size is fixed at creation, full width and content height, since onBindView never
        // touches layout.
        questionnaireTransformationDrawingSingleChoiceItemView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return questionnaireTransformationDrawingSingleChoiceItemView
    }

}
