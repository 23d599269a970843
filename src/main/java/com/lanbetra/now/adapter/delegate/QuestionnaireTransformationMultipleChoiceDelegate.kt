/*
 * Binds QuestionnaireTransformationEntity.AnswerEntity items to
 * QuestionnaireTransformationMultipleChoiceItemView rows: onCreateView builds each full-width row,
 * and onBindView passes the item, the registered adapter and the nullable onMultipleChanged
 * callback to the view's bind.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.QuestionnaireTransformationMultipleChoiceItemView
import com.lanbetra.now.bean.QuestionnaireTransformationEntity

/**
 * onMultipleChanged receives a Boolean and a String from the item view; the delegate only stores
 * it and forwards it.
 */
class QuestionnaireTransformationMultipleChoiceDelegate(private val onMultipleChanged: ((Boolean, String) -> Unit)?) :
    ViewDelegate<QuestionnaireTransformationEntity.AnswerEntity, QuestionnaireTransformationMultipleChoiceItemView>() {
    override fun onBindView(
        view: QuestionnaireTransformationMultipleChoiceItemView,
        item: QuestionnaireTransformationEntity.AnswerEntity
    ) {
        // Runs on each bind, recycled rows included, so state from an earlier item stays unless
        // the view's bind overwrites it.
        view.bind(item,adapter, onMultipleChanged)
    }

    override fun onCreateView(context: Context): QuestionnaireTransformationMultipleChoiceItemView {
        val questionnaireTransformationMultipleChoiceItemView =
            QuestionnaireTransformationMultipleChoiceItemView(context)
        // Full-width, content-height params are set once here, because binding never changes the
        // row's layout.
        questionnaireTransformationMultipleChoiceItemView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return questionnaireTransformationMultipleChoiceItemView
    }
}
