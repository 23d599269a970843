/*
 * Supplies emoji-style answer views to a MultiTypeAdapter, as full-width, content-height rows.
 * Each bind passes the answer, the owning adapter and the optional string callback to the view's
 * setItemData.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity

class RTQEmojiSingleChoiceItemViewBinder(
    private val listener: ((String) -> Unit)?,
) : ViewDelegate<AnswerListEntity, RTQEmojiSingleChoiceItemView>() {

    override fun onCreateView(context: Context): RTQEmojiSingleChoiceItemView {
        return RTQEmojiSingleChoiceItemView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    /**
     * The adapter is passed along, so the view can reach every item in the list and not only its
     * own.
     */
    override fun onBindView(view: RTQEmojiSingleChoiceItemView, item: AnswerListEntity) {
        view.setItemData(item, adapter, listener)
    }
}
