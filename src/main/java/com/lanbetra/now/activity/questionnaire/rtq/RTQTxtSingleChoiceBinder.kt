/*
 * Shows text single-choice answers in a MultiType list. Each created view spans the parent's width
 * and wraps its height, and each bind passes the answer, the delegate's adapter and the optional
 * listener to setItemData.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity

class RTQTxtSingleChoiceBinder(private val textChoiceListener: ((itemPosition: String) -> Unit)?) :
    ViewDelegate<RTQEntity.QuestionListEntity.AnswerListEntity, RTQTxtSingleChoiceItemView>(){


    override fun onBindView(
        view: RTQTxtSingleChoiceItemView,
        item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        // This listener receives only a position string.
        view.setItemData(item,adapter,textChoiceListener)
    }

    override fun onCreateView(context: Context): RTQTxtSingleChoiceItemView {
        return RTQTxtSingleChoiceItemView(context).apply {
            layoutParams =  ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
