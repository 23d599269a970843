/*
 * Supplies drawing-style answer views to a MultiTypeAdapter, sized to the full list width and to
 * their content height. On each bind it hands the view its answer, the adapter that owns it and
 * the optional string callback.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity

class RTQDrawingSingleChoiceItemViewBinder(
    private val listener: ((String) -> Unit)?,
) :
    ViewDelegate<AnswerListEntity, RTQDrawingSingleChoiceItemView>() {

    /**
     * The view is built without a parent, so its ConstraintLayout params are set here;
     * MATCH_PARENT makes it span the list width.
     */
    override fun onCreateView(context: Context): RTQDrawingSingleChoiceItemView {
        return RTQDrawingSingleChoiceItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onBindView(view: RTQDrawingSingleChoiceItemView, item: AnswerListEntity) {
        view.setItemData(item, adapter, listener)
    }
}
